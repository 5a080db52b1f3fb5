/*
 * Request body that pairs the account's email with the otp value to check.
 */
package com.app.io.mydogy.models.requests

import com.google.gson.annotations.SerializedName

data class OtpVerifyRequest(
    @SerializedName("email") val email: String,
    @SerializedName("otp") val otp: String
)
