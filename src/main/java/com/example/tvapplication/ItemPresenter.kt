/*
 * A Leanback Presenter that builds the same item_movie card as ItemAdapter for the rows of
 * ItemRowsFragment and reports center presses to a SetOnItemClickListener. onCreateViewHolder
 * inflates the card, sizes it and copies the card's focus onto imgItem's selected state.
 * onBindViewHolder finds the child views by id, fills them from the Item and stores the item in
 * imgItem's tag. The presenter itself is the key listener, and onKey reads that tag back.
 */
package com.example.tvapplication

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.example.tvapplication.data.Item
import com.example.tvapplication.utils.getHeightInPercent
import com.example.tvapplication.utils.getWidthInPercent
import com.example.tvapplication.utils.removePersianWords

class ItemPresenter(
    private val setOnItemClickListener: SetOnItemClickListener,
) : Presenter(),
    View.OnKeyListener {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false)
        // The size matches ItemAdapter's cards: 14 and 42 go through the same percent helpers.
        view.layoutParams.width = getWidthInPercent(parent.context, 14.0F)
        view.layoutParams.height = getHeightInPercent(parent.context, 42.0F)
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        val imgItem = view.findViewById<ImageView>(R.id.imgItem)
        view.setOnFocusChangeListener { _, hasFocus ->
            imgItem.isSelected = hasFocus
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        item: Any,
    ) {
        // The cast throws ClassCastException if the row adapter holds anything other than an Item.
        val targetItem = item as Item
        // Views are looked up by id on every bind because the plain Presenter.ViewHolder keeps no
        // references to them.
        val imgItem = viewHolder.view.findViewById<ImageView>(R.id.imgItem)
        val imgDubbed = viewHolder.view.findViewById<ImageView>(R.id.imgDubbed)
        val txtTitle = viewHolder.view.findViewById<TextView>(R.id.txtTitle)
        val txtSeeMore = viewHolder.view.findViewById<TextView>(R.id.txtSeeMore)
        val viewTopPlaceHolder = viewHolder.view.findViewById<View>(R.id.viewTopPlaceHolder)

        Glide.with(viewHolder.view)
            .load(targetItem.thumbnail)
            .centerCrop()
            .into(imgItem)
        imgDubbed.visibility = if (targetItem.dubbed) View.VISIBLE else View.GONE
        txtTitle.text = if (targetItem.isPlaceholder) "" else targetItem.title.removePersianWords()
        txtSeeMore.visibility = if (targetItem.isPlaceholder) View.VISIBLE else View.GONE
        viewTopPlaceHolder.visibility = if (targetItem.isPlaceholder) View.VISIBLE else View.GONE
        // The tag and listener are set on every bind, so a reused view reports the item it now
        // shows.
        imgItem.tag = item
        imgItem.setOnKeyListener(this)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // Nothing to do
    }

    /**
     * Only a center release on imgItem is reported. Unlike ItemAdapter, up and down are not
     * handled here, and returning false leaves every event unconsumed.
     */
    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (v?.id == R.id.imgItem) {
                setOnItemClickListener.onItemClickListener(v.tag)
            }
        }
        return false
    }
}
