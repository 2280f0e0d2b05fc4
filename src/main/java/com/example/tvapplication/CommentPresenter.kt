/*
 * Renders comment cards in a Leanback row, each 30 percent of the parent's width, and blurs
 * spoiler text whenever its card is not focused. The bound Comment is stored in the view's tag.
 * This lets the one shared key listener report a DPAD center press on a card to
 * SetOnCommentClickListener.
 */
package com.example.tvapplication

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.BlurMaskFilter
import android.widget.TextView
import androidx.leanback.widget.Presenter
import com.example.tvapplication.data.Comment
import com.example.tvapplication.utils.getWidthInPercent
import com.example.tvapplication.utils.gregorianToJalali

class CommentPresenter(
    private val setOnCommentClickListener: SetOnCommentClickListener
) : Presenter(), View.OnKeyListener {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false)
        view.layoutParams.width = getWidthInPercent(parent.context, 30f)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, data: Any?) {
        val item = data as Comment
        viewHolder.view.apply {
            val txtUsername = findViewById<TextView>(R.id.txtUsername)
            val txtDate = findViewById<TextView>(R.id.txtDate)
            val txtComment = findViewById<TextView>(R.id.txtComment)
            val txtSpoil = findViewById<TextView>(R.id.txtSpoil)
            txtUsername.text = item.author
            txtDate.text = gregorianToJalali(item.date)
            txtComment.text = item.text.trim()
            txtSpoil.visibility = if (item.spoil) View.VISIBLE else View.GONE
            // Normal blur with radius 8. The focus listener adds and removes it, so a spoiler is
            // readable only while its card has focus.
            val blurEffect = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
            viewHolder.view.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus && item.spoil) txtComment.apply {
                    paint.maskFilter = blurEffect
                    invalidate()
                } else txtComment.apply {
                    paint.maskFilter = null
                    invalidate()
                }
            }
            // Sets the starting state, because the focus listener fires only on later focus
            // changes. A recycled view also needs the previous comment's mask cleared here.
            if (!viewHolder.view.isFocused && item.spoil) txtComment.paint.maskFilter = blurEffect
            else txtComment.paint.maskFilter = null
        }
        viewHolder.view.tag = item
        viewHolder.view.setOnKeyListener(this)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Reacts only on key release, so one press gives one click.
        if (event?.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    when (view?.id) {
                        R.id.layoutComment -> {
                            setOnCommentClickListener.onCommentClickListener(view.tag as Comment)
                        }
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so default key handling still runs.
        return false
    }
}
