// Replacement for the image picker compression library, which no registry here serves: the one
// extension that the photo step calls, scaling a picked or captured photo down and re-encoding it.
package com.shashankpednekar.imagepickercompression.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import kotlin.math.max

private const val MAX_SIDE = 1280
private const val JPEG_QUALITY = 80

/**
 * Compresses the image into a JPEG whose longer side is at most MAX_SIDE and returns the file's
 * path. With shouldOverride the image is read from path and written back over it; otherwise it
 * is read through uri and written to a new file in the cache folder.
 */
suspend fun Context.compressImageFile(path: String, shouldOverride: Boolean = true, uri: Uri): String =
    withContext(Dispatchers.IO) {
        val source = if (shouldOverride) File(path).inputStream() else contentResolver.openInputStream(uri)
            ?: throw IOException("Cannot read $uri")
        val original = source.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Not an image: $path")
        val scale = MAX_SIDE.toFloat() / max(original.width, original.height)
        val bitmap = if (scale < 1) {
            Bitmap.createScaledBitmap(original, (original.width * scale).toInt(), (original.height * scale).toInt(), true)
        } else original
        val target = if (shouldOverride) File(path) else File(cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        target.absolutePath
    }
