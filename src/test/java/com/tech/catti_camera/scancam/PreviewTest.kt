/*
 * Tests the Preview screen that a scan opens. A finished scan leaves a file whose name starts with
 * a dot in the camera folder, and Constants holds its path. Preview plays it, for a video, or
 * shows it, for a picture. Done renames the file without the dot, adds it to the media store or
 * media scanner, and opens Save & share. Back, or the device back button, asks first; only OK
 * deletes the file and returns to the camera. ExoPlayer and the file work run off the main thread,
 * so the tests wait with ScanApp.waitFor before asserting.
 */
package com.tech.catti_camera.scancam

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.R
import com.tech.catti_camera.TestMediaStore
import com.tech.catti_camera.framework.presentation.preview.PreviewFragment
import com.tech.catti_camera.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewTest {

    @Test
    fun aVideoLoopsWithPlayPauseAndTimesAndDoneAddsItToMediaStore() {
        val app = ScanApp(R.id.btnTimeWarp)
        app.choose(0)
        app.scanAndStop()
        val hidden = File(Constants.outputFile)
        val player = app.screen<PreviewFragment>().player!!
        val duration = app.view<TextView>(R.id.tvDuration)
        // The player loads and plays on its own thread. This waits until it is playing and the
        // duration label reads one second.
        app.waitFor { player.isPlaying && duration.text.toString() == "00:01" }
        assertEquals(View.VISIBLE, app.view<View>(R.id.groupVideo).visibility)
        // The player's media item is the dotted file the scan wrote.
        assertEquals(hidden.path, player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(player.isPlaying)
        assertEquals("00:01", duration.text.toString())
        // 300 ms lets the pause reach the player and the icon change.
        app.tap(R.id.btnPlayPause, 300)
        assertFalse(player.playWhenReady)
        assertEquals(R.drawable.ic_play, app.icon(R.id.btnPlayPause))

        app.tap(R.id.btnDone, 1500)
        // Done drops the leading dot in the same folder. For example, .video_123.mp4 becomes
        // video_123.mp4, and Constants.pathFileSaved then points at the visible name.
        val visible = File(hidden.parentFile, hidden.name.substring(1))
        assertFalse(hidden.exists())
        assertTrue(visible.exists())
        assertEquals(visible.path, Constants.pathFileSaved)
        // single() demands exactly one file under the test media store's Movies folder, with the
        // same bytes as the visible video.
        assertTrue(visible.readBytes().contentEquals(File(TestMediaStore.root, "Movies").listFiles()!!.single().readBytes()))
        assertEquals(R.id.saveAndShareFragment, app.destination)
    }

    @Test
    fun doneOnAPictureMakesItVisibleScansItAndOpensSaveAndShare() {
        val app = ScanApp(R.id.btnTimeWarp)
        // Item 4 is Image on the time warp strip.
        app.choose(4)
        app.scanAndStop()
        val picture = app.view<ImageView>(R.id.imagePreview)
        // The picture loads asynchronously, so this waits until the image view has a drawable.
        app.waitFor { picture.drawable != null }
        assertNotNull(picture.drawable)
        val hidden = File(Constants.outputFileImage)

        app.tap(R.id.btnDone, 1500)
        val visible = File(hidden.parentFile, hidden.name.substring(1))
        assertFalse(hidden.exists())
        assertTrue(visible.exists())
        // A picture is handed to the media scanner with its new visible path, then confirmed by
        // the ok toast.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(visible.path))
        assertEquals(app.activity.getString(R.string.ok), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.saveAndShareFragment, app.destination)
    }

    @Test
    fun backAsksBeforeDiscardingTheScan() {
        val app = ScanApp(R.id.btnTimeWarp)
        app.choose(4)
        app.scanAndStop()
        val file = File(Constants.outputFileImage)

        // The first dialog is cancelled: Preview stays and the file is kept.
        app.tap(R.id.btnBack)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        AppTest.idle(500)
        assertEquals(R.id.previewFragment, app.destination)
        assertTrue(file.exists())

        app.tap(R.id.btnBack)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog title is compared literally.
        assertEquals("Are you want to exit", dialog.findViewById<TextView>(R.id.tvTitleAlert).text.toString())
        dialog.findViewById<View>(R.id.btnOk).performClick()
        AppTest.idle(1500)
        // OK deletes the dotted file, closes the dialog and goes back to the camera the scan came
        // from.
        assertFalse(file.exists())
        assertFalse(dialog.isShowing)
        assertEquals(R.id.timeWarpFrag, app.destination)
    }

    @Test
    fun theDeviceBackButtonAsksAsTheBackButtonDoesAndYesDeletesTheFile() {
        val app = ScanApp(R.id.btnTimeWarp)
        app.choose(4)
        app.scanAndStop()
        val file = File(Constants.outputFileImage)

        // The device back button goes through the dispatcher and shows the same dialog; Preview is
        // still the destination while it waits.
        app.activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle(300)
        assertEquals(R.id.previewFragment, app.destination)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        AppTest.idle(1500)
        assertFalse(file.exists())
        assertEquals(R.id.timeWarpFrag, app.destination)
    }
}
