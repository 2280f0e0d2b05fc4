/*
 * Kotlin extension helpers for Android UI and data work: toasts, dp conversion, fragment
 * transactions, keyboard control, dialog sizing, error extraction from Retrofit failures, date and
 * color formatting, and list-to-Episode mapping. Most Fragment variants resolve their context or
 * activity through requireContext or requireActivity and delegate to the Context or
 * FragmentActivity versions, so they throw if the fragment is detached. The fragment-result pair
 * shares the fixed key "result" on the parent FragmentManager, so a sender and receiver only meet
 * when they have the same parent.
 */
package com.example.tvapplication.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.example.tvapplication.Episode
import com.example.tvapplication.MainActivity
import com.example.tvapplication.R
import com.example.tvapplication.data.ErrorResponse
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Locale

import retrofit2.HttpException

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: String?) {
    requireContext().showToast(message)
}


/**
 * Converts dp to pixels
 */
fun Context.toPx(dp: Float): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.displayMetrics
    ).toInt()


/**
 * The pixel value is truncated by toInt, e.g. 10.5 dp at density 1.5 gives 15.75, returned as 15.
 */
fun Fragment.toPx(dp: Float): Int =
    this.requireContext().toPx(dp)


fun FragmentActivity.replaceTo(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {

    // Returns early when this exact instance is already in the container, so no redundant
    // transaction or back-stack entry is made.
    if (supportFragmentManager.findFragmentById(containerId) == fragment) return

    val fragmentTransaction =
        supportFragmentManager.beginTransaction().replace(containerId, fragment)

    // The back-stack entry is named after the fragment's simple class name.
    if (addToBackStack) fragmentTransaction.addToBackStack(fragment::class.java.simpleName)

    fragmentTransaction.commit()
}

fun FragmentActivity.addTo(containerId: Int, fragment: Fragment) {

    // Always adds an unnamed back-stack entry, so Back undoes the replace.
    supportFragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null)
        .commit()
}

/**
 * Switches fragments by show/hide instead of replace, so an existing destination keeps its
 * instance and state; the destination is found by desTag and added only when absent.
 */
fun FragmentActivity.addTo2(
    containerId: Int,
    srcTag: String,
    desTag: String,
    desFragment: Fragment
) {

    val desFragmentPointer = supportFragmentManager.findFragmentByTag(desTag)

    val fragmentTransaction = supportFragmentManager.beginTransaction()

    val currentFragment = supportFragmentManager.findFragmentByTag(srcTag)


    if (desFragmentPointer == null) fragmentTransaction.add(containerId, desFragment, desTag)
    else fragmentTransaction.show(desFragmentPointer)

    currentFragment?.let {
        fragmentTransaction.hide(it)
    }


    // The entry is named desTag, so popping it reverses both the add/show and the hide of the
    // source.
    fragmentTransaction.addToBackStack(desTag)


    fragmentTransaction.commit()

}

fun Fragment.addTo2(containerId: Int, srcTag: String, desTag: String, desFragment: Fragment) =
    requireActivity().addTo2(containerId, srcTag, desTag, desFragment)

fun Fragment.addTo(containerId: Int, fragment: Fragment) =
    requireActivity().addTo(containerId, fragment)

fun Fragment.replaceTo(
    containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false
) = requireActivity().replaceTo(containerId, fragment, addToBackStack)



/**
 * After the character ranges are removed, runs of whitespace collapse to one space, so text left
 * around a removed word ends up with a single space.
 */
fun String.removePersianWords() = this
    .replace("[\\u0600-\\u06FF\\u0750-\\u077F\\uFB50-\\uFDFF\\uFE70-\\uFEFF]+".toRegex(), "") // Remove Persian characters
    .replace("\\s+".toRegex(), " ") // Remove extra spaces
    .trim()


/**
 * True only for the Success and Error subtypes; any other Status gives false.
 */
fun <T> Status<T>.isSuccessOrError() = this is Status.Success || this is Status.Error

fun View.openKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.closeKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.getValue() = text.trim().toString()


/**
 * For an HttpException, returns the HTTP code with the message parsed from the JSON error body; a
 * missing or unparseable body yields an empty message because runCatching swallows Gson failures.
 * Any other exception gives -1 with its own message or "".
 */
fun Exception.extractInfo(): Pair<Int, String> {
    if (this is HttpException) {

        val code = this.code()
        val errorBody = this.response()?.errorBody()?.string()
        val errorResponse: ErrorResponse? = runCatching { Gson().fromJson(errorBody, ErrorResponse::class.java) }.getOrNull()

        return Pair(code, errorResponse?.message ?: "")
    }

    return Pair(-1, this.message ?: "")

}

fun Fragment.screenWidth(): Int {

    val displayMetrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

    return displayMetrics.widthPixels
}

fun DialogFragment.makeRound() {
    val drawable = ColorDrawable(Color.TRANSPARENT)
    dialog?.window?.setBackgroundDrawable(drawable)
    // Window.requestFeature must be called before the dialog's content is set, otherwise it
    // throws.
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
}

/**
 * Sizes the dialog to a fraction of screen width, e.g. 1080 px at 0.8 gives 864; the dialog and
 * its window must already exist or the !! throws.
 */
fun DialogFragment.setParams(percent: Float = 0.8f) {
    val params = dialog!!.window!!.attributes
    params.width = (screenWidth() * percent).toInt()
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    dialog!!.window!!.attributes = params
}

fun Activity.restartAppSmooth() {

    val intent = Intent(this, this.javaClass)
    // NEW_TASK with CLEAR_TASK starts this activity class in a fresh task and removes the
    // activities of the old one.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)

    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    finish()
}


fun TextView.changeTextSize(
    start: Int = 0,
    end: Int = text.length,
    ratio: Float
): String {

    // A start of -1 is treated as no match and leaves the text unstyled.
    if (start == -1) return text.toString()

    val spannable: Spannable = SpannableString(text)

    spannable.setSpan(RelativeSizeSpan(ratio), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text = spannable

    return text.toString()
}


/**
 * Expects input exactly in yyyy-MM-dd form; SimpleDateFormat.parse throws ParseException
 * otherwise, and the result is formatted in the Y/m/d pattern of PersianDateFormat.
 */
fun gregorianToJalali(date: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val gregorianDate = sdf.parse(date)

    val persianDate = PersianDate(gregorianDate!!.time)
    val jalaliDate = PersianDateFormat("Y/m/d").format(persianDate)
    return jalaliDate
}

/**
 * Splits the ARGB int into bytes; e.g. alpha 0xFF, red 0x11, green 0x22, blue 0x33 gives
 * "#112233", while alpha 0x80 keeps it as "#80112233".
 */
fun Int.toHexColor(): String {
    val alpha = (this shr 24) and 0xFF
    val red = (this shr 16) and 0xFF
    val green = (this shr 8) and 0xFF
    val blue = this and 0xFF

    return if (alpha == 0xFF) {
        // Opaque color, return only #RRGGBB
        String.format("#%02X%02X%02X", red, green, blue)
    } else {
        // Transparent color, return #AARRGGBB
        String.format("#%02X%02X%02X%02X", alpha, red, green, blue)
    }
}

fun Fragment.showCustomErrorToast(message: String?, color: Int? = null) {
    // Inflate the view
    val layout = LayoutInflater.from(requireContext()).inflate(R.layout.custom_error_toast, null)


    // The optional color replaces the layout's background; without it the inflated layout's own
    // background is kept.
    color?.let { layout.setBackgroundColor(it) }

    // Set the message
    layout.findViewById<TextView>(R.id.txtMessage).also { messageText ->
        messageText.text = message
    }

    // Create the Toast instance
    val toast = Toast(requireContext())
    // Both toasts are placed at the top-start corner, offset 24 px on each axis.
    toast.duration = Toast.LENGTH_SHORT
    toast.view = layout

    // Position the Toast
    toast.setGravity(android.view.Gravity.START or android.view.Gravity.TOP, 24, 24)

    toast.show() // Show the toast
}

fun Fragment.showCustomInfoToast(message: String) {
    // Inflate the view
    val layout = LayoutInflater.from(requireContext()).inflate(R.layout.custom_info_toast, null)


    // Set the message
    layout.findViewById<TextView>(R.id.txtMessage).also { messageText ->
        messageText.text = message
    }

    // Create the Toast instance
    val toast = Toast(requireContext())
    toast.duration = Toast.LENGTH_SHORT
    toast.view = layout

    // Position the Toast
    toast.setGravity(android.view.Gravity.START or android.view.Gravity.TOP, 24, 24)

    toast.show() // Show the toast
}

fun Fragment.getMainActivity() = requireActivity() as MainActivity

/**
 * Takes the last space-separated token as the number, e.g. "Season 3" gives 3 and a fixed label
 * with 3; a non-numeric last token throws NumberFormatException.
 */
fun List<String>.mapToSeasons() = map {
    val seasonNumber = it.split(" ").last().toInt()
    Episode(seasonNumber, "فصل $seasonNumber")
}

fun List<String>.mapToEpisodes() = map {
    val episodeNumber = it.split(" ").last().toInt()
    Episode(episodeNumber, "قسمت $episodeNumber")
}

fun Fragment.setNavigationResult(data: Bundle) {
    parentFragmentManager.setFragmentResult("result", data)
}

/**
 * The listener is bound to viewLifecycleOwner, so it must be registered after the view exists;
 * registering again under "result" replaces the earlier listener.
 */
fun Fragment.getNavigationResult(data :(Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener("result", viewLifecycleOwner) { _, bundle ->
        data(bundle)
    }
}
