/*
 * Social login body. pincode is a non-null Int here, and Gson leaves a null country, email, name
 * or carring out of the JSON.
 */
package com.app.io.mydogy.models.requests

import com.google.gson.annotations.SerializedName

data class SocialLoginRequest(
    @SerializedName("country") val country: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("password") val password: String,
    @SerializedName("pincode") val pincode: Int,
    @SerializedName("role") val role: String,
    @SerializedName("carring") val carring: List<String>?
)
