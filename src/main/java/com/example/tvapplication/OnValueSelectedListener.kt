/*
 * Single-method callback, usable as a lambda, that receives one chosen integer value.
 */
package com.example.tvapplication

fun interface OnValueSelectedListener {
    fun onValueSelected(value: Int)
}
