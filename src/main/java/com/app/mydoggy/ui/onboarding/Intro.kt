/*
 * Holds one onboarding page: title, description and drawable id for Glide.
 */
package com.app.mydoggy.ui.onboarding

class Intro (
    var title: String,
    var desc: String,
    var imageUrl: Int
)
