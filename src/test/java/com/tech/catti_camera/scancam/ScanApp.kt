/*
 * ScanApp drives the app the way a person does: every action is a click on a view, followed by
 * enough main-looper time to pass the app's 1 s double-tap guards. tap, choose and scanAndStop are
 * built on view and the navigation destination. waitFor and idleUntilLeft mix real sleeps with
 * looper idling, because the recorder, player and file work run on other threads. The constructor
 * must finish before any other member is used, since it sets up the device and storage and then
 * opens the chosen camera from home.
 */
package com.tech.catti_camera.scancam

import com.tech.catti_camera.TestInputs
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.time_warp.FOLDER_PATH
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The app started as a returning user, opened on a scan camera from home (R.id.btnTimeWarp or
 * R.id.btnCollage) as a person does, with TestInputs before the recorder.
 */
class ScanApp(camera: Int) {
    /**
     * Assigned once in init, only after the device inputs and the storage directory are in place.
     */
    val activity: MainActivity

    init {
        // The input picture and video are registered before launch, so the recorder produces them.
        AppTest.prepareDevice(TestInputs.picture, TestInputs.video)
        // One external storage holds the app's DCIM folder, as on a device (the FileProvider's
        // external-path).
        ShadowEnvironment.setExternalStorageDirectory(File(FOLDER_PATH).parentFile!!.parentFile!!.toPath())
        // The app is launched only after the storage directory is set, so it sees that storage
        // from the start.
        activity = AppTest.launch(returning = true).get()
        // Home is tapped first, and the camera button is then reached from there, with 1500 ms for
        // the screen change.
        tap(R.id.btnHome)
        tap(camera, 1500)
    }

    /**
     * This throws if the navigation controller has no current destination.
     */
    val destination: Int get() = activity.navController.currentDestination!!.id

    @Suppress("UNCHECKED_CAST")
    fun <F> screen(): F = activity.screen as F

    /**
     * The !! turns a missing view into an immediate failure.
     */
    fun <V : View> view(id: Int): V = activity.findViewById<V>(id)!!

    /** The drawable resource an image view shows. */
    fun icon(id: Int): Int = shadowOf(view<ImageView>(id).drawable).createdFromResId

    /** Taps, then lets the main looper run past the double-tap guards (1 s). */
    fun tap(id: Int, millis: Long = 1100) {
        view<View>(id).performClick()
        AppTest.idle(millis)
    }

    /** Taps an item of the speed (or video/Image) strip. */
    fun choose(position: Int) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so !!
        // fails if the position is off screen.
        view<RecyclerView>(R.id.rcvSpeedLine).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // 1100 ms passes the 1 s guard, so the next click is accepted.
        AppTest.idle(1100)
    }

    /** Scan, then a second tap stops it; returns once Preview shows. */
    fun scanAndStop() {
        // The camera's destination is taken before scanning, so the wait below knows which screen
        // must be left.
        val camera = destination
        // The first tap starts the scan. Idling 1200 ms passes the guard, so the second tap, given
        // only 100 ms, is accepted as the stop.
        tap(R.id.btnScan, 1200)
        tap(R.id.btnScan, 100)
        idleUntilLeft(camera)
    }

    /** Runs the main looper until the screen is left, while the sweep's clock and file work go on. */
    fun idleUntilLeft(screen: Int) = waitFor { destination != screen }

    /** Runs the main looper until done (at most 30 s), while the player and the file work run on their threads. */
    fun waitFor(done: () -> Boolean) {
        // The 30 s deadline is real time. On timeout the loop just returns, so callers' assertions
        // report the failure.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Sleeping lets the other threads run; idle(40) then advances the main looper so
            // posted results land.
            Thread.sleep(40)
            AppTest.idle(40)
        }
    }
}
