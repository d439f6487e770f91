/*
 * Tests scanning from a picture file. scanFromFile() opens the from-file screen from the scan tab
 * and checks that it asked the system for an image with ACTION_GET_CONTENT. It writes the given
 * bitmap as a PNG in the cache directory and answers the pending request with that file's Uri, or
 * cancels when the picture is null. Each test then waits for the crop view to load the picture,
 * taps scan, and checks the result screen, the history or the error dialog. One test scans back an
 * image the app itself saved, linking the create, save and scan paths.
 */
package com.tech.catti_camera.qrhub

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.navController
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentCreateUpcEBinding
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.qr.tabs.create.CreateBarcodeFragment
import com.tech.catti_camera.framework.presentation.qr.tabs.scan.file.MyCropImageView
import com.tech.catti_camera.framework.presentation.resultqr.ResultQRFragment
import com.tech.catti_camera.qrdata.QrTabs
import com.tech.catti_camera.qrhub.QrSetup.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QrFileScanTest {

    /** From the scan tab's "from file" button; the system picker answers with picture (null: cancelled). */
    private fun scanFromFile(picture: Bitmap?, activity: MainActivity = QrSetup.openHub()): MainActivity {
        activity.view<View>(R.id.layout_scan_from_file_container).performClick()
        AppTest.idle()
        assertEquals(R.id.scanBarcodeFromFileFragment, activity.navController.currentDestination!!.id)
        // Robolectric recorded the picker request, and replying to it below is how the test
        // answers as the user.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", picker.intent.action to picker.intent.type)
        val answer = picture?.let {
            val file = File(AppTest.context.cacheDir, "picked.png")
            // PNG ignores the quality value, so the written picture keeps every pixel.
            file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
            Intent().setData(Uri.fromFile(file))
        }
        // RESULT_CANCELED with no data when picture is null, RESULT_OK with the file Uri
        // otherwise.
        shadowOf(activity).receiveResult(
            picker.intent, if (answer == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, answer
        )
        AppTest.idle()
        return activity
    }

    @Test
    fun aPickedPictureShowsInTheCropViewAndScanOpensItsResult() {
        val activity = scanFromFile(QrSetup.qrCode("WIFI:S:home;T:WPA;P:secret;;"))
        // The picture loads after the result arrives, so scan is tapped only once the crop view
        // has a drawable.
        QrSetup.waitUntil { activity.view<MyCropImageView>(R.id.crop_image_view).drawable != null }
        activity.view<View>(R.id.button_scan).performClick()
        QrSetup.waitUntil { activity.screen is ResultQRFragment }
        assertEquals("WIFI:S:home;T:WPA;P:secret;;", activity.view<TextView>(R.id.tvResultQR).text.toString())
        // history(false) holds the scanned text, so a scan from a file is stored.
        assertEquals(listOf("WIFI:S:home;T:WPA;P:secret;;"), QrSetup.history(false).map { it.text })
    }

    @Test
    fun aCreatedUpcESavedAsAnImageScansBackToItsDigits() {
        val activity = QrSetup.openHub()
        val create = QrTabs.tab(activity, R.id.item_create) as CreateBarcodeFragment
        create.binding.buttonUpcE.performClick()
        (create.form as FragmentCreateUpcEBinding).editText.setText("01234565")
        // Creating navigates to the barcode screen, where the save buttons are.
        create.binding.buttonCreate.performClick()
        AppTest.idle()
        activity.view<View>(R.id.button_save_as_image).performClick()
        AppTest.idle()
        // The spinner is left at its first position, which saveAs shows to be png.
        activity.view<View>(R.id.button_save).performClick()
        QrSetup.waitUntil { activity.navController.currentDestination!!.id == R.id.barcodeFragment }
        val saved = ShadowToast.getTextOfLatestToast().toString().removePrefix("Saved to ")
        // Pops the barcode screen to return to the hub before the scan tab is chosen.
        activity.navController.popBackStack()
        AppTest.idle()
        QrTabs.tab(activity, R.id.item_scan)
        // The saved file is decoded here and written again as PNG by scanFromFile before it is
        // picked.
        scanFromFile(BitmapFactory.decodeFile(saved), activity)
        QrSetup.waitUntil { activity.view<MyCropImageView>(R.id.crop_image_view).drawable != null }
        activity.view<View>(R.id.button_scan).performClick()
        QrSetup.waitUntil { activity.screen is ResultQRFragment }
        assertEquals("01234565", activity.view<TextView>(R.id.tvResultQR).text.toString())
    }

    @Test
    fun aPictureWithNoCodeShowsTheErrorAndCancellingThePickLeaves() {
        // A plain white picture holds no code.
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val activity = scanFromFile(blank)
        QrSetup.waitUntil { activity.view<MyCropImageView>(R.id.crop_image_view).drawable != null }
        activity.view<View>(R.id.button_scan).performClick()
        QrSetup.waitUntil { QrSetup.dialogMessage() != null }
        assertEquals("No barcode found in the picture", QrSetup.dialogMessage())
        // After the failure the user stays on the file screen.
        assertEquals(R.id.scanBarcodeFromFileFragment, activity.navController.currentDestination!!.id)

        activity.navController.popBackStack()
        AppTest.idle()
        // Reopens the file screen and cancels the picker, which closes that screen back to the
        // tabs.
        scanFromFile(null, activity)
        assertEquals(R.id.bottomTabsFragment, activity.navController.currentDestination!!.id)
    }
}
