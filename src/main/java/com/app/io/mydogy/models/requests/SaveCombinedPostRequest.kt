/*
 * Holds the body for saving a post that carries pet details (age, breed, sex, weight, vaccination
 * and command flags) alongside title, price, contact and address fields. Gson writes each property
 * under the JSON key named in its @SerializedName, so renaming a Kotlin property leaves the wire
 * format unchanged.
 */
package com.app.io.mydogy.models.requests

import com.app.io.mydogy.models.entities.Loc
import com.google.gson.annotations.SerializedName

/**
 * Location strings, loc, price, phone, currency and the pet type, category and breed are nullable;
 * with Gson's default settings a null one is left out of the JSON rather than sent as null.
 */
data class SaveCombinedPostRequest(
	@SerializedName("address1") val address1: String,
	@SerializedName("address2") val address2: String,
	@SerializedName("age") val age: Int,
	@SerializedName("city") val city: String?,
	@SerializedName("country") val country: String?,
	@SerializedName("description") val description: String,
	@SerializedName("isNewBreed") val isNewBreed: Boolean,
	@SerializedName("loc") val loc: Loc?,
	@SerializedName("name") val name: String,
	@SerializedName("newBreedName") val newBreedName: String,
	@SerializedName("ownerId") val ownerId: String,
	@SerializedName("petBreed") val petBreed: String?,
	@SerializedName("petCategory") val petCategory: String?,
	@SerializedName("petType") val petType: String?,
	@SerializedName("pincode") val pincode: String?,
	@SerializedName("postType") val postType: String,
	@SerializedName("postedBy") val postedBy: String,
	@SerializedName("price") val price: Int?,
	@SerializedName("sex") val sex: String,
	@SerializedName("state") val state: String?,
	@SerializedName("title") val title: String,
	@SerializedName("weight") val weight: Double,
	@SerializedName("isVaccinationDone") val isVaccinationDone:Boolean,
	@SerializedName("knowEssentialCommands") val knowEssentialCommands:Boolean,
	@SerializedName("phone") val phone:String?,
	@SerializedName("currency") val currency: String?
)
