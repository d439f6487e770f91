/*
 * Checks the first-run start path step by step instead of through AppTest.launch. The activity is
 * created and started but held back from resume, so the splash and its progress bar can be
 * inspected after 300 ms of looper time. Only resuming then moves navigation on to the language
 * screen.
 */
package com.tech.catti_camera

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.tech.catti_camera.framework.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunShowsTheSplashWithItsProgressThenTheLanguageScreen() {
        // Started but not yet resumed: the splash shows and its bar fills.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
        assertEquals(R.id.splashFrag, host.navController.currentDestination!!.id)

        // 300 ms of main-looper time lets the bar advance past 0 while the activity is still not
        // resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val progress = activity.findViewById<ProgressBar>(R.id.pgStart)
        assertTrue(progress!!.visibility == View.VISIBLE && progress.progress > 0)

        // Offline (as here), the splash re-issues its pending navigation when it resumes.
        controller.resume()
        // idle() runs only tasks already due, without moving the clock. So the navigation to the
        // language screen has to happen during resume, not after a delay.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.languageFragment, host.navController.currentDestination!!.id)
    }
}
