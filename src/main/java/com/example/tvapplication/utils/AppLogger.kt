/*
 * Thin wrapper that passes debug and error messages to android.util.Log unchanged.
 */
package com.example.tvapplication.utils

import android.util.Log

object AppLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
