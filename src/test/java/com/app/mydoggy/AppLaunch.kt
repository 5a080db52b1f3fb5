package com.app.mydoggy

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host: the API server replacement, then MainActivity as the launcher does.
 * Leaves a screenshot of the screen that it reaches. Run with -Dtest=AppLaunch.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLaunch : AppTestBase() {

    @Test
    fun start() {
        println("API server on ${Server.api.url()}")
        val activity = launch()
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so this needs the layout done during
        // launch.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Resolved against the working directory and printed in full so it can be found.
        val file = File("target/app-screen.png").absoluteFile
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of ${activity.resources.getResourceEntryName(nav(activity).currentDestination!!.id)}: $file")
    }
}
