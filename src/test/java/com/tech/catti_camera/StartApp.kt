package com.tech.catti_camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.tech.catti_camera.framework.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric as a launcher would (README: mvn -B test -Pstart), lets it run for
 * start.seconds of main-looper time, prints the navigation destination that shows and saves the
 * window to target/start.png. start.returning=true starts it as a returning user (not a first run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
        if (System.getProperty("start.returning") == "true") {
            context.getSharedPreferences("catti_camera", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstOpen", false).commit()
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val seconds = (System.getProperty("start.seconds") ?: "3").toLong()
        repeat((seconds * 4).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

        val host = activity.supportFragmentManager
            .findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
        val destination = host.navController.currentDestination
        println("Destination: ${destination?.let { activity.resources.getResourceEntryName(it.id) }}")

        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File("start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window: ${png.absolutePath}")
    }
}
