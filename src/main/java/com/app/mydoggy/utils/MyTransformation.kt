package com.app.mydoggy.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Turns a preview upright for the given EXIF orientation; a value that is not an EXIF rotation
 * or flip leaves the image as it is.
 */
class MyTransformation(context: Context, private val orientation: Int) : BitmapTransformation() {

    /**
     * outWidth and outHeight are ignored; only the rotation or flip is applied.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.rotateImageExif(pool, toTransform, orientation)

    /**
     * The key holds ID plus the orientation's 4 bytes, so results for different orientations are
     * cached apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
        messageDigest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(orientation).array())
    }

    /**
     * equals and hashCode must agree with the cache key; Glide's memory cache relies on them.
     */
    override fun equals(other: Any?): Boolean = other is MyTransformation && other.orientation == orientation

    override fun hashCode(): Int = ID.hashCode() * 31 + orientation

    private companion object {
        const val ID = "com.app.mydoggy.utils.MyTransformation"
    }
}
