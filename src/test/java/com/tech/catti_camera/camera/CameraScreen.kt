/*
 * Builds the camera screen for a test and gives it the taps and waits a test needs. The
 * constructor prepares the device with the given picture and video inputs and runs before. It then
 * launches the activity as a returning user and idles, so MainFrag has wired its taps before the
 * controller, activity and frag are read. Every helper acts on that one launched activity, so a
 * test constructs it once and drives it from there. waitUntil is for work that idling the main
 * looper alone does not finish.
 */
package com.tech.catti_camera.camera

import android.os.Environment
import android.view.View
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.TestInputs
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.main.MainFrag
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The camera screen as a returning user opens it, with what its camera sees, and its taps. */
class CameraScreen(picture: String? = TestInputs.picture, video: String? = TestInputs.video, before: () -> Unit = {}) {
    val controller: ActivityController<MainActivity>
    val activity: MainActivity
    val frag: MainFrag

    init {
        AppTest.prepareDevice(picture, video)
        // before runs after the device is prepared but before launch, so it can change stored
        // state that the activity reads when it starts.
        before()
        controller = AppTest.launch(returning = true)
        activity = controller.get()
        AppTest.idle(1000) // the screen wires its taps 1.5 s after it opens
        frag = activity.screen as MainFrag
    }

    val binding get() = frag.binding

    /** Taps a view, then lets the app run for millis (taps on one view within 500 ms are ignored). */
    fun tap(view: View?, millis: Long = 600) {
        // The !! makes a missing view fail the test at once with a NullPointerException.
        view!!.performClick()
        AppTest.idle(millis)
    }

    fun <T : View> header(id: Int): T = binding.header.findViewById(id)

    /** Taps a mode of the mode strip (0 SLO-MO, 1 VIDEO, 2 PHOTO, 3 PORTRAIT, 4 SCAN-QR). */
    fun tapMode(pos: Int) = tap(binding.rcvTypeCamera.findViewHolderForAdapterPosition(pos)!!.itemView, 1500)

    /** The files saved where the camera saves pictures and videos. */
    fun saved(): List<File> =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "CameraIOS")
            .listFiles()?.toList() ?: emptyList()

    /** Lets the app run in real time until done (work on other threads: saving, FFmpeg). */
    fun waitUntil(done: () -> Boolean) {
        // The 30-second deadline is wall-clock time. Each pass sleeps 50 ms for the other threads,
        // then runs 50 ms of queued main-looper work, so results they post back to the main thread
        // are seen.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
            AppTest.idle(50)
        }
    }
}
