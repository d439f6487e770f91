/*
 * Tests the scan tab's decode path and the result screen. QrSetup.openHub puts a QR bitmap into
 * CodeScannerView.inputPicture; after idling, the app has decoded it, moved to ResultQRFragment
 * and applied the QR settings (history, vibration, clipboard, auto-open). Side effects are read
 * through Robolectric: the system clipboard, the shadow vibrator, and the shadow activity's queue
 * of started intents. QrSettings are written before openHub so the scan tab reads them when it
 * starts. The last test drives the zoom and flash controls with no picture at all.
 */
package com.tech.catti_camera.qrhub

import android.app.SearchManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.budiyev.android.codescanner.CodeScannerView
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.qr.data.QrSettings
import com.tech.catti_camera.framework.presentation.resultqr.ResultQRFragment
import com.tech.catti_camera.qrhub.QrSetup.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    private val link = "https://example.com/qr?id=7"
    /**
     * This is a getter, so each read fetches the current primary clip: null before anything is
     * copied, then the copied clip.
     */
    private val clipboard get() =
        (AppTest.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
    /**
     * The shadow's milliseconds is the length of the last vibration; the tests treat 0 as "did not
     * vibrate".
     */
    private val vibrator get() = shadowOf(AppTest.context.getSystemService(Vibrator::class.java))

    @Test
    fun theScanTabDecodesWhatTheCameraSeesAndTheResultScreenCopiesSharesAndOpensTheLink() {
        val activity = QrSetup.openHub(camera = QrSetup.qrCode(link))
        // 300 ms of looper time lets the decode and the move to the result screen finish.
        AppTest.idle(300)
        assertTrue(activity.screen is ResultQRFragment)
        assertEquals(link, activity.view<TextView>(R.id.tvResultQR).text.toString())
        assertEquals("Open link", activity.view<TextView>(R.id.tvOpenLink).text.toString())
        // Kept in the history as scanned, and the phone vibrated (QR settings' defaults).
        assertEquals(listOf(link to "QR_CODE"), QrSetup.history(false).map { it.text to it.format })
        assertTrue(vibrator.milliseconds > 0)
        // Default settings do not copy, so the clipboard is still empty here.
        assertNull(clipboard)

        activity.view<View>(R.id.imgCopy).performClick()
        assertEquals(link, clipboard!!.getItemAt(0).text.toString())

        // nextStartedActivity pops the started intents in order, so the share chooser must be read
        // before the open-link intent.
        val started = shadowOf(activity)
        activity.view<View>(R.id.imgShare).performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the link travels as
        // EXTRA_TEXT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to link, send.action to send.getStringExtra(Intent.EXTRA_TEXT))

        activity.view<View>(R.id.tvOpenLink).performClick()
        val view = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to link, view.action to view.dataString)
    }

    @Test
    fun plainTextIsSearchedOnTheWebInsteadOfOpened() {
        // Text that is not a link turns the button into "Search on web". Tapping it starts
        // ACTION_WEB_SEARCH with the text as SearchManager.QUERY.
        val activity = QrSetup.openHub(camera = QrSetup.qrCode("just some words"))
        AppTest.idle(300)
        assertEquals("Search on web", activity.view<TextView>(R.id.tvOpenLink).text.toString())
        activity.view<View>(R.id.tvOpenLink).performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_WEB_SEARCH, search.action)
        assertEquals("just some words", search.getStringExtra(SearchManager.QUERY))
    }

    @Test
    fun theQrSettingsTurnOnTheFlashCopyAndOpenTheLinkAndKeepQuiet() {
        // Every default is flipped, so each setting has a visible effect to assert.
        QrSettings(AppTest.context).apply {
            flashlight = true
            vibrate = false
            copyToClipboard = true
            openLinksAutomatically = true
            saveScannedBarcodes = false
        }
        val activity = QrSetup.openHub(camera = QrSetup.qrCode(link))
        // This is asserted before any idle, so the flash is on as the scanner starts, ahead of the
        // decode.
        assertTrue(activity.view<CodeScannerView>(R.id.scanner_view).isFlashEnabled)
        AppTest.idle(300)
        assertTrue(activity.screen is ResultQRFragment)
        assertEquals(link, clipboard!!.getItemAt(0).text.toString())
        // The link opened on its own; no tap on tvOpenLink happened.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to link, view.action to view.dataString)
        // Vibrate is off, so the last vibration length stays 0.
        assertEquals(0L, vibrator.milliseconds)
        // saveScannedBarcodes = false leaves the scanned history empty.
        assertTrue(QrSetup.history(false).isEmpty())
    }

    @Test
    fun zoomFollowsTheSeekBarAndItsButtonsAndTheFlashToggles() {
        val activity = QrSetup.openHub()
        val scanner = activity.view<CodeScannerView>(R.id.scanner_view)
        val seekBar = activity.view<SeekBar>(R.id.seek_bar_zoom)
        // The seek bar's range is the scanner's zoom range, so progress maps one to one onto zoom.
        assertEquals(scanner.maxZoom, seekBar.max)
        // Progress 40 gives zoom 40, and the increase button adds 5 to reach 45. Ten decrease
        // clicks from 45 would reach -5, so the asserted 0 shows decreasing stops at 0.
        seekBar.progress = 40
        assertEquals(40, scanner.zoom)
        activity.view<View>(R.id.button_increase_zoom).performClick()
        assertEquals(45, scanner.zoom)
        repeat(10) { activity.view<View>(R.id.button_decrease_zoom).performClick() }
        assertEquals(0, scanner.zoom)

        val flash = activity.view<ImageView>(R.id.image_view_flash)
        // createdFromResId tells which drawable resource the image view was given.
        assertEquals(R.drawable.ic_flash_off, shadowOf(flash.drawable).createdFromResId)
        // The click goes to the container, not the icon, and it both turns the flash on and swaps
        // the icon.
        activity.view<View>(R.id.layout_flash_container).performClick()
        assertTrue(scanner.isFlashEnabled)
        assertEquals(R.drawable.ic_flash_on, shadowOf(flash.drawable).createdFromResId)
    }
}
