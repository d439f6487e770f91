/*
 * Checks that the camera and microphone permissions are already granted, then picks one of two
 * callbacks.
 */
package com.tech.catti_camera.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermisstionUntils {
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Only checks, it never asks: onGranted runs when camera and microphone are both granted,
     * onDenied otherwise.
     */
    fun checkPermisstion(context: Context, onGranted: () -> Unit, onDenied: () -> Unit) {
        // all stops at the first permission not granted, and exactly one callback runs per call.
        val allGranted = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) onGranted() else onDenied()
    }
}
