/*
 * Response body from which Gson reads only the isActive flag.
 */
package com.app.io.mydogy.models.response

import com.google.gson.annotations.SerializedName

data class DeActivatePostResponse(
    @SerializedName("isActive") val isActive: Boolean
)
