package com.app.io.mydogy.models.entities

import com.google.gson.annotations.SerializedName

/**
 * A GeoJSON point: coordinates hold [latitude, longitude] in the order AuthViewModel writes them.
 */
data class Loc(
    @SerializedName("coordinates") val coordinates: List<Double>,
    @SerializedName("type") val type: String
)
