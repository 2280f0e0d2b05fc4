/*
 * Binds Item values to fixed-size cards in a RecyclerView list and sends D-pad input from each
 * card's image to a SetOnItemKeyListener. onCreateViewHolder inflates and sizes each card and
 * copies the card's focus onto the image's selected state. onBindViewHolder passes the item to
 * ItemViewHolder.bind, which loads the thumbnail, shows or hides the placeholder views and stores
 * the item in the image's tag. onKey reads that tag back, so bind must run before a center press
 * can report a tap.
 */
package com.example.tvapplication

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvapplication.data.Item
import com.example.tvapplication.databinding.ItemMovieBinding
import com.example.tvapplication.utils.getHeightInPercent
import com.example.tvapplication.utils.getWidthInPercent
import com.example.tvapplication.utils.removePersianWords
import com.example.tvapplication.utils.toPx

/**
 * ItemCallback is passed to ListAdapter to compare old and new Item lists when a new list is
 * submitted.
 */
class ItemAdapter(
    private val setOnItemKeyListener: SetOnItemKeyListener,
) : ListAdapter<Item, ItemAdapter.ItemViewHolder>(ItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMovieBinding.inflate(layoutInflater, parent, false)
        // The layout file's size is replaced by values from getWidthInPercent and
        // getHeightInPercent with 14 and 42, so every card in the list gets the same size.
        binding.root.layoutParams.width = getWidthInPercent(parent.context, 14.0F)
        binding.root.layoutParams.height = getHeightInPercent(parent.context, 42.0F)
        (binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(
            binding.root.context.toPx(8.0F),
            0,
            binding.root.context.toPx(8.0F),
            0,
        )
        // The root itself takes no focus. Key handling is attached to imgItem in bind, so imgItem
        // is the view that must hold focus for onKey to run.
        binding.root.isFocusable = false
        binding.root.isFocusableInTouchMode = false

        val imgItem = binding.root.findViewById<ImageView>(R.id.imgItem)
        // imgItem.isSelected follows whether the card root has focus.
        binding.root.setOnFocusChangeListener { _, hasFocus ->
            imgItem.isSelected = hasFocus
        }
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ItemViewHolder(private val binding: ItemMovieBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnKeyListener {
        /**
         * Each field, including the visibilities reset to GONE, is set on every bind because a
         * recycled holder keeps the values of the item it showed before.
         */
        fun bind(item: Item) {
            Glide.with(binding.root)
                .load(item.thumbnail)
                .centerCrop()
                .into(binding.imgItem)
            binding.imgDubbed.visibility = if (item.dubbed) View.VISIBLE else View.GONE
            // A placeholder card shows no title and instead shows txtSeeMore and
            // viewTopPlaceHolder.
            binding.txtTitle.text = if (item.isPlaceholder) "" else item.title.removePersianWords()
            binding.txtSeeMore.visibility = if (item.isPlaceholder) View.VISIBLE else View.GONE
            binding.viewTopPlaceHolder.visibility = if (item.isPlaceholder) View.VISIBLE else View.GONE
            // The item is kept in the tag so onKey can get it from the view. The holder itself is
            // reused as the key listener.
            binding.imgItem.tag = item
            binding.imgItem.setOnKeyListener(this)
        }

        /**
         * Up and down are handled on key down and consumed by returning true, so the list does not
         * move focus itself. A center press reports a tap on key up and is not consumed. For
         * example, DPAD_UP with ACTION_DOWN calls onItemKeyUpListener and returns true, while the
         * matching ACTION_UP falls through and returns false.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                setOnItemKeyListener.onItemKeyUpListener()
                return true
            }
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                setOnItemKeyListener.onItemKeyDownListener()
                return true
            }
            if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (v?.id == R.id.imgItem) {
                    // The cast holds because bind always stores an Item in imgItem's tag.
                    setOnItemKeyListener.onItemTapListener(v.tag as Item)
                }
            }
            return false
        }
    }
}
