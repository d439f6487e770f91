/*
 * Tests the barcode screen by navigating straight to barcodeFragment on top of the hub with a
 * BarcodeFragmentArgs bundle. openBarcode() takes either a BarcodeArg's JSON or plain text, plus
 * the created flag. shownCode() decodes the image view's bitmap trying every format, so assertions
 * check the drawn code rather than its caption. saveAs() drives the save dialog and turns the
 * toast's path into a File, which the tests read back as text, CSV or a decoded image. Failures
 * are observed through the dialog message and the save item's visibility.
 */
package com.tech.catti_camera.qrhub

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.zxing.BarcodeFormat
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeArg
import com.tech.catti_camera.framework.presentation.qr.barcode.BarcodeFragmentArgs
import com.tech.catti_camera.framework.presentation.qr.extension.decodeBarcode
import com.tech.catti_camera.qrhub.QrSetup.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QrBarcodeTest {
    /**
     * A fixed EAN-13 code and time in milliseconds keep the date text and the stored date
     * predictable.
     */
    private val barcode = BarcodeArg("4006381333931", BarcodeFormat.EAN_13, 1_700_000_000_000)

    private fun openBarcode(barCode: String = barcode.toJson(), isCreated: Boolean = true): MainActivity {
        val activity = QrSetup.openHub()
        // Navigating directly skips the create form, so the screen can receive any argument,
        // including ones a form would refuse.
        activity.navController.navigate(
            R.id.barcodeFragment, BarcodeFragmentArgs.Builder(barCode, isCreated).build().toBundle()
        )
        AppTest.idle()
        return activity
    }

    private fun MainActivity.shownCode() =
        (view<ImageView>(R.id.image_view_barcode).drawable as BitmapDrawable).bitmap
            .decodeBarcode(BarcodeFormat.values().toSet())!!

    private val MainActivity.saveItem get() = view<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_save)

    /** Save as text or image in the format at position, then the file the toast names. */
    private fun MainActivity.saveAs(button: Int, position: Int): File {
        view<View>(button).performClick()
        AppTest.idle()
        // The position selects the file kind: 0 and 1 give txt and csv for text, and png and jpg
        // for images, as the tests below assert.
        view<Spinner>(R.id.spinner_save_as).setSelection(position)
        view<View>(R.id.button_save).performClick()
        // Saving returns to the barcode screen, and the wait ends once that navigation has
        // happened.
        QrSetup.waitUntil { navController.currentDestination!!.id == R.id.barcodeFragment }
        // The toast text, minus its prefix, is the saved file's path.
        return File(ShadowToast.getTextOfLatestToast().toString().removePrefix("Saved to "))
    }

    @Test
    fun theBarcodeScreenShowsTheBarcodeAndItsSaveItemKeepsItInTheHistory() {
        val activity = openBarcode()
        assertEquals(barcode.text to BarcodeFormat.EAN_13, activity.shownCode().run { text to barcodeFormat })
        assertEquals(barcode.text, activity.view<TextView>(R.id.text_view_barcode_text).text.toString())
        assertEquals(barcode.dateText, activity.view<TextView>(R.id.text_view_date).text.toString())

        assertTrue(activity.saveItem.isVisible)
        // Runs the menu action as a tap would. A successful save then hides the item.
        activity.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_save, 0)
        assertFalse(activity.saveItem.isVisible)
        // The stored entry keeps the argument's text, the format's name and its date.
        val saved = QrSetup.history(true).single()
        assertEquals(listOf(barcode.text, "EAN_13", barcode.date), listOf(saved.text, saved.format, saved.date))
    }

    @Test
    fun aFailedSaveShowsTheErrorAndTheSaveItemAgain() {
        // The history's database file can't be made: a folder has its name.
        AppTest.context.getDatabasePath("barcode_history.db").mkdirs()
        val activity = openBarcode()
        activity.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_save, 0)
        // When saving fails the save item comes back and an error dialog is shown.
        assertTrue(activity.saveItem.isVisible)
        assertTrue(QrSetup.dialogMessage() != null)
    }

    @Test
    fun aStoredBarcodeHasNoSaveItemAndPlainTextArgumentIsAQrCode() {
        // isCreated false marks a stored barcode, so no save item is shown. "hello" is not
        // BarcodeArg JSON, so the screen treats it as QR code text.
        val activity = openBarcode(barCode = "hello", isCreated = false)
        assertFalse(activity.saveItem.isVisible)
        assertEquals("hello" to BarcodeFormat.QR_CODE, activity.shownCode().run { text to barcodeFormat })
    }

    @Test
    fun aTextThatTheFormatCannotHoldShowsAnError() {
        // EAN-13 holds only digits, so encoding this text fails and an error dialog appears.
        openBarcode(BarcodeArg("not digits", BarcodeFormat.EAN_13).toJson())
        assertTrue(QrSetup.dialogMessage() != null)
    }

    @Test
    fun itSavesAsTextAndCsvAndAsPngAndJpgFiles() {
        val activity = openBarcode()
        val txt = activity.saveAs(R.id.button_save_as_text, 0)
        assertEquals("txt" to barcode.text, txt.extension to txt.readText())
        val csv = activity.saveAs(R.id.button_save_as_text, 1)
        assertEquals("csv", csv.extension)
        // A header line, then one row with every value in double quotes and the date as shown on
        // screen.
        assertEquals(
            listOf("date,format,text", "\"${barcode.dateText}\",\"EAN_13\",\"${barcode.text}\""),
            csv.readLines()
        )
        for ((position, extension) in listOf(0 to "png", 1 to "jpg")) {
            val image = activity.saveAs(R.id.button_save_as_image, position)
            assertEquals(extension, image.extension)
            // Decoding the saved picture shows the file holds a readable code, for both lossless
            // PNG and lossy JPEG.
            val read = BitmapFactory.decodeFile(image.path).decodeBarcode(BarcodeFormat.values().toSet())
            assertEquals(barcode.text, read!!.text)
        }
    }

    @Test
    fun theBarcodeImageScreenShowsASquareImageWithTextAndDateAndBackReturnsToTheBarcode() {
        val activity = openBarcode()
        activity.view<View>(R.id.button_show_image).performClick()
        AppTest.idle()
        assertEquals(R.id.barcodeImageFragment, activity.navController.currentDestination!!.id)
        assertEquals(barcode.text, activity.shownCode().text)
        assertEquals(barcode.dateText, activity.view<TextView>(R.id.text_view_date).text.toString())
        val image = activity.view<ImageView>(R.id.image_view_barcode)
        // The image view is measured square.
        assertEquals(image.measuredWidth, image.measuredHeight)

        // Back leaves the image screen for the barcode screen, not the hub.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTest.idle()
        assertEquals(R.id.barcodeFragment, activity.navController.currentDestination!!.id)
    }
}
