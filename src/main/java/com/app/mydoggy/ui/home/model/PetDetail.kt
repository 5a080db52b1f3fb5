/*
 * Mutable product record; quantity and price are strings, image an Int.
 */
package com.app.mydoggy.ui.home.model

data class PetDetail(
    var productid: Int,
    var productName: String,
    var productQty: String,
    var productPrice: String,
    var imageUrl: Int
)
