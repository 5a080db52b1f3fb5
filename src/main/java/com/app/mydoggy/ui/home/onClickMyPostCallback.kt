package com.app.mydoggy.ui.home

/**
 * Reports a post's new active state and a reason code to the host.
 */
interface onClickMyPostCallback {
    fun onContactInfoClick(postid: String, isActive: Boolean, reason: String)
}
