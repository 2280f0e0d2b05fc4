/*
 * Init grows the bottom padding to reserve a text strip below the image, and onDraw paints the
 * content description centred in that strip after the image itself is drawn.
 */
package com.example.tvapplication.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** An image button that writes its content description under its image, so that it reads as a word too. */
class LabeledImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageButton(context, attrs) {

    private val label = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    init {
        // This adds one line's font spacing, so the image is laid out above the label strip.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + label.fontSpacing.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = contentDescription ?: return
        // The baseline is the content bottom (height minus paddingBottom) plus fontSpacing minus
        // descent, so the text's descent ends one line below the image area.
        canvas.drawText(text, 0, text.length, width / 2f, height - paddingBottom + label.fontSpacing - label.descent(), label)
    }
}
