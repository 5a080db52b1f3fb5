/*
 * Callback that passes a Bundle of contact details to its receiver.
 */
package com.app.mydoggy.ui.home

import android.os.Bundle

interface onClickCallback {
    fun onContactInfoClick(bundle: Bundle)
}
