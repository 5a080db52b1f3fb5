package com.app.io.mydogy.models.response

import com.google.gson.annotations.SerializedName

/**
 * The saved post; null when the answer carries none.
 */
data class SaveCombinedPostResponse(
    @SerializedName("post") val post: ResultXX?
)
