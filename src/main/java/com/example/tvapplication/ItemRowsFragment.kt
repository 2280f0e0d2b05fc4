/*
 * A Leanback rows screen that turns the item and comment lists given to newInstance into one
 * horizontal ListRow per section and forwards focus and clicks to callbacks set by its host.
 * newInstance stores each list in the arguments Bundle under its section title and records the
 * titles in SECTION_ORDER. onViewCreated tunes the vertical grid, and then bindItems and
 * bindComments rebuild the rows from that Bundle. Focus callbacks fire only for Item values, while
 * clicks on both items and comments reach the select callback.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.example.tvapplication.custom.CustomRowHeaderPresenter
import com.example.tvapplication.data.Comment
import com.example.tvapplication.data.Item

class ItemRowsFragment :
    RowsSupportFragment(),
    SetOnItemClickListener,
    SetOnCommentClickListener {
    private lateinit var rowsAdapter: ArrayObjectAdapter
    /**
     * The defaults are no-op lambdas, so events that arrive before the host registers a listener
     * are ignored.
     */
    private var onItemFocusListener: (item: Any) -> Unit = {}
    private var onItemSelectedListener: (item: Any) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Item alignment at offset 0 and 0% uses the top of the row. With WINDOW_ALIGN_NO_EDGE,
        // the focused row is kept 12% down the grid even at the first and last rows.
        verticalGridView?.itemAlignmentOffset = 0
        verticalGridView?.itemAlignmentOffsetPercent = 0.0F
        verticalGridView?.offsetTopAndBottom(0)
        verticalGridView?.windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
        verticalGridView?.windowAlignmentOffsetPercent = 12.0F

        // AUTO_FOCUS is null only when the arguments were not built by newInstance, and null means
        // no focus request.
        val autoFocus = arguments?.getBoolean("AUTO_FOCUS")
        if (autoFocus == true) verticalGridView?.requestFocusFromTouch()

        verticalGridView?.setPadding(0, 0, 0, 0)

        verticalGridView?.setItemSpacing(0)
        verticalGridView?.clipChildren = false
        verticalGridView?.clipToPadding = false

        // A single presenter serves every row. Zoom factor 0 and false turn off focus zoom and
        // dimming, and each row is one line with headers drawn by CustomRowHeaderPresenter.
        val rowPresenter =
            ListRowPresenter(0, false).apply {
                shadowEnabled = false
                selectEffectEnabled = false
                setNumRows(1)
                isKeepChildForeground = false
                headerPresenter = CustomRowHeaderPresenter()
            }
        rowsAdapter = ArrayObjectAdapter(rowPresenter)

        bindItems()
        bindComments()
        adapter = rowsAdapter
        onItemViewSelectedListener = OnItemFocusListener()
    }

    /**
     * Walks SECTION_ORDER and adds a row for each title that has a stored list. The type argument
     * is erased at runtime, so a comment list would also be returned here, and only the
     * user_comments title check keeps comments out.
     */
    private fun bindItems() {
        arguments
            ?.getStringArrayList("SECTION_ORDER")
            ?.forEach { categoryTitle ->
                arguments?.getParcelableArrayList<Item>(categoryTitle)?.let { items ->
                    if (categoryTitle != getString(R.string.user_comments)) {
                        val itemPresenter = ItemPresenter(this)
                        val itemsAdapter = ArrayObjectAdapter(itemPresenter)
                        itemsAdapter.addAll(0, items)
                        // Every item row gets header id 0, and the comment row gets 1.
                        val header = IconHeaderItem(0L, categoryTitle)
                        val listRow = ListRow(header, itemsAdapter)
                        rowsAdapter.add(listRow)
                    }
                }
            }
    }

    /**
     * Runs after bindItems, so the user_comments row always comes after every item row, whatever
     * its place in SECTION_ORDER.
     */
    private fun bindComments() {
        arguments
            ?.getStringArrayList("SECTION_ORDER")
            ?.forEach { categoryTitle ->
                arguments?.getParcelableArrayList<Comment>(categoryTitle)?.let { items ->
                    if (categoryTitle == getString(R.string.user_comments)) {
                        val itemPresenter = CommentPresenter(this)
                        val itemsAdapter = ArrayObjectAdapter(itemPresenter)
                        itemsAdapter.addAll(0, items)
                        val header = IconHeaderItem(1L, categoryTitle)
                        val listRow = ListRow(header, itemsAdapter)
                        rowsAdapter.add(listRow)
                    }
                }
            }
    }

    /**
     * The fields are read when events happen, so a later call replaces the earlier callback.
     */
    fun setOnItemFocusListener(listener: (item: Any) -> Unit) {
        onItemFocusListener = listener
    }

    fun setOnItemSelectListener(listener: (item: Any) -> Unit) {
        onItemSelectedListener = listener
    }

    /**
     * Item clicks from ItemPresenter and comment clicks from CommentPresenter both reach
     * onItemSelectedListener, so its receiver must check the type.
     */
    override fun onItemClickListener(item: Any) {
        onItemSelectedListener(item)
    }

    override fun onCommentClickListener(comment: Comment) {
        onItemSelectedListener(comment)
    }
    /**
     * Leanback reports a selection when focus moves to an item. Comments and other values are
     * ignored here.
     */
    inner class OnItemFocusListener : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?,
        ) {
            if (item is Item) {
                onItemFocusListener(item)
            }
        }
    }
    companion object {
        /**
         * LinkedHashMap insertion order becomes row order, with items first and then comments. For
         * example, items {"A": [x, y]} gives the key "A" holding [x, y], SECTION_ORDER ["A"] and
         * AUTO_FOCUS true. If a title appears in both maps, the comment list overwrites the item
         * list under that key.
         */
        fun newInstance(
            items: LinkedHashMap<String, ArrayList<Item>>? = null,
            comments: LinkedHashMap<String, ArrayList<Comment>>? = null,
            autoFocus: Boolean = true,
        ) = ItemRowsFragment().apply {
            arguments =
                Bundle().apply {
                    val order = arrayListOf<String>()
                    items?.forEach { (categoryTitle, movieItems) ->
                        putParcelableArrayList(categoryTitle, movieItems)
                        order.add(categoryTitle)
                    }
                    comments?.forEach { (categoryTitle, movieItems) ->
                        putParcelableArrayList(categoryTitle, movieItems)
                        order.add(categoryTitle)
                    }
                    putStringArrayList("SECTION_ORDER", order)
                    putBoolean("AUTO_FOCUS", autoFocus)
                }
        }
    }
}
