/*
 * Request body that sets a post's isActive flag, with an optional reason.
 */
package com.app.io.mydogy.models.requests

import com.google.gson.annotations.SerializedName

data class DeActivatePostsRequest(
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("reason") val reason: String?
)
