/*
 * Checks the QR Settings tab against what it stores, read through a QrSettings built on the test
 * context. switches() collects switch states in a fixed order. choices() and choose() open a
 * choice row's list dialog and read its SettingsRadioButton rows through QrTabs.dialog and all().
 * Values are asserted on screen after a relaunch, and directly through QrSettings and
 * BarcodeHistory, so each test covers both what the tab shows and what it writes.
 */
package com.tech.catti_camera.qrdata

import android.widget.TextView
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.BuildConfig
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.data.QrSettings
import com.tech.catti_camera.framework.presentation.qr.extension.encodeBarcode
import com.tech.catti_camera.framework.presentation.qr.tabs.BottomTabsFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.settings.SettingsFragment
import com.tech.catti_camera.qrdata.QrTabs.all
import com.tech.catti_camera.qrdata.QrTabs.dialog
import com.tech.catti_camera.qrhub.QrSetup
import com.tech.catti_camera.views.SettingsButton
import com.tech.catti_camera.views.SettingsRadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The QR Settings tab: switches kept across a restart, choice rows, clear history, version. */
@RunWith(RobolectricTestRunner::class)
class QrSettingsTabTest {

    /**
     * Read only after the tab acts, so each read reflects what the tab has stored by then.
     */
    private val settings = QrSettings(AppTest.context)

    private fun SettingsFragment.switches() = binding.run {
        // The order is save scanned, vibrate, flashlight, do not save duplicates, and the list
        // assertions depend on it.
        listOf(buttonSaveScannedBarcodes, buttonVibrate, buttonFlashlight, buttonDoNotSaveDuplicates).map { it.isChecked }
    }

    @Test
    fun switchesKeepTheirValuesAcrossARestartAndSaveScannedOffKeepsScansOut() {
        AppTest.prepareDevice()
        val first = AppTest.launch(returning = true)
        var tab = QrTabs.open<SettingsFragment>(R.id.item_settings, first.get())
        // Defaults on a prepared device: saving and vibration on, flashlight and duplicate
        // skipping off.
        assertEquals(listOf(true, true, false, false), tab.switches())
        // Each click flips one switch, and the settings read right after shows the change is
        // already stored.
        tab.binding.run { listOf(buttonSaveScannedBarcodes, buttonVibrate, buttonFlashlight) }.forEach { it.performClick() }
        assertEquals(listOf(false, false, true), settings.run { listOf(saveScannedBarcodes, vibrate, flashlight) })

        // Destroying the first activity and launching a new one shows the values come back from
        // storage, not from the old views.
        first.pause().stop().destroy()
        tab = QrTabs.open(R.id.item_settings, AppTest.launch(returning = true).get())
        assertEquals(listOf(false, false, true, false), tab.switches())
        BarcodeHistory(AppTest.context).use {
            // With saving of scanned barcodes off, save returns -1 and the store stays empty.
            assertEquals(-1L, it.save("scan", "QR_CODE", false))
            assertEquals(0, it.getAll().size)
        }
    }

    /** Opens the choice row's list; returns its radio rows. */
    private fun choices(row: SettingsButton): List<SettingsRadioButton> {
        row.performClick()
        AppTest.idle()
        // Collects every SettingsRadioButton under the latest dialog's window in layout order, so
        // list positions match indexes.
        return dialog.window!!.decorView.all()
    }

    /** Chooses the row's item index; checks that the list closes and that the row shows it. */
    private fun choose(row: SettingsButton, index: Int) {
        val rows = choices(row)
        rows[index].performClick()
        AppTest.idle()
        // Tapping a radio row closes the list with no confirm button.
        assertFalse(dialog.isShowing)
        assertEquals(rows[index].text, row.hint)
        // Reopens the list and checks that exactly the chosen index is checked. The reopened
        // dialog is then dismissed so the next choices() starts from a closed list.
        assertEquals(listOf(index), choices(row).withIndex().filter { it.value.isChecked }.map { it.index })
        dialog.dismiss()
    }

    @Test
    fun choiceRowsShowTheirChoicesAsRadioRowsAndKeepTheOneChosen() {
        val tab = QrTabs.open<SettingsFragment>(R.id.item_settings)
        tab.binding.run {
            assertEquals(listOf("System default", "Light", "Dark"), choices(buttonChooseTheme).map { it.text })
            // Only looking at a list leaves it open, so it is dismissed by hand.
            dialog.dismiss()
            choose(buttonChooseTheme, 2)
            choose(buttonChooseSearchEngine, 1)
            choose(buttonChooseCamera, 1)
            // Before any choice, every BarcodeFormat is supported.
            assertEquals(setOf(BarcodeFormat.values().toSet()), setOf(settings.supportedFormats))
            // The position of QR_CODE is looked up by its text rather than fixed.
            val qr = choices(buttonSelectSupportedFormats).indexOfFirst { it.text == "QR_CODE" }
            dialog.dismiss()
            choose(buttonSelectSupportedFormats, qr)
            assertEquals(BuildConfig.VERSION_NAME, buttonAppVersion.hint)
        }
        // The stored values are the indexes chosen above: theme 2, search engine 1, camera 1.
        assertEquals(listOf(2, 1, 1), settings.run { listOf(theme, searchEngine, camera) })
        // Choosing one format row leaves only that format supported.
        assertEquals(setOf(BarcodeFormat.QR_CODE), settings.supportedFormats)
    }

    @Test
    fun theScanTabLooksOnlyForTheSupportedFormatChosen() {
        val tab = QrTabs.open<SettingsFragment>(R.id.item_settings)
        // Tapping the EAN_13 row makes it the only supported format before the scan tab opens.
        choices(tab.binding.buttonSelectSupportedFormats).single { it.text == "EAN_13" }.performClick()
        val activity = tab.requireActivity() as MainActivity
        // The scanner view is first fed a QR code picture, which the chosen format must ignore.
        CodeScannerView.inputPicture = QrSetup.qrCode("https://example.com")
        QrTabs.tab(activity, R.id.item_scan)
        // Still on the tabs screen, so the QR code produced no result.
        assertTrue(activity.screen is BottomTabsFragment)
        // Switching the input to an EAN-13 picture then opens a result showing its digits.
        CodeScannerView.inputPicture = encodeBarcode("4006381333931", BarcodeFormat.EAN_13, 600, 300)
        AppTest.idle(300)
        assertEquals("4006381333931", activity.requireViewById<TextView>(R.id.tvResultQR).text.toString())
    }

    @Test
    fun clearHistoryEmptiesTheStoreAfterConfirmation() {
        BarcodeHistory(AppTest.context).use {
            it.save("a", "QR_CODE", false)
            it.save("b", "QR_CODE", true)
        }
        val tab = QrTabs.open<SettingsFragment>(R.id.item_settings)
        tab.binding.buttonClearHistory.performClick()
        AppTest.idle()
        // Cancel must keep both stored entries.
        dialog.findViewById<TextView>(R.id.btnCancel).performClick()
        assertEquals(2, BarcodeHistory(AppTest.context).use { it.getAll() }.size)
        tab.binding.buttonClearHistory.performClick()
        AppTest.idle()
        // Only Delete empties the store. Each count opens a new BarcodeHistory and closes it
        // through use.
        dialog.findViewById<TextView>(R.id.btnDelete).performClick()
        assertEquals(0, BarcodeHistory(AppTest.context).use { it.getAll() }.size)
    }
}
