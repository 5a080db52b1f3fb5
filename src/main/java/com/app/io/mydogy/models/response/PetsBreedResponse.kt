/*
 * A list of breeds, each a Result that carries its category id.
 */
package com.app.io.mydogy.models.response

import com.google.gson.annotations.SerializedName

data class PetsBreedResponse(
    @SerializedName("results") val results: List<Result>
)
