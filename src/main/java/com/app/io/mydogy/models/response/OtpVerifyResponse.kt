/*
 * Verification answer; only the isMailVerified flag is read from it.
 */
package com.app.io.mydogy.models.response

import com.google.gson.annotations.SerializedName

data class OtpVerifyResponse(
    @SerializedName("isMailVerified") val isMailVerified: Boolean
)
