/*
 * Builds a grid of focusable TextView keys in init, one per key string, each with a key listener
 * that calls whichever callback was set last. Both callbacks default to no-ops, so key presses
 * before a listener is set do nothing.
 */
package com.example.tvapplication.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.GridLayout
import android.widget.TextView
import com.example.tvapplication.R

/**
 * The search screen's on-screen keyboard: a–z, 0–9, space and backspace. Centre on a key hands its text on
 * ("BACKSPACE" for backspace); left on the left-most column hands on to the left-key listener.
 */
class KeyboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridLayout(context, attrs) {

    private var onKeyPress: (String) -> Unit = {}
    private var onLeftKeyPressed: () -> Unit = {}

    init {
        columnCount = COLUMNS
        // There are 38 keys. At 6 columns they fill six full rows, and space and BACKSPACE sit
        // alone at the start of row seven.
        val keys = ('a'..'z').map { it.toString() } + ('0'..'9').map { it.toString() } + listOf(" ", BACKSPACE)
        keys.forEachIndexed { index, key ->
            addView(TextView(context).apply {
                // Only the shown glyph changes; the string handed on is still key.
                text = if (key == BACKSPACE) "⌫" else if (key == " ") "␣" else key
                gravity = Gravity.CENTER
                textSize = 20f
                // This converts 48 dp to pixels, used for both sides; for example, density 2.0
                // gives 96 px.
                minWidth = (48 * resources.displayMetrics.density).toInt()
                minHeight = minWidth
                isFocusable = true
                setBackgroundResource(R.drawable.bg_key)
                setOnKeyListener { _, keyCode, event ->
                    when {
                        // Acts on release only, so one press fires once. The down event reaches
                        // else and returns false.
                        keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.action == KeyEvent.ACTION_UP -> {
                            onKeyPress(key)
                            true
                        }

                        // Indexes 0, 6, 12 … 36 form the left column. Both down and up are
                        // consumed, so focus does not move left, but the callback fires on down
                        // only.
                        keyCode == KeyEvent.KEYCODE_DPAD_LEFT && index % COLUMNS == 0 -> {
                            if (event.action == KeyEvent.ACTION_DOWN) onLeftKeyPressed()
                            true
                        }

                        else -> false
                    }
                }
            })
        }
    }

    fun setOnKeyPress(listener: (String) -> Unit) {
        onKeyPress = listener
    }

    fun setOnLeftKeyPressed(listener: () -> Unit) {
        onLeftKeyPressed = listener
    }

    companion object {
        private const val COLUMNS = 6
        private const val BACKSPACE = "BACKSPACE"
    }
}
