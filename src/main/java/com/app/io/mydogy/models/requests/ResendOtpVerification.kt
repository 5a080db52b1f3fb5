/*
 * Request body that names the account by its email alone.
 */
package com.app.io.mydogy.models.requests

import com.google.gson.annotations.SerializedName

data class ResendOtpVerification(
    @SerializedName("email") val email: String
)
