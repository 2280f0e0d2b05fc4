package com.example.tvapplication

interface OnConfirmActionClick {
      fun onConfirmSubmit()
}
