/*
 * Tests the time warp scan camera through ScanApp. The strip holds four video speeds, 5, 10, 15
 * and 20 s at positions 0 to 3, and Image at position 4. That choice, the timer, the orientation
 * and the sweep length feed prefUtil, the static Constants.isScanVideo,
 * TimeWarpFrag.currentOrientationScan, and the private timeSpace of GlTimeWarpLineFilter, which is
 * read by reflection. A video scan records until the sweep ends and then opens Preview; an Image
 * scan needs a second tap. The last test drives the filter directly, with no screen, to check that
 * its end callback fires only once.
 */
package com.tech.catti_camera.scancam

import com.tech.catti_camera.TestInputs
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import com.daasuu.gpuv.egl.filter.GlTimeWarpLineFilter
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.time_warp.FOLDER_PATH
import com.tech.catti_camera.framework.presentation.time_warp.TimeWarpFrag
import com.tech.catti_camera.util.Constants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TimeWarpTest {

    /**
     * The private timeSpace is read from the frag's own filter instance, so it is always the
     * current sweep length in ms.
     */
    private fun duration(frag: TimeWarpFrag): Float =
        GlTimeWarpLineFilter::class.java.getDeclaredField("timeSpace").apply { isAccessible = true }
            .getFloat(frag.timeWarpFilter)

    @Test
    fun videoScanRecordsUntilTheSweepEndsThenOpensPreviewOnTheVideo() {
        val app = ScanApp(R.id.btnTimeWarp)
        app.choose(0) // 5 s
        // Only one tap is made, with no stop. The stop_cap icon shows while recording, and the
        // scan leaves the screen by itself when the 5 s sweep ends.
        app.tap(R.id.btnScan, 300)
        assertEquals(R.drawable.stop_cap, app.icon(R.id.btnScan))
        app.idleUntilLeft(R.id.timeWarpFrag)

        assertEquals(R.id.previewFragment, app.destination)
        val video = File(Constants.outputFile)
        // The video is written directly in FOLDER_PATH, under a dotted name, with bytes equal to
        // TestInputs.video.
        assertEquals(File(FOLDER_PATH), video.parentFile)
        assertTrue(video.name, video.name.matches(Regex("""\.video_\d+\.mp4""")))
        assertArrayEquals(File(TestInputs.video).readBytes(), video.readBytes())
    }

    @Test
    fun imageScanCapturesThePictureThenOpensPreviewOnIt() {
        val app = ScanApp(R.id.btnTimeWarp)
        app.choose(4) // Image
        app.scanAndStop()

        assertEquals(R.id.previewFragment, app.destination)
        val image = File(Constants.outputFileImage)
        assertTrue(image.name, image.name.matches(Regex("""\.Image_\d+\.jpg""")))
        // The captured picture must decode 64 pixels wide; Preview then hides the video controls.
        assertEquals(64, BitmapFactory.decodeFile(image.path).width)
        assertEquals(View.GONE, app.view<View>(R.id.groupVideo).visibility)
    }

    @Test
    fun speedTimerAndDirectionAreKeptWhenTheCameraOpensAgain() {
        val app = ScanApp(R.id.btnTimeWarp)
        // The timer goes from 0 to 3 to 5 s, and orientation flips once. All three choices plus
        // the 20 s speed must survive leaving for home.
        app.choose(3) // 20 s
        app.tap(R.id.btnTime) // 3 s
        app.tap(R.id.btnTime) // 5 s
        app.tap(R.id.btnOrientation) // vertical -> horizontal
        app.tap(R.id.btnBack, 1500)
        assertEquals(R.id.homeFrag, app.destination)

        app.tap(R.id.btnTimeWarp, 1500)
        val frag = app.screen<TimeWarpFrag>()
        // Reopening restores strip item 3 with a 20000 ms sweep and video mode, the timer_5 icon,
        // and horizontal scanning in the static currentOrientationScan.
        assertEquals(3, frag.lineSpeedAdapter.posSelected)
        assertEquals(20000f, duration(frag))
        assertTrue(Constants.isScanVideo)
        assertEquals(R.drawable.timer_5, app.icon(R.id.btnTime))
        assertEquals(R.drawable.ic_left_to_right, app.icon(R.id.btnOrientation))
        assertEquals(TimeWarpFrag.SCAN_HORIZONTAL, TimeWarpFrag.currentOrientationScan)
    }

    @Test
    fun timerCountsDownBeforeTheRecordingStarts() {
        val app = ScanApp(R.id.btnTimeWarp)
        app.choose(0)
        app.tap(R.id.btnTime) // 3 s
        // Counts dotted video files, so the set difference shows whether recording has created
        // one.
        fun videos() = File(FOLDER_PATH).list().orEmpty().filter { it.startsWith(".video_") }.toSet()
        val before = videos()
        // With the 3 s timer, the countdown shows 3, then 2 after one second, and no file yet.
        // After 3.5 s in total it is gone, the filter is scanning, and exactly one new video
        // exists.
        app.tap(R.id.btnScan, 100)
        val countDown = app.view<TextView>(R.id.tvCountDown)
        assertEquals(View.VISIBLE, countDown.visibility)
        assertEquals("3", countDown.text.toString())
        AppTest.idle(1000)
        assertEquals("2", countDown.text.toString())
        assertEquals(before, videos())
        AppTest.idle(2500)
        assertEquals(View.GONE, countDown.visibility)
        assertTrue(app.screen<TimeWarpFrag>().timeWarpFilter.isScan())
        assertEquals(1, (videos() - before).size)
    }

    @Test
    fun flashWorksOnlyOnTheRearCameraAndTipsAndBackLeave() {
        val app = ScanApp(R.id.btnTimeWarp)
        app.tap(R.id.btnFlash)
        assertEquals(app.activity.getString(R.string.flash_only_works_with_rear_camera), ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_flash_off, app.icon(R.id.btnFlash))

        app.tap(R.id.btnFlipCamera, 1500)
        // After the flip, the recorder reports flash support, which is why the second tap turns
        // the flash on.
        assertTrue(app.screen<TimeWarpFrag>().gpuCameraRecorder!!.isFlashSupport)
        app.tap(R.id.btnFlash)
        assertEquals(R.drawable.ic_flash_on, app.icon(R.id.btnFlash))

        app.tap(R.id.btnTips, 1500)
        assertEquals(R.id.tipTokTokFrag, app.destination)
        // From the tips screen, the device back returns to the camera; a second back goes on to
        // home.
        app.activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle(1500)
        assertEquals(R.id.timeWarpFrag, app.destination)
        app.activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle(1500)
        assertEquals(R.id.homeFrag, app.destination)
    }

    @Test
    fun eachSpeedSetsTheSweepAndTheImageItemSwitchesToPictures() {
        val app = ScanApp(R.id.btnTimeWarp)
        val frag = app.screen<TimeWarpFrag>()
        val speed = app.view<View>(R.id.btnSpeed)
        // Each video speed stores its length in prefUtil and sets the same sweep: position 2, for
        // example, gives 15000 in prefs and 15000f in the filter. The speed button stays hidden in
        // video mode.
        for ((position, millis) in listOf(0 to 5000, 1 to 10000, 2 to 15000, 3 to 20000)) {
            app.choose(position)
            assertEquals(millis, frag.prefUtil.getLineSpeed())
            assertEquals(millis.toFloat(), duration(frag))
            assertTrue(Constants.isScanVideo)
            assertEquals(View.GONE, speed.visibility)
        }
        app.choose(4)
        assertFalse(Constants.isScanVideo)
        // Image mode switches to a 6000 ms sweep and shows the speed button.
        assertEquals(6000f, duration(frag))
        assertEquals(View.VISIBLE, speed.visibility)
        // In Image mode the speed button sets the sweep: speed 2, 3, then 1 again.
        for ((icon, millis) in listOf(R.drawable.speed_2 to 10000f, R.drawable.speed_3 to 5000f, R.drawable.speed_1 to 16000f)) {
            app.tap(R.id.btnSpeed)
            assertEquals(icon, app.icon(R.id.btnSpeed))
            assertEquals(millis, duration(frag))
        }
        // The timer goes round 0, 3, 5, 10 s.
        for ((seconds, icon) in listOf(3 to R.drawable.timer_3, 5 to R.drawable.timer_5, 10 to R.drawable.timer_10, 0 to R.drawable.timer_0)) {
            app.tap(R.id.btnTime)
            assertEquals(seconds, frag.prefUtil.getTimer())
            assertEquals(icon, app.icon(R.id.btnTime))
        }
    }

    @Test
    fun theSweepEndsOnceWhenItsTimeIsUp() {
        // The filter is built and set up directly, without a camera screen or recorder.
        val filter = GlTimeWarpLineFilter()
        var ends = 0
        filter.setCallback(object : GlTimeWarpLineFilter.Callback {
            override fun onStart() {}
            override fun onUpdateProgress(progress: Float) {}
            override fun onEnd() { ends++ }
        })
        filter.setup()
        // The duration is 30 against the 60 ms sleep below. The first draw runs before the time is
        // up; the draws after the sleep run after it.
        filter.setDuration(30)
        filter.reset()
        filter.start()
        val screen = com.daasuu.gpuv.egl.GlFramebufferObject()
        filter.draw(0, screen)
        // The idle lets any callback posted to the main looper run before the count is read.
        AppTest.idle()
        assertEquals(0, ends)
        Thread.sleep(60)
        // Two draws past the end must still give a single onEnd, not one per draw.
        filter.draw(0, screen)
        filter.draw(0, screen)
        AppTest.idle()
        assertEquals(1, ends)
    }
}
