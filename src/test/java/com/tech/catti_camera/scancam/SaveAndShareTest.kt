/*
 * Tests the Save & share screen reached by tapping Done in Preview. The scanAndSave helper chains
 * choose, scanAndStop and Done, then checks the destination, so each test starts on Save & share
 * with a saved file at Constants.pathFileSaved. The tests cover the full view with video playback,
 * the share chooser's content URI, and where the Home, Gallery and Save buttons navigate.
 */
package com.tech.catti_camera.scancam

import android.content.Intent
import android.net.Uri
import android.view.View
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.save_and_share.SaveAndShareFragment
import com.tech.catti_camera.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveAndShareTest {

    /** Scans with the strip item chosen on the camera that shows and saves it in Preview: Save & share shows. */
    private fun ScanApp.scanAndSave(item: Int): ScanApp {
        choose(item)
        scanAndStop()
        tap(R.id.btnDone, 1500)
        // A scan that never reaches Save & share fails here, during set-up, rather than in a later
        // assertion.
        assertEquals(R.id.saveAndShareFragment, destination)
        return this
    }

    @Test
    fun theResultOpensInFullViewWhereTheVideoPlaysAndHomeReturnsHome() {
        val app = ScanApp(R.id.btnTimeWarp).scanAndSave(0)
        // imgCenterCrop opens the full view over the same screen; the destination does not change.
        app.tap(R.id.imgCenterCrop, 300)
        assertEquals(View.VISIBLE, app.view<View>(R.id.groupViewPhoto).visibility)
        assertEquals(View.VISIBLE, app.view<View>(R.id.groupVideo).visibility)
        val player = app.screen<SaveAndShareFragment>().player!!
        app.waitFor { player.isPlaying }
        // The full view plays the saved visible file, not the dotted original.
        assertEquals(Constants.pathFileSaved, player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertTrue(player.isPlaying)

        // Back first closes the full view and stays on Save & share. Only Home then leaves for
        // homeFrag.
        app.tap(R.id.btnBack, 300)
        assertEquals(View.GONE, app.view<View>(R.id.groupViewPhoto).visibility)
        assertEquals(R.id.saveAndShareFragment, app.destination)
        app.tap(R.id.btnHome, 1500)
        assertEquals(R.id.homeFrag, app.destination)
    }

    @Test
    fun shareOpensTheChooserWithTheFilesContentUri() {
        val app = ScanApp(R.id.btnTimeWarp).scanAndSave(4)
        app.tap(R.id.btnSaveAndShare, 300)
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The authority is compared literally.
        assertEquals("com.minenex.icamera.ioscamera15.provider", uri.authority)
        // The URI's path is the root name external, followed by the file's path relative to the
        // external storage directory that ScanApp set. For example, a file at <storage>/a/b/c.jpg
        // gives the segments external, a, b, c.jpg.
        assertEquals(listOf("external") + File(Constants.pathFileSaved).path.removePrefix(
            android.os.Environment.getExternalStorageDirectory().path + "/").split("/"), uri.pathSegments)
        // The receiver can only read the content URI if this grant flag is set.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        app.tap(R.id.btnGallery, 1500)
        assertEquals(R.id.galleryFrag, app.destination)
    }

    @Test
    fun saveReturnsToTheCameraTheScanCameFrom() {
        val app = ScanApp(R.id.btnTimeWarp).scanAndSave(4)
        // Save goes back to the camera that made the scan.
        app.tap(R.id.btnSave, 1500)
        assertEquals(R.id.timeWarpFrag, app.destination)

        app.tap(R.id.btnBack, 1500)
        app.tap(R.id.btnCollage, 1500)
        // A second scan from the collage camera makes Save return there instead, so the return
        // target follows the latest scan.
        app.scanAndSave(1)
        app.tap(R.id.btnSave, 1500)
        assertEquals(R.id.collageCameraFrag, app.destination)
    }
}
