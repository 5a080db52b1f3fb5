/*
 * Callback asking the receiver to set a post's active state.
 */
package com.app.mydoggy.ui.home

interface onClickMyPostCallback {
    fun onPostActiveChange(postid: String, isActive: Boolean, reason: String)
}
