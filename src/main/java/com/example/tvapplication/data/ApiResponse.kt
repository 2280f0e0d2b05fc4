/*
 * Wraps a response payload of type T with a success flag, an optional message and an optional
 * total page count.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class ApiResponse<out T>(
    @SerializedName("success") private val success: Boolean,
    @SerializedName("data") val data: T,
    @SerializedName("message") val message: String?,
    @SerializedName("total_page") val totalPage: Int?
) {
    fun isSuccess() = success
}
