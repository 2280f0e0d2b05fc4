/*
 * Holds VIP status parsed by Gson; expire is typed Any, so its JSON shape is not constrained.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class VIP(
    @SerializedName("status")
    val status: String,
    @SerializedName("expire")
    val expire: Any,
    @SerializedName("days_left")
    val daysLeft: Int,
    @SerializedName("expire_percent")
    val expirePercent: Int
)
