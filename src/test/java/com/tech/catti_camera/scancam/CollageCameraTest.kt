/*
 * Tests the collage scan camera through ScanApp. Its strip has two items: 0 records video and 1
 * takes a picture. The choice lands in the static Constants.isScanVideo, which the time warp
 * camera also uses, so one test checks that the two cameras do not overwrite each other's mode.
 * scanAndStop runs a scan until Preview opens, and the file named in Constants is then checked.
 * The sweep length is read by reflection from the private timeSpace field of the frag's
 * GlTestLineFilter.
 */
package com.tech.catti_camera.scancam

import com.tech.catti_camera.TestInputs
import android.graphics.BitmapFactory
import com.daasuu.gpuv.egl.filter.GlTestLineFilter
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.collage_camera.CollageCameraFrag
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
class CollageCameraTest {

    @Test
    fun videoScanSavesTheVideoAndOpensPreview() {
        val app = ScanApp(R.id.btnCollage)
        app.choose(0) // video
        assertTrue(Constants.isScanVideo)
        // scanAndStop returns only once the camera screen has been left.
        app.scanAndStop()

        assertEquals(R.id.previewFragment, app.destination)
        val video = File(Constants.outputFile)
        // The file name starts with a dot and carries digits before the extension. Its bytes equal
        // TestInputs.video, so the recorder's output is exactly the input that was supplied.
        assertTrue(video.name, video.name.matches(Regex("""\.video_\d+\.mp4""")))
        assertArrayEquals(File(TestInputs.video).readBytes(), video.readBytes())
    }

    @Test
    fun imageScanSavesThePictureAndOpensPreview() {
        val app = ScanApp(R.id.btnCollage)
        app.choose(1) // Image
        assertFalse(Constants.isScanVideo)
        app.scanAndStop()

        assertEquals(R.id.previewFragment, app.destination)
        val image = File(Constants.outputFileImage)
        assertTrue(image.name, image.name.matches(Regex("""\.Image_\d+\.jpg""")))
        // The decoded picture must be 48 pixels high.
        assertEquals(48, BitmapFactory.decodeFile(image.path).height)
    }

    @Test
    fun theSpeedButtonAloneSetsTheSweepAndTheControlsWork() {
        val app = ScanApp(R.id.btnCollage)
        val frag = app.screen<CollageCameraFrag>()
        // The field is private, so it is made accessible once and reused for every read below.
        val duration = GlTestLineFilter::class.java.getDeclaredField("timeSpace").apply { isAccessible = true }
        // Choosing either mode leaves the sweep at 16000 ms; the mode choice alone does not change
        // it.
        for (item in 0..1) {
            app.choose(item)
            assertEquals(16000f, duration.getFloat(frag.collageFilter))
        }
        // The speed button cycles 1 → 2 → 3 → 1, and the sweep follows: 10000, 5000, then 16000
        // ms. This starts from speed 1.
        for ((icon, millis) in listOf(R.drawable.speed_2 to 10000f, R.drawable.speed_3 to 5000f, R.drawable.speed_1 to 16000f)) {
            app.tap(R.id.btnSpeed)
            assertEquals(icon, app.icon(R.id.btnSpeed))
            assertEquals(millis, duration.getFloat(frag.collageFilter))
        }
        // One tap moves the timer from 0 to 3 s, both in prefUtil and on the icon.
        app.tap(R.id.btnTime)
        assertEquals(3, frag.prefUtil.getTimer())
        assertEquals(R.drawable.timer_3, app.icon(R.id.btnTime))

        // The camera starts on the side without flash, so the tap only shows the toast.
        app.tap(R.id.btnFlash)
        assertEquals(app.activity.getString(R.string.flash_only_works_with_rear_camera), ShadowToast.getTextOfLatestToast())
        // 1500 ms gives the camera switch time before the flash is tried again.
        app.tap(R.id.btnFlipCamera, 1500)
        app.tap(R.id.btnFlash)
        assertEquals(R.drawable.ic_flash_on, app.icon(R.id.btnFlash))

        app.tap(R.id.btnTips, 1500)
        assertEquals(R.id.tipTokTokFrag, app.destination)
        app.activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle(1500)
        assertEquals(R.id.collageCameraFrag, app.destination)
        app.tap(R.id.btnBack, 1500)
        assertEquals(R.id.homeFrag, app.destination)
    }

    @Test
    fun theHighlightedItemIsTheModeTheScanUses() {
        // The highlighted strip item and the shared mode must agree: item 0 if and only if video.
        fun assertMode(app: ScanApp, item: Int) {
            assertEquals(item, app.screen<CollageCameraFrag>().lineSpeedAdapter.posSelected)
            assertEquals(item == 0, Constants.isScanVideo)
        }
        val app = ScanApp(R.id.btnCollage)
        // On first open the collage camera highlights Image.
        assertMode(app, 1) // Image on first open
        app.choose(0) // video
        // A speed tap between the choice and leaving must not change the mode.
        app.tap(R.id.btnSpeed)
        app.tap(R.id.btnBack, 1500)
        app.tap(R.id.btnCollage, 1500)
        assertMode(app, 0)
        // A new ScanApp relaunches the app, and video is still highlighted, so the choice outlives
        // the activity.
        assertMode(ScanApp(R.id.btnCollage), 0) // relaunched
    }

    @Test
    fun timeWarpKeepsItsSpeedWhenCollageChoosesItsMode() {
        // On the time warp camera, strip item 0 is a 5 s video sweep.
        val app = ScanApp(R.id.btnTimeWarp)
        app.choose(0) // 5 s
        app.tap(R.id.btnBack, 1500)
        app.tap(R.id.btnCollage, 1500)
        app.choose(1) // Image
        app.tap(R.id.btnBack, 1500)
        app.tap(R.id.btnTimeWarp, 1500)
        // Collage chose Image last, yet reopening time warp restores its own item 0 and sets the
        // shared flag back to video.
        assertEquals(0, app.screen<TimeWarpFrag>().lineSpeedAdapter.posSelected)
        assertTrue(Constants.isScanVideo)
    }
}
