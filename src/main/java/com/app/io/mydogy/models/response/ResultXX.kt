package com.app.io.mydogy.models.response

import com.google.gson.annotations.SerializedName

/**
 * One of the user's own posts.
 */
data class ResultXX(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("petCategory") val petCategory: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("photos") val photos: List<String>
)
