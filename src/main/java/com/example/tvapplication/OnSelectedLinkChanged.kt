package com.example.tvapplication

import com.example.tvapplication.data.Link

interface OnSelectedLinkChanged {
    fun onSelectedLinkChanged(link: Link?)
}
