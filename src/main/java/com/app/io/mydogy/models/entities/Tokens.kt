/*
 * Nested Gson shape whose access.token string holds the access token.
 */
package com.app.io.mydogy.models.entities

import com.google.gson.annotations.SerializedName

data class Tokens(
    @SerializedName("access") val access: Access
)

data class Access(
    @SerializedName("token") val token: String
)
