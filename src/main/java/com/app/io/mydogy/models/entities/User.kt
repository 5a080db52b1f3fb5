/*
 * A user as Gson reads it from JSON; phone, city, country, pincode and loc are nullable, so a body
 * may leave them out.
 */
package com.app.io.mydogy.models.entities

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("pincode") val pincode: String?,
    @SerializedName("loc") val loc: Loc?
)
