package com.app.io.mydogy.models.response

/**
 * The app reads nothing of this body.
 */
class ImageUploadResponse
