/*
 * Single JUnit test driven by system properties. The picture and video go to prepareDevice, the
 * returning flag to launch, and the run time to idle, which defaults to three seconds. Afterwards
 * the current destination's resource entry name is printed and the decor view is drawn into an
 * ARGB bitmap saved as PNG.
 */
package com.tech.catti_camera

import android.graphics.Bitmap
import android.graphics.Canvas
import com.tech.catti_camera.AppTest.navController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric as a launcher would (README: mvn -B test -Pstart), lets it run for
 * start.seconds of main-looper time, prints the navigation destination that shows and saves the
 * window to target/start.png. start.returning=true starts it as a returning user (not a first run);
 * start.picture and start.video are the files the cameras see.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppTest.prepareDevice(System.getProperty("start.picture"), System.getProperty("start.video"))
        val activity = AppTest.launch(System.getProperty("start.returning") == "true").get()
        // For example, start.seconds=5 adds 5000 ms on top of launch's 1500 ms. A value that isn't
        // a number makes toLong throw and fails the run.
        AppTest.idle((System.getProperty("start.seconds") ?: "3").toLong() * 1000)

        val destination = activity.navController.currentDestination
        // Prints null when there is no current destination.
        println("Destination: ${destination?.let { activity.resources.getResourceEntryName(it.id) }}")

        val window = activity.window.decorView
        // createBitmap throws when the decor view has zero width or height, so the window must
        // have been laid out by this point.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File("start.png")
        // PNG is lossless, so the quality of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window: ${png.absolutePath}")
    }
}
