/*
 * Turns a failure in an image-handling coroutine into visible feedback: the upload fragment's
 * progress bar is hidden and a short toast shows the error.
 */
package com.app.mydoggy.ui.seller

import android.view.View
import android.widget.Toast

import com.app.mydoggy.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * It is registered under the CoroutineExceptionHandler key, so coroutines launched with it hand
 * their uncaught exceptions here.
 */
class ImageRequestExceptionHandler(private val fragment : PostAdsImageUploadFragment): AbstractCoroutineContextElement(
    CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        fragment.binding.imgprogressBar.visibility = View.GONE
        // When the exception has no localized message, the app's generic error text is shown
        // instead.
        Toast.makeText(
            fragment.requireActivity(),
            exception.localizedMessage ?: fragment.getString(R.string.some_err),
            Toast.LENGTH_SHORT
        ).show()
    }
}
