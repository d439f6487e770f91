/*
 * Tests the History tab inside the running app. setUp saves two scanned barcodes and one created
 * barcode with fixed dates, and QrTabs.open shows the tab. The helpers read the rows of the
 * resumed page's RecyclerView. A long press opens an action list whose items lead to the rename
 * and delete dialogs, read through QrTabs.dialog. export fills in the export screen, starts the
 * export and polls until the app navigates back, then takes the file path from the latest toast.
 */
package com.tech.catti_camera.qrdata

import android.content.DialogInterface
import android.os.Environment
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeArg
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeFragment
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeFragmentArgs
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.tabs.history.BarcodeHistoryFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.history.ExportHistoryFragment
import com.tech.catti_camera.qrdata.QrTabs.dialog
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The History tab: scanned and created pages, a tap, rename, delete and export. */
@RunWith(RobolectricTestRunner::class)
class BarcodeHistoryTabTest {

    private lateinit var tab: BarcodeHistoryFragment

    /** Two scans and one created barcode, saved as the scan result and the barcode screen save them. */
    @Before
    fun scanTwoCreateOne() = BarcodeHistory(AppTest.context).use {
        it.save("first, scanned", "QR_CODE", false, 1000)
        it.save("made", "AZTEC", true, 1500)
        it.save("second", "EAN_13", false, 2000)
        // The block must return a value; Unit keeps setUp's return type Unit, as JUnit needs for a
        // method it runs.
        Unit
    }

    /** The rows of the page on show, each as its lines (name if any, text, date). */
    private fun rows(): List<RecyclerView.ViewHolder> {
        // The tab's pages are child fragments, and only the page on show is resumed.
        val page = tab.childFragmentManager.fragments.single { it.isResumed }.view as RecyclerView
        // Only laid-out children, in screen order.
        return (0 until page.childCount).map { page.getChildViewHolder(page.getChildAt(it)) }
    }

    /**
     * Splits each row's text into lines and drops the last one, the date, leaving the name if any
     * and the text.
     */
    private fun lines() = rows().map { it.itemView.findViewById<TextView>(R.id.text_view).text.lines().dropLast(1) }

    /**
     * which is the position in the long-press list: the tests use 0 to rename and 1 to delete.
     */
    private fun action(row: Int, which: Int) {
        rows()[row].itemView.performLongClick()
        AppTest.idle()
        (dialog as AlertDialog).listView.performItemClick(null, which, which.toLong())
        AppTest.idle()
    }

    @Test
    fun eachPageListsItsKindNewestFirstAndATapOpensTheBarcode() {
        tab = QrTabs.open(R.id.item_history)
        // The scanned page lists second (date 2000) above first (date 1000); the created barcode
        // is not on it.
        assertEquals(listOf(listOf("second"), listOf("first, scanned")), lines())
        tab.binding.tabLayout.getTabAt(1)!!.select()
        AppTest.idle(500)
        assertEquals(listOf(listOf("made")), lines())

        // A tap opens BarcodeFragment with the row's barcode as its argument.
        rows()[0].itemView.performClick()
        AppTest.idle(500)
        val screen = (tab.requireActivity() as MainActivity).screen as BarcodeFragment
        val args = BarcodeFragmentArgs.fromBundle(screen.requireArguments())
        // Kept already: no save item, so no second row.
        assertFalse(screen.binding.toolbar.menu.findItem(R.id.item_save).isVisible)
        // The argument parses back to the same text, format and date.
        assertEquals(BarcodeArg("made", BarcodeFormat.AZTEC, 1500), BarcodeArg.parse(args.barCode))
        assertEquals("made", screen.binding.textViewBarcodeText.text.toString())
    }

    @Test
    fun renameAndDeleteAfterConfirmation() {
        tab = QrTabs.open(R.id.item_history)
        // Row 1 of the scanned page is the older scan, "first, scanned".
        action(1, 0)
        dialog.findViewById<EditText>(R.id.edit_text_barcode_name).setText("Poster")
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTest.idle(500)
        // A named row shows its name above its text.
        assertEquals(listOf(listOf("second"), listOf("Poster", "first, scanned")), lines())

        action(0, 1)
        dialog.findViewById<TextView>(R.id.btnCancel).performClick()
        AppTest.idle(500)
        // Cancel leaves both rows in place.
        assertEquals(2, rows().size)
        action(0, 1)
        dialog.findViewById<TextView>(R.id.btnDelete).performClick()
        AppTest.idle(500)
        // Delete removes "second"; the database keeps the other two rows.
        assertEquals(listOf(listOf("Poster", "first, scanned")), lines())
        assertEquals(listOf("made", "first, scanned"), BarcodeHistory(AppTest.context).use { it.getAll() }.map { it.text })
    }

    /** Opens the export screen from the toolbar, exports as name in the spinner's format and waits. */
    private fun export(name: String, format: Int): File? {
        // Runs the toolbar's export item as if it had been chosen from the menu.
        tab.binding.toolbar.menu.performIdentifierAction(R.id.item_export_history, 0)
        AppTest.idle(500)
        val activity = tab.requireActivity() as MainActivity
        val screen = QrTabs.shown(activity) as ExportHistoryFragment
        screen.binding.editTextFileName.setText(name)
        // Spinner position 0 is CSV and 1 is JSON, as the files asserted below show.
        screen.binding.spinnerExportAs.setSelection(format)
        screen.binding.buttonExport.performClick()
        // Polls at most 100 times. Once the export screen is gone, the tab is refreshed to the
        // instance now on show and the path is read from the toast text after " to ". If the
        // export screen stays for every round, the result is null.
        repeat(100) {
            if (QrTabs.shown(activity) !is ExportHistoryFragment) {
                tab = QrTabs.shown(activity) as BarcodeHistoryFragment
                return File(ShadowToast.getTextOfLatestToast().substringAfter(" to "))
            }
            Thread.sleep(20)
            AppTest.idle(100)
        }
        return null
    }

    @Test
    fun exportWritesTheRowsInTheChosenFormat() {
        tab = QrTabs.open(R.id.item_history)
        val folder = AppTest.context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val csv = export("history", 0)!!
        assertEquals(File(folder, "history.csv"), csv)
        fun date(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(ms))
        assertEquals(
            listOf(
                "text,format,date,type,name", "second,EAN_13,${date(2000)},scanned,",
                "made,AZTEC,${date(1500)},created,", "\"first, scanned\",QR_CODE,${date(1000)},scanned,"
            ),
            csv.readLines()
        )

        // The same file name again, now as JSON. Element 1 is the created row, in the same
        // newest-first order.
        val json = JSONArray(export("history", 1)!!.readText())
        assertEquals(3, json.length())
        assertEquals(listOf("made", "AZTEC", "created"), json.getJSONObject(1).run {
            listOf(getString("text"), getString("format"), getString("type"))
        })
    }

    @Test
    fun exportWithoutAFileNameSaysSo() {
        tab = QrTabs.open(R.id.item_history)
        // With a blank name the screen never leaves, so export returns null and the name field
        // shows the error.
        assertEquals(null, export("  ", 1))
        val screen = QrTabs.shown(tab.requireActivity() as MainActivity) as ExportHistoryFragment
        assertEquals(screen.getString(R.string.error_file_name_empty), screen.binding.editTextFileName.error.toString())
    }
}
