/*
 * Declares four callbacks with no default bodies, so an implementer must override every one.
 */
package com.example.tvapplication

import com.example.tvapplication.data.Item

interface OnItemsActionListener {
    fun onItemClick(item: Item)
    fun onLastRowReached()
    fun onFocusChanged(pos: Int)
    fun onFocusRow(position: Int)
}
