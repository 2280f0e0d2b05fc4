/*
 * DiffUtil rules for Item lists: a matching id marks the same item, and that item is reported as
 * changed when the two values are not equal.
 */
package com.example.tvapplication

import androidx.recyclerview.widget.DiffUtil
import com.example.tvapplication.data.Item

class ItemCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
}
