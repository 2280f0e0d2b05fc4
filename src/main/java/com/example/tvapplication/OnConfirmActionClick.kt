/*
 * Single-method functional interface, so a lambda can implement onConfirmSubmit directly.
 */
package com.example.tvapplication

fun interface OnConfirmActionClick {
      fun onConfirmSubmit()
}
