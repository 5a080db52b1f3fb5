/*
 * Holds the body for saving a post with title, category, price and full address, written by Gson
 * under the keys named in each @SerializedName.
 */
package com.app.io.mydogy.models.requests

import com.app.io.mydogy.models.entities.Loc
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, so a caller must supply loc, price and each address field before the
 * object can be built.
 */
data class SavePostRequest(
	@SerializedName("address1") val address1: String,
	@SerializedName("address2") val address2: String,
	@SerializedName("city") val city: String,
	@SerializedName("country") val country: String,
	@SerializedName("description") val description: String,
	@SerializedName("loc") val loc: Loc,
	@SerializedName("petCategory") val petCategory: String,
	@SerializedName("pincode") val pincode: String,
	@SerializedName("postType") val postType: String,
	@SerializedName("postedBy") val postedBy: String,
	@SerializedName("price") val price: Int,
	@SerializedName("state") val state: String,
	@SerializedName("title") val title: String
)
