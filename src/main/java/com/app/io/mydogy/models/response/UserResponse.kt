/*
 * Holds the tokens and user object that the JSON converter maps from an authentication reply's
 * body.
 */
package com.app.io.mydogy.models.response

import com.app.io.mydogy.models.entities.Tokens
import com.app.io.mydogy.models.entities.User
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("tokens")
    val tokens: Tokens,
    @SerializedName("user")
    val user: User
)
