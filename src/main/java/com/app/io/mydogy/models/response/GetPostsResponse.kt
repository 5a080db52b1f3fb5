/*
 * One feed page: its posts and the total number of pages.
 */
package com.app.io.mydogy.models.response

import com.google.gson.annotations.SerializedName

data class GetPostsResponse(
    @SerializedName("results") val results: ArrayList<ResultX>,
    @SerializedName("totalPages") val totalPages: Int
)
