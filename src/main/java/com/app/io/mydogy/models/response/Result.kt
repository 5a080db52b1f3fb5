package com.app.io.mydogy.models.response

import com.google.gson.annotations.SerializedName

/**
 * A breed; petType is the id of the pet category that it belongs to.
 */
data class Result(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("petType") val petType: String
)
