/*
 * Callback contract that passes an untyped item, so implementers must cast it.
 */
package com.example.tvapplication

interface SetOnItemClickListener {
    fun onItemClickListener(item: Any)
}
