package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

/**
 * Only message is read; a body without it yields null.
 */
data class ErrorResponse(
    @SerializedName("message") val message: String?
)
