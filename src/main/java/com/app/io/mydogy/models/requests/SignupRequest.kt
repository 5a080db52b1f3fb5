/*
 * Registration body. Gson leaves a null loc, phoneNumber, city, country or pincode out of the
 * JSON. pincode is sent as a number, but User reads it back as a String.
 */
package com.app.io.mydogy.models.requests

import com.app.io.mydogy.models.entities.Loc
import com.google.gson.annotations.SerializedName

data class SignupRequest(
    @SerializedName("email") val email: String,
    @SerializedName("loc") val loc: Loc?,
    @SerializedName("name") val name: String,
    @SerializedName("password") val password: String,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("role") val role: String,
    @SerializedName("carring") val carring: List<String>,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("pincode") val pincode: Int?
)
