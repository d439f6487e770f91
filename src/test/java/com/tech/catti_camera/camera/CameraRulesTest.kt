/*
 * Rules that cut across the camera screen's jobs: what each mode changes at once, how a running
 * countdown locks the mode strip and how a second tap cancels it, which filter is taken when the
 * filter strip settles by scrolling, and how slow-motion export ends early. Both early ends of the
 * export, cancel and failure, leave no saved file and no slow_ temp file.
 */
package com.tech.catti_camera.camera

import com.tech.catti_camera.TestInputs
import android.content.Context
import android.os.Vibrator
import android.view.View
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.filters.DocumentaryFilter
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the camera screen's jobs rest on: modes, timer, filter strip, slow motion's ends. */
@RunWith(RobolectricTestRunner::class)
class CameraRulesTest {

    @Test
    fun eachModeCentresItselfAndSetsItsCameraModeFrameZoomRowHeaderAndOverlay() {
        val screen = CameraScreen {
            // useVibrator is written to the same preference file that AppTest.launch uses, so that
            // mode changes vibrate.
            AppTest.context.getSharedPreferences("catti_camera", Context.MODE_PRIVATE).edit()
                .putBoolean("useVibrator", true).commit()
        }
        val b = screen.binding
        val vibrator = AppTest.context.getSystemService(Vibrator::class.java)

        screen.tapMode(0) // SLO-MO, the far end of the strip
        assertEquals(0, b.rcvTypeCamera.pos)
        assertEquals(0, screen.frag.typeCameraAdapter.posSelected)
        // The shadow keeps the length of the last vibration, which is 50 ms for a mode change.
        assertEquals(50L, shadowOf(vibrator).milliseconds)
        assertEquals(Mode.VIDEO, b.camera.mode)
        assertEquals(View.INVISIBLE, b.header.visibility)
        assertEquals(View.INVISIBLE, b.imgShowHeader.visibility)
        assertEquals(View.VISIBLE, b.tvZoomVideo.visibility)
        assertEquals(View.INVISIBLE, b.tvZoom.visibility)
        // assertSame requires the very same params object, not just equal values, so the gesture
        // area follows the video frame.
        assertSame(b.vSizeVideo.layoutParams, b.vGesture.layoutParams)
        screen.tap(b.imgFlashVideo)
        // In SLO-MO the flash button turns the torch on.
        assertEquals(Flash.TORCH, b.camera.flash)

        screen.tapMode(3) // PORTRAIT: the torch goes off with the change
        assertEquals(Flash.OFF, b.camera.flash)
        assertEquals(Mode.PICTURE, b.camera.mode)
        assertEquals(View.VISIBLE, b.imgShowHeader.visibility)
        assertEquals(View.VISIBLE, b.tvZoom.visibility)
        // PORTRAIT gives the gesture area the camera frame's params.
        assertSame(b.vSizeCamera.layoutParams, b.vGesture.layoutParams)
        assertEquals(View.INVISIBLE, b.layoutQR.visibility)

        screen.tapMode(4) // SCAN-QR
        assertEquals(4, b.rcvTypeCamera.pos)
        assertEquals(View.VISIBLE, b.layoutQR.visibility)
        // SCAN-QR shows layoutQR and hides v11.
        assertEquals(View.INVISIBLE, b.v11.visibility)

        screen.tapMode(2) // PHOTO
        assertEquals(View.INVISIBLE, b.layoutQR.visibility)
        assertEquals(View.VISIBLE, b.v11.visibility)
        // PHOTO uses the video frame's params, like SLO-MO, not the camera frame's params that
        // PORTRAIT uses.
        assertSame(b.vSizeVideo.layoutParams, b.vGesture.layoutParams)
    }

    @Test
    fun withTheTimerOffThePhotoIsTakenAtOnceAndATapDuringTheCountdownCancelsIt() {
        val screen = CameraScreen()
        val b = screen.binding
        screen.tap(b.imCapture, 0)
        // With no timer, one shutter tap saves one photo.
        screen.waitUntil { screen.saved().size == 1 }

        screen.tap(b.imgShowHeader)
        screen.tap(screen.header(R.id.imTimer))
        screen.tap(screen.header(R.id.tvTimer10))
        screen.tap(b.imCapture, 1000)
        assertEquals("9", b.tvTimer.text.toString())
        assertEquals(View.INVISIBLE, b.rcvTypeCamera.visibility)
        // During the 10 s countdown the mode strip is hidden, and its layout manager refuses
        // horizontal scrolls.
        assertFalse(b.rcvTypeCamera.layoutManager!!.canScrollHorizontally())

        screen.tap(b.imCapture)
        assertEquals(View.INVISIBLE, b.flTime.visibility)
        assertEquals(View.VISIBLE, b.rcvTypeCamera.visibility)
        assertTrue(b.rcvTypeCamera.layoutManager!!.canScrollHorizontally())
        // After the cancel, ten more seconds of looper time add no photo, so only the first photo
        // remains.
        AppTest.idle(10_000)
        assertEquals(1, screen.saved().size)
    }

    @Test
    fun theFilterThatComesToRestInTheMiddleOfTheStripIsAppliedAndTheButtonClosesTheStrip() {
        val screen = CameraScreen()
        val b = screen.binding
        screen.tap(b.imgShowHeader)
        screen.tap(screen.header(R.id.imFilter))
        val strip = b.viewFilter.rcvFilter
        strip.smoothScrollBy(strip.getChildAt(0).width * 3, 0)
        AppTest.idle(2000)
        // Three item widths bring item 3 to the middle once the snap settles. The fragment's
        // posRcvFilterCurrent follows strip.pos.
        assertEquals(3, strip.pos)
        assertEquals(3, screen.frag.posRcvFilterCurrent)
        assertTrue(b.camera.filter is DocumentaryFilter)
        assertEquals("Documentary", b.tvTypeFilter.text.toString())

        screen.tap(screen.header(R.id.imFilter))
        // A second tap on the filter icon closes the strip.
        assertEquals(View.INVISIBLE, b.viewFilter.root.visibility)
    }

    @Test
    fun cancellingSlowMotionStopsFfmpegAndKeepsNoFile() {
        val screen = CameraScreen()
        val b = screen.binding
        screen.tapMode(0)
        screen.tap(b.imCapture, 1000)
        screen.tap(b.imCapture, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBackExportSlowMotion).performClick()
        // The dialog's back button cancels the export, and the dialog closes at once.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // The slow_ temp files are removed after the cancel, so the test waits for them to go.
        screen.waitUntil { screen.activity.cacheDir.listFiles()!!.none { it.name.startsWith("slow_") } }
        assertTrue(screen.saved().isEmpty())
    }

    @Test
    fun slowMotionOfAClipWithoutSoundFailsWithAMessageAndKeepsNoFile() {
        // silentVideo has no audio stream, and slow-motion export of it ends with the toast
        // checked below.
        val screen = CameraScreen(video = TestInputs.silentVideo)
        val b = screen.binding
        screen.tapMode(0)
        screen.tap(b.imCapture, 1000)
        screen.tap(b.imCapture, 0)

        screen.waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("Can't save the file", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.saved().isEmpty())
        assertTrue(screen.activity.cacheDir.listFiles()!!.none { it.name.startsWith("slow_") })
    }
}
