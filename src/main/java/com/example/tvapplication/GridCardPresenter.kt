/*
 * Leanback presenter for grid cards that binds Item, Favorite and WatchList objects. Each card's
 * width is one span's share of the available width, and its height is 45% of the screen height.
 * Binding fills in the title and image; for an Item it also fills in the rating labels and a focus
 * overlay. The bound object is kept in the image view's tag, so the shared key listener can hand
 * it to the click callback when the centre D-pad key is released on that image.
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
import com.example.tvapplication.data.Favorite
import com.example.tvapplication.data.Item
import com.example.tvapplication.data.WatchList
import com.example.tvapplication.utils.getHeightInPercent
import com.example.tvapplication.utils.getWidthInPercent
import com.example.tvapplication.utils.removePersianWords
import com.example.tvapplication.utils.toPx

class GridCardPresenter(
    private val spanCount: Int,
    private val setOnItemClickListener: SetOnItemClickListener,
    private val totalWidth: Int
) : Presenter(), View.OnKeyListener {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_grid_card, parent, false)
        val layoutParams = cardView.layoutParams
        // The 56dp subtraction applies to the result of the whole when expression. With totalWidth
        // 0, the base is the display width minus collapsed_menu_width; with spanCount 6, each card
        // then gets 100/6, about 16.7 percent.
        layoutParams.width =
            getWidthInPercent(
                context = parent.context,
                percent = 100f / spanCount,
                width = when (totalWidth) {// 56dp is taken off the available width
                    0 -> parent.context.resources.displayMetrics.widthPixels - parent.context.resources.getDimensionPixelSize(
                        R.dimen.collapsed_menu_width
                    )

                    else -> totalWidth
                } - parent.context.toPx(56f)
            )
        layoutParams.height = getHeightInPercent(parent.context, 45f)

        val img = cardView.findViewById<ImageView>(R.id.imgGrid)
        // Mirrors the card's focus onto the image's selected state, so selector-based drawables on
        // the image follow focus.
        cardView.setOnFocusChangeListener { _, hasFocus -> img.isSelected = hasFocus }

        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val txtTitle = viewHolder.view.findViewById<TextView>(R.id.txtGridTitle)
        val txtImdbRate = viewHolder.view.findViewById<TextView>(R.id.txtImdbRate)
        val txtMetacritic = viewHolder.view.findViewById<TextView>(R.id.txtMetacritic)
        val containerMetacritic =
            viewHolder.view.findViewById<ViewGroup>(R.id.containerMetacritic)
        val containerForeground =
            viewHolder.view.findViewById<ViewGroup>(R.id.layoutItemForeground)

        val img = viewHolder.view.findViewById<ImageView>(R.id.imgGrid)
        // onKey receives only the view, so the tag is how the bound object reaches the click
        // callback.
        img.tag = item

        when (item) {
            is Item -> {
                // Only Item cards use the foreground overlay; it follows the image's focus, not
                // the card's.
                img.setOnFocusChangeListener { _, hasFocus ->
                    containerForeground.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
                txtImdbRate.text = "${item.imdbRate}/10"
                txtMetacritic.text = "${item.metacriticRate}/100"
                // A true hasImdbRate shows the IMDb label and a false one hides it. The Metacritic
                // block is shown only for a rate above zero, so a rate of 0 hides it.
                txtImdbRate.visibility = item.hasImdbRate.takeIf { it }?.let { View.VISIBLE }
                    ?: View.GONE
                containerMetacritic.visibility =
                    item.metacriticRate.takeIf { it > 0 }?.let { View.VISIBLE } ?: View.GONE
            }

            else -> {}
        }
        // One presenter instance serves as the key listener for every card, which is why the item
        // is read from the tag rather than stored in a field.
        img.setOnKeyListener(this)
        when (item) {
            is Item -> {
                txtTitle.text = item.title.removePersianWords()
                Glide.with(viewHolder.view).load(item.thumbnail).centerCrop().into(img)
            }

            is Favorite -> {
                txtTitle.text = item.title.removePersianWords()
                Glide.with(viewHolder.view).load(item.image).centerCrop().into(img)
            }

            is WatchList -> {
                txtTitle.text = item.title.removePersianWords()
                Glide.with(viewHolder.view).load(item.image).centerCrop().into(img)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // Nothing to do
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts on key release, not press, and only for the grid image. Returning false leaves the
        // event unconsumed for any further handling.
        if (event?.action == KeyEvent.ACTION_UP &&
            keyCode == KeyEvent.KEYCODE_DPAD_CENTER &&
            v?.id == R.id.imgGrid
        ) {
            val item = v.tag
            setOnItemClickListener.onItemClickListener(item)
        }
        return false
    }

}
