/*
 * Shared set-up for the QR hub tests. openHub runs a fixed order: prepare the device, load the
 * camera's input picture, launch as a returning user, set the intent action and premium flag, then
 * tap btnGotoScan and idle. The action and premium flag must be in place before that tap, because
 * the hub reads them as it opens. The extension members find the shown tab and views. history,
 * dialogMessage and waitUntil read results or wait for background work to finish.
 */
package com.tech.catti_camera.qrhub

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.MainActivity
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.extension.encodeBarcode
import org.robolectric.shadows.ShadowDialog

/** The QR hub's test set-up: a returning user opens the hub from the camera's SCAN-QR button. */
object QrSetup {
    /**
     * The app's own encoder draws the text as a 300 by 300 QR bitmap, so the scanner decodes a
     * code the app itself would produce.
     */
    fun qrCode(text: String): Bitmap = encodeBarcode(text, BarcodeFormat.QR_CODE, 300, 300)

    /**
     * camera: what the scanner sees; action: the launch intent's action as the hub reads it;
     * premium: the remove-ads purchase is recorded (as IapCommon does) before the hub opens.
     */
    fun openHub(camera: Bitmap? = null, action: String? = null, premium: Boolean = false): MainActivity {
        AppTest.prepareDevice()
        // This is a static slot on CodeScannerView, so every call overwrites whatever a previous
        // test left there, including with null.
        CodeScannerView.inputPicture = camera
        val activity = AppTest.launch(returning = true).get()
        // The action is set after launch but before the tap, so only the hub sees it, not the
        // start-up.
        action?.let { activity.intent.action = it }
        // commit writes synchronously, so the flag is stored before the tap below opens the hub.
        if (premium) activity.getSharedPreferences("catti_camera", Context.MODE_PRIVATE).edit()
            .putBoolean("isPremium", true).commit()
        activity.view<android.view.View>(R.id.btnGotoScan).performClick()
        AppTest.idle()
        return activity
    }

    /** The hub's tab that shows now. */
    val MainActivity.tab: Fragment?
        get() = screen!!.childFragmentManager.findFragmentById(R.id.layout_fragment_container)

    /**
     * requireViewById throws when the id is not in the activity's hierarchy, so a missing view
     * fails at the lookup rather than later as a null.
     */
    fun <T : android.view.View> MainActivity.view(id: Int): T = requireViewById(id)

    /** Runs the main looper until check holds, while background work (files, decoding) ends. */
    fun waitUntil(check: () -> Boolean) {
        // This runs at most 200 rounds. Each advances the main looper by 10 ms, then checks, then
        // sleeps 10 ms of real time so background threads can progress.
        repeat(200) {
            AppTest.idle(10)
            if (check()) return
            Thread.sleep(10)
        }
        // Reached only if check never held in all 200 rounds.
        throw AssertionError("waited in vain")
    }

    /**
     * use closes the BarcodeHistory after reading; the QR tests pass false to read the scanned
     * list.
     */
    fun history(isCreated: Boolean) = BarcodeHistory(AppTest.context).use { it.getAll(isCreated) }

    /** The message of the dialog that shows now (qr.extension.showError), or null. */
    fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
