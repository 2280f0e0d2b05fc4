package com.example.tvapplication

interface OnValueSelectedListener {
    fun onValueSelected(value: Int)
}
