/*
 * Immutable holder for an owner's contact and address details, with optional phone, region fields
 * and location.
 */
package com.app.mydoggy.ui.auth.model

import com.app.io.mydogy.models.entities.Loc

data class OwnerDetailPojo(
    val name: String,
    val phone: String?,
    val address: String,
    val city: String?,
    val state: String?,
    val country: String?,
    val pincode: String?,
    val ownerID: String,
    val postedBy: String,
    val loc: Loc?
)
