/*
 * Gson model of a feed post with nested pet, category and owner objects. PetDetails reuses Result
 * for its breeds, and ownerDetails reuses User, so a change to either class also changes how posts
 * are read.
 */
package com.app.io.mydogy.models.response

import com.app.io.mydogy.models.entities.User
import com.google.gson.annotations.SerializedName

/**
 * A post of the feed, with its pet, category and owner filled in.
 */
data class ResultX(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("postType") val postType: String,
    @SerializedName("price") val price: Int,
    @SerializedName("currency") val currency: String?,
    @SerializedName("address1") val address1: String,
    @SerializedName("city") val city: String?,
    @SerializedName("pincode") val pincode: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("photos") val photos: List<String>,
    @SerializedName("petDetails") val petDetails: PetDetails,
    @SerializedName("petCategoryDetails") val petCategoryDetails: PetCategoryDetails,
    @SerializedName("ownerDetails") val ownerDetails: User
)

/**
 * The pet inside a post. breedDetails is a list of breed Results, so one pet can carry several
 * breeds or none. weight may be fractional, and age is a whole number.
 */
data class PetDetails(
    @SerializedName("name") val name: String,
    @SerializedName("sex") val sex: String,
    @SerializedName("age") val age: Int,
    @SerializedName("weight") val weight: Double,
    @SerializedName("breedDetails") val breedDetails: List<Result>
)

/**
 * Holds only the petCategory string from the post's category object.
 */
data class PetCategoryDetails(
    @SerializedName("petCategory") val petCategory: String
)
