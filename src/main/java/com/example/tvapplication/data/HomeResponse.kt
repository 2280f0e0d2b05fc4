/*
 * Holds the list of Section objects read from the sections key.
 */
package com.example.tvapplication.data

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("sections") val sections: List<Section>
)
