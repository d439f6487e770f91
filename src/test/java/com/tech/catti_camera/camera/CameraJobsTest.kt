/*
 * Each test starts from a fresh CameraScreen and drives it only through taps, scrolls and
 * main-looper time. It then checks the views in binding, the camera view's settings, the
 * navigation destination and saved(). Positions in the mode strip are 0 SLO-MO, 1 VIDEO, 2 PHOTO,
 * 3 PORTRAIT and 4 SCAN-QR.
 */
package com.tech.catti_camera.camera

import com.tech.catti_camera.TestInputs
import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.SeekBar
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.filters.SepiaFilter
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** One test per job of the camera screen, from the app's start as a returning user. */
@RunWith(RobolectricTestRunner::class)
class CameraJobsTest {

    @Test
    fun opensInPhotoAndSwipingTheModeStripSwitchesToVideo() {
        val screen = CameraScreen()
        val b = screen.binding
        assertEquals(2, screen.frag.typeCameraAdapter.posSelected)
        assertEquals(2, b.rcvTypeCamera.pos) // PHOTO sits in the middle of the strip
        assertEquals(Mode.PICTURE, b.camera.mode)

        // Scrolling back by one item's width brings position 1 to the middle. The 2 s of looper
        // time let the scroll and the snap settle, after which VIDEO is the selected mode.
        b.rcvTypeCamera.smoothScrollBy(-b.rcvTypeCamera.getChildAt(0).width, 0)
        AppTest.idle(2000)
        assertEquals(1, screen.frag.typeCameraAdapter.posSelected)
        assertEquals(Mode.VIDEO, b.camera.mode)
        assertEquals(View.VISIBLE, b.tvTimeVideo.visibility)
    }

    @Test
    fun photoWithTheThreeSecondTimerIsSavedAndShownAsTheRecentThumbnail() {
        val screen = CameraScreen()
        val b = screen.binding
        // The thumbnail holds no bitmap yet, so the later check shows that the photo put one
        // there.
        assertFalse(b.imImageRecent.drawable is BitmapDrawable)
        screen.tap(b.imgShowHeader)
        // The timer icon moves 16 dp left of the grid slot while its chooser is open, and back
        // 16 dp left of its own slot after.
        val timer = screen.header<View>(R.id.imTimer)
        // 16 dp converted to pixels: 16 px at density 1.0 and 32 px at density 2.0.
        val dp16 = 16 * screen.activity.resources.displayMetrics.density
        screen.tap(timer)
        assertEquals(screen.header<View>(R.id.imSettingInvisible).x - dp16, timer.x)
        screen.tap(screen.header(R.id.tvTimer3))
        assertEquals(screen.header<View>(R.id.imTimerInvisible).x - dp16, timer.x)
        assertEquals("3s", b.tvTime.text.toString())

        screen.tap(b.imCapture, 0)
        assertEquals(View.VISIBLE, b.flTime.visibility)
        // The countdown starts at "3", one second of looper time takes it to "2", and nothing is
        // saved before it runs out.
        assertEquals("3", b.tvTimer.text.toString())
        AppTest.idle(1000)
        assertEquals("2", b.tvTimer.text.toString())
        assertTrue(screen.saved().isEmpty())

        // The 1000 ms plus 2100 ms passes the three seconds, and waitUntil then waits for the
        // thumbnail to receive the saved photo.
        AppTest.idle(2100)
        screen.waitUntil { b.imImageRecent.drawable is BitmapDrawable }
        assertEquals(1, screen.saved().size)
        // The file must have content, not just exist.
        assertTrue(screen.saved()[0].length() > 0)
        assertEquals(View.INVISIBLE, b.flTime.visibility)
    }

    @Test
    fun videoRecordsWithItsElapsedTimeAndIsSaved() {
        val screen = CameraScreen()
        val b = screen.binding
        screen.tapMode(1)
        screen.tap(b.imCapture, 1000)
        AppTest.idle(1000)
        assertTrue(b.camera.isTakingVideo)
        assertEquals("00:02", b.tvTimeVideo.text.toString())
        assertTrue(b.tvTimeVideo.isShown)
        // The mode strip is hidden while recording, and it shows again after the second shutter
        // tap stops the clip.
        assertEquals(View.INVISIBLE, b.rcvTypeCamera.visibility)

        screen.tap(b.imCapture)
        screen.waitUntil { b.imImageRecent.drawable is BitmapDrawable }
        val video = screen.saved().single()
        assertEquals("mp4", video.extension)
        // The saved clip has the same byte length as the input video.
        assertEquals(File(TestInputs.video).length(), video.length())
        assertEquals(View.VISIBLE, b.rcvTypeCamera.visibility)
    }

    @Test
    fun slowMotionMakesTheClipTwiceAsLongWithProgressShown() {
        val screen = CameraScreen()
        val b = screen.binding
        // The second shutter tap below stops the SLO-MO recording, and the export then shows its
        // progress dialog.
        screen.tapMode(0)
        screen.tap(b.imCapture, 1000)
        screen.tap(b.imCapture, 0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        screen.waitUntil { !dialog.isShowing }
        val slow = screen.saved().single()
        assertEquals("slowmotion_video.mp4", slow.name)
        // The one-second input comes out about twice as long. The 0.2 s tolerance allows for
        // encoding.
        assertEquals(2.0, TestInputs.duration(slow), 0.2)
        // The seek bar is read after the dialog has closed, so it holds the last progress reached.
        assertTrue(dialog.findViewById<SeekBar>(R.id.seekbar).progress > 10)
        // No slow_ temp files remain in the cache once the export is done.
        assertTrue(screen.activity.cacheDir.listFiles()!!.none { it.name.startsWith("slow_") })
        screen.waitUntil { b.imImageRecent.drawable is BitmapDrawable }
    }

    @Test
    fun filterStripAppliesTheTappedFilterAndShowsItsNameForTwoSeconds() {
        val screen = CameraScreen()
        val b = screen.binding
        screen.tap(b.imgShowHeader)
        screen.tap(screen.header(R.id.imFilter))
        assertEquals(View.VISIBLE, b.viewFilter.root.visibility)
        assertEquals(11, b.viewFilter.rcvFilter.adapter!!.itemCount)

        // Item 1 is Sepia. Its name shows, hides after 2 s of looper time, and the filter stays
        // applied.
        screen.tap(b.viewFilter.rcvFilter.findViewHolderForAdapterPosition(1)!!.itemView, 100)
        assertTrue(b.camera.filter is SepiaFilter)
        assertEquals("Sepia", b.tvTypeFilter.text.toString())
        assertEquals(View.VISIBLE, b.tvTypeFilter.visibility)
        AppTest.idle(2000)
        assertEquals(View.GONE, b.tvTypeFilter.visibility)
        assertTrue(b.camera.filter is SepiaFilter)
    }

    @Test
    fun headerSetsGridFlashAndHdr() {
        val screen = CameraScreen()
        val b = screen.binding
        screen.tap(b.imgShowHeader)
        screen.tap(screen.header(R.id.imSetting))
        // imSetting toggles the grid: the first tap gives 3x3 and the second turns it off.
        assertEquals(Grid.DRAW_3X3, b.camera.grid)
        screen.tap(screen.header(R.id.imSetting))
        assertEquals(Grid.OFF, b.camera.grid)

        screen.tap(screen.header(R.id.imFlash))
        screen.tap(screen.header<View>(R.id.viewFlash).findViewById(R.id.tvFlashOn))
        assertEquals(Flash.ON, b.camera.flash)
        // The outer flash icon marks "on" with the string tag "1".
        assertEquals("1", b.imgFlashOut.tag)

        screen.tap(screen.header(R.id.imHdr))
        screen.tap(screen.header<View>(R.id.viewHdr).findViewById(R.id.tvHdrOn))
        assertEquals(Hdr.ON, b.camera.hdr)
        screen.tap(screen.header(R.id.imHdr))
        screen.tap(screen.header<View>(R.id.viewHdr).findViewById(R.id.tvHdrAuto))
        // Choosing Auto for HDR leaves the camera's hdr at OFF, not at an auto value.
        assertEquals(Hdr.OFF, b.camera.hdr)
    }

    @Test
    fun zoomChipsZoomThePhotoAndTheVideo() {
        val screen = CameraScreen()
        val b = screen.binding
        screen.tap(b.tvMedium)
        // tvMedium sets zoom to 0.5 and tvZoom resets it to 0, on CameraView's 0..1 zoom scale.
        assertEquals(0.5f, b.camera.zoom)
        screen.tap(b.tvZoom)
        assertEquals(0f, b.camera.zoom)

        screen.tapMode(1)
        assertEquals(View.VISIBLE, b.tvZoomVideo.visibility)
        assertEquals(View.INVISIBLE, b.tvMedium.visibility)
        screen.tap(b.tvZoomVideo)
        assertEquals(0.5f, b.camera.zoom)
        // In video mode the photo chips hide and a single video chip shows. One tap zooms to 0.5
        // and the chip reads "2x".
        assertEquals("2x", b.tvZoomVideo.text.toString())
    }

    @Test
    fun thumbnailHomeAndScanOpenTheirScreensAndTheAppClosesCleanly() {
        val screen = CameraScreen()
        val nav = screen.activity.navController
        screen.tap(screen.binding.imImageRecent)
        assertEquals(R.id.galleryFrag, nav.currentDestination!!.id)
        nav.popBackStack()
        // Gives the back navigation time to settle before the next tap on the camera screen.
        AppTest.idle(1600)

        screen.tap(screen.binding.btnHome)
        assertEquals(R.id.homeFrag, nav.currentDestination!!.id)
        nav.popBackStack()
        AppTest.idle(1600)

        screen.tapMode(4)
        screen.tap(screen.binding.btnGotoScan)
        assertEquals(R.id.bottomTabsFragment, nav.currentDestination!!.id)
        // The activity is taken through pause, stop and destroy, so an exception during teardown
        // fails the test.
        screen.controller.pause().stop().destroy()
    }

    @Test
    fun refusedCameraIsAskedForShowsTheNoPermissionViewAndTheShutterSavesNothing() {
        val screen = CameraScreen {
            // Denying CAMERA alone is enough for the screen to show rlNoPermission and ask again.
            shadowOf(AppTest.context).denyPermissions(Manifest.permission.CAMERA)
        }
        assertEquals(View.VISIBLE, screen.binding.rlNoPermission.visibility)
        val asked = shadowOf(screen.activity).lastRequestedPermission.requestedPermissions
        // toList keeps order, so the request must list CAMERA first and RECORD_AUDIO second.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.toList())

        screen.tap(screen.binding.imCapture, 1000)
        assertTrue(screen.saved().isEmpty())
    }
}
