/*
 * Handles a found code on the calling thread: vibration, then history, then navigation. Each step
 * reads its own QrSettings or BarcodeHistory, opened and closed within the call.
 */
package com.tech.catti_camera.framework.presentation.qr.extension

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.google.zxing.Result
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.data.QrSettings
import com.tech.catti_camera.framework.presentation.resultqr.ResultQRFragment

/**
 * A code found by a scan: vibrates when the QR settings say so, keeps it in the history as scanned
 * (BarcodeHistory applies the settings) and opens the result screen with its text.
 */
fun BaseFragment<*>.openScanResult(@IdRes current: Int, result: Result) {
    val context = requireContext()
    if (QrSettings(context).vibrate) vibrate(context)
    // The history date is the moment of the scan, which is BarcodeHistory.save's default; use
    // closes the database right after.
    BarcodeHistory(context).use { it.save(result.text, result.barcodeFormat.name, false) }
    safeNav(current, R.id.resultQRFragment, bundleOf(ResultQRFragment.KEY_STRING_RESULT to result.text))
}

private fun vibrate(context: Context) {
    // A missing vibrator service means no vibration and no error.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // VibrationEffect exists from API 26 (O); older systems take the plain 100 ms call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(100)
    }
}
