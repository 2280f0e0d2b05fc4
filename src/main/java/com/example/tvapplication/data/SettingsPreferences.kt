/*
 * Stores subtitle size, subtitle colours and the auth token in one private SharedPreferences file,
 * with typed getters that fall back to defaults. Token writes and clears also update
 * Repository.token, so the in-memory value and the stored value change together; getToken reads
 * only the file.
 */
package com.example.tvapplication.data

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color

import com.example.tvapplication.repo.Repository

object SettingsPreferences {

    private const val PREF_NAME = "AppSettings"

    const val KEY_SUBTITLE_SIZE = "subtitle_size"
    const val KEY_SUBTITLE_BG = "subtitle_bg"
    const val KEY_SUBTITLE_COLOR = "subtitle_color"
    const val KEY_TOKEN = "token"

    /**
     * Stored as the enum name so getSubtitleSize can turn it back into a constant with valueOf.
     */
    val DEFAULT_SUBTITLE_SIZE = SubtitleSize.MEDIUM.name
    val DEFAULT_SUBTITLE_COLOR = Color.YELLOW
    val DEFAULT_SUBTITLE_BG = Color.TRANSPARENT

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun saveSubtitleSize(context: Context, size: SubtitleSize) {
        val editor = getPreferences(context).edit()
        editor.putString(KEY_SUBTITLE_SIZE, size.name)
        // apply commits to disk asynchronously, but the value is visible to later reads straight
        // away.
        editor.apply()
    }

    fun getSubtitleSize(context: Context): SubtitleSize {
        val subtitleSize = getPreferences(context).getString(KEY_SUBTITLE_SIZE, DEFAULT_SUBTITLE_SIZE)
        // valueOf throws if the stored string matches no SubtitleSize constant.
        return SubtitleSize.valueOf(subtitleSize!!)
    }

    fun saveSubtitleBG(context: Context, color: Int) {
        val editor = getPreferences(context).edit()
        editor.putInt(KEY_SUBTITLE_BG, color)
        editor.apply()
    }

    fun getSubtitleBG(context: Context): Int {
        return getPreferences(context).getInt(KEY_SUBTITLE_BG, DEFAULT_SUBTITLE_BG)
    }

    fun saveSubtitleColor(context: Context, color: Int) {
        val editor = getPreferences(context).edit()
        editor.putInt(KEY_SUBTITLE_COLOR, color)
        editor.apply()
    }

    fun getSubtitleColor(context: Context): Int {
        return getPreferences(context).getInt(KEY_SUBTITLE_COLOR, DEFAULT_SUBTITLE_COLOR)
    }

    fun saveToken(context: Context, token: String?) {
        // Passing null makes putString remove the key, so getToken then returns an empty string.
        Repository.token = token
        val editor = getPreferences(context).edit()
        editor.putString(KEY_TOKEN, token)
        editor.apply()
    }

    fun getToken(context: Context): String {
        // Returns an empty string when no token has been saved.
        return getPreferences(context).getString(KEY_TOKEN, "") ?: ""
    }

    fun clearToken(context: Context) {
        // Repository.token becomes an empty string while the stored key is removed, so both read
        // back as empty.
        Repository.token = ""
        val editor = getPreferences(context).edit()
        editor.remove(KEY_TOKEN)
        editor.apply()
    }

}
