/*
 * Wraps a leanback vertical grid so callers can feed it lists of items, hear clicks and learn when
 * focus nears the end. The items list mirrors the adapter's contents. It also buffers data given
 * before onCreate, when the adapter does not exist yet.
 */
package com.example.tvapplication

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.VerticalGridPresenter

class AppGridFragment : VerticalGridSupportFragment(), SetOnItemClickListener {

    private val items = ArrayList<Any>()
    private var itemsAdapter: ArrayObjectAdapter? = null
    /**
     * Both listeners do nothing until a caller sets them.
     */
    private var onItemSelectListener: (item: Any) -> Unit = {}
    private var onReachToEndListener: () -> Unit = {}

    val itemsSize: Int
        get() = items.size

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val spanCount = requireArguments().getInt("SPAN_COUNT")
        gridPresenter = VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false).apply {
            numberOfColumns = spanCount
        }
        // Items added before this point, by newInstance or addItems, are copied in here so they
        // are not lost.
        itemsAdapter = ArrayObjectAdapter(
            GridCardPresenter(spanCount, this, requireArguments().getInt("TOTAL_WIDTH"))
        ).apply { addAll(0, items) }
        adapter = itemsAdapter
        setOnItemViewSelectedListener { _, item, _, _ ->
            // Reaching the last row asks for the next page
            if (item != null && items.indexOf(item) >= items.size - spanCount) onReachToEndListener()
        }
    }

    fun addItems(newItems: List<Any>, isReplace: Boolean = false) {
        if (isReplace) {
            items.clear()
            itemsAdapter?.clear()
        }
        // Inserting at the old items.size before items grows keeps the adapter index at the end of
        // the current list.
        itemsAdapter?.addAll(items.size, newItems)
        items.addAll(newItems)
    }

    fun setOnItemSelectListener(listener: (item: Any) -> Unit) {
        onItemSelectListener = listener
    }

    fun setOnReachToEndListener(listener: () -> Unit) {
        onReachToEndListener = listener
    }

    override fun onItemClickListener(item: Any) {
        onItemSelectListener(item)
    }

    companion object {
        fun newInstance(spanCount: Int, data: List<Any>, totalWidth: Int = 0) = AppGridFragment().apply {
            arguments = bundleOf("SPAN_COUNT" to spanCount, "TOTAL_WIDTH" to totalWidth)
            items.addAll(data)
        }
    }
}
