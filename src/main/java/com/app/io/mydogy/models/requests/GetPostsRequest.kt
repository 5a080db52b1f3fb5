package com.app.io.mydogy.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Feed filters; a null field is left out of the JSON and does not filter.
 */
data class GetPostsRequest(
    @SerializedName("country") val country: String?,
    @SerializedName("petBreed") val pet_breed: String?,
    @SerializedName("petTypeIds") val petTypeIds: List<String?>?,
    @SerializedName("pincode") val pincode: String?,
    @SerializedName("postType") val postType: String?,
    @SerializedName("userId") val UserId: Boolean
)
