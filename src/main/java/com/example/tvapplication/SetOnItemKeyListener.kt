/*
 * Callback contract for tapping an Item and for up and down key events.
 */
package com.example.tvapplication

import com.example.tvapplication.data.Item

interface SetOnItemKeyListener {
    fun onItemTapListener(item: Item)
    fun onItemKeyUpListener()
    fun onItemKeyDownListener()
}
