/*
 * Leanback row header that also carries an optional icon resource id, ICON_NONE when absent.
 */
package com.example.tvapplication

import androidx.leanback.widget.HeaderItem

class IconHeaderItem(id: Long, name: String, val iconResId: Int = ICON_NONE) :
    HeaderItem(id, name) {

    companion object {
        const val ICON_NONE = -1
    }
}
