/*
 * The user's own posts; results is null when the body has no such key.
 */
package com.app.io.mydogy.models.response

import com.google.gson.annotations.SerializedName

data class GetUserSpecificPostResponse(
    @SerializedName("results") val results: ArrayList<ResultXX>?
)
