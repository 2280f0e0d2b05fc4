/*
 * Single-method callback, usable as a lambda, that receives a chosen Link or null.
 */
package com.example.tvapplication

import com.example.tvapplication.data.Link

fun interface OnSelectedLinkChanged {
    fun onSelectedLinkChanged(link: Link?)
}
