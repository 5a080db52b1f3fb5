/*
 * Login body: the email and password, under those same JSON keys.
 */
package com.app.io.mydogy.models.requests

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
