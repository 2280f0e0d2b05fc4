package com.example.tvapplication

import android.os.Bundle

import androidx.leanback.app.VerticalGridSupportFragment

class ItemsGridFragment : VerticalGridSupportFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
