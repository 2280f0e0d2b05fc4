/*
 * Gson-mapped user profile whose nullable VIP, token and show fields may be absent from the JSON.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class Profile (
    @SerializedName("id") val id: Int,
    @SerializedName("username") val username: String,
    @SerializedName("email") val email: String,
    @SerializedName("display_name") val name: String,
    @SerializedName("vip") val vip: VIP?,
    @SerializedName("token") val token: String?,
    @SerializedName("show") val show: TvShow?,
) {
    fun isVip(): Boolean {
        // A missing vip object, or any status other than "1", means not VIP.
        return vip?.status == "1"
    }
}
