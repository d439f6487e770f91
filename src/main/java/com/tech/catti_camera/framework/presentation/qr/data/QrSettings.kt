/*
 * Wraps one SharedPreferences file named qr_settings as typed properties. Each getter reads the
 * stored value with its default, and each setter goes through the private put overloads. Instances
 * hold no values of their own, so any number of them, made anywhere, see the same settings. Unset
 * keys give the getters' defaults: vibrate, saveScannedBarcodes and saveCreatedBarcodes start
 * true, and most other switches start false.
 */
package com.tech.catti_camera.framework.presentation.qr.data

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.tech.catti_camera.BuildConfig

/**
 * The QR settings tab's values, kept in their own SharedPreferences file so they survive a
 * restart. Every setter writes at once (commit), like PrefUtil.
 */
class QrSettings(context: Context) {

    /**
     * Taken from the application context, so an activity passed in is not kept by the instance.
     */
    private val preferences =
        context.applicationContext.getSharedPreferences("qr_settings", Context.MODE_PRIVATE)

    private fun get(key: String, default: Boolean) = preferences.getBoolean(key, default)

    private fun put(key: String, value: Boolean) {
        // commit writes to disk on the calling thread before returning, and its result is not
        // checked.
        preferences.edit().putBoolean(key, value).commit()
    }

    private fun put(key: String, value: Int) {
        preferences.edit().putInt(key, value).commit()
    }

    /** Index into R.array.qr_settings_theme. */
    var theme: Int
        get() = preferences.getInt("theme", THEME_SYSTEM)
        set(value) = put("theme", value)

    var inverseBarcodeColorsInDarkTheme: Boolean
        get() = get("inverseBarcodeColorsInDarkTheme", false)
        set(value) = put("inverseBarcodeColorsInDarkTheme", value)

    /** A scanned link is opened as soon as its result shows. */
    var openLinksAutomatically: Boolean
        get() = get("openLinksAutomatically", false)
        set(value) = put("openLinksAutomatically", value)

    /** A scanned text is put on the clipboard as soon as its result shows. */
    var copyToClipboard: Boolean
        get() = get("copyToClipboard", false)
        set(value) = put("copyToClipboard", value)

    var simpleAutoFocus: Boolean
        get() = get("simpleAutoFocus", false)
        set(value) = put("simpleAutoFocus", value)

    /** The flash is turned on when scanning starts. */
    var flashlight: Boolean
        get() = get("flashlight", false)
        set(value) = put("flashlight", value)

    /** The phone vibrates when a code is found. */
    var vibrate: Boolean
        get() = get("vibrate", true)
        set(value) = put("vibrate", value)

    var continuousScanning: Boolean
        get() = get("continuousScanning", false)
        set(value) = put("continuousScanning", value)

    var confirmScansManually: Boolean
        get() = get("confirmScansManually", false)
        set(value) = put("confirmScansManually", value)

    /**
     * This and saveCreatedBarcodes are read by BarcodeHistory.save, which picks one by isCreated:
     * false for a scan from openScanResult, true for a code made on the Create tab.
     */
    var saveScannedBarcodes: Boolean
        get() = get("saveScannedBarcodes", true)
        set(value) = put("saveScannedBarcodes", value)

    var saveCreatedBarcodes: Boolean
        get() = get("saveCreatedBarcodes", true)
        set(value) = put("saveCreatedBarcodes", value)

    /**
     * BarcodeHistory.save checks text, format and kind together when this is on.
     */
    var doNotSaveDuplicates: Boolean
        get() = get("doNotSaveDuplicates", false)
        set(value) = put("doNotSaveDuplicates", value)

    /**
     * Defaults to a BuildConfig flag, so the default can differ between builds.
     */
    var errorReports: Boolean
        get() = get("errorReports", BuildConfig.ERROR_REPORTS_ENABLED_BY_DEFAULT)
        set(value) = put("errorReports", value)

    /** Index into R.array.qr_settings_search_engine (0 = none). */
    var searchEngine: Int
        get() = preferences.getInt("searchEngine", SEARCH_ENGINE_NONE)
        set(value) = put("searchEngine", value)

    /** CAMERA_BACK or CAMERA_FRONT. */
    var camera: Int
        get() = preferences.getInt("camera", CAMERA_BACK)
        set(value) = put("camera", value)

    /** 0 = every format; otherwise the one ZXing format (BarcodeFormat.values()[index - 1]). */
    var supportedFormat: Int
        get() = preferences.getInt("supportedFormat", ALL_FORMATS)
        set(value) = put("supportedFormat", value)

    /** The ZXing formats the scanner looks for: all of them until the user chooses one. */
    val supportedFormats: Set<BarcodeFormat>
        get() = BarcodeFormat.values().getOrNull(supportedFormat - 1)?.let { setOf(it) }
            ?: BarcodeFormat.values().toSet()

    companion object {
        // THEME_SYSTEM, SEARCH_ENGINE_NONE and CAMERA_BACK are all 0, which is what the getters
        // fall back to for an unset key.
        const val THEME_SYSTEM = 0
        const val SEARCH_ENGINE_NONE = 0
        const val CAMERA_BACK = 0
        const val CAMERA_FRONT = 1
        // 0 because supportedFormats looks up index supportedFormat - 1. A stored 0 gives -1,
        // which getOrNull turns into null, so every format is used; 1 gives
        // BarcodeFormat.values()[0]; a number past the end also gives every format. Stored numbers
        // follow ZXing's enum order.
        const val ALL_FORMATS = 0
    }
}
