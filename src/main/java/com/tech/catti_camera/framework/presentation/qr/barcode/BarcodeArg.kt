/*
 * Carries one barcode between the barcode screens as a single string. toJson writes it and parse
 * reads it back, so parse(arg.toJson()) equals arg.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import com.google.zxing.BarcodeFormat
import org.json.JSONException
import org.json.JSONObject
import java.text.DateFormat
import java.util.Date

/**
 * The barcode that the barCode argument of the barcode screens carries, as a JSON object
 * {"text", "format" (a ZXing BarcodeFormat name), "date" (ms since 1970)}. An argument that is not
 * such an object (plain text, or JSON without these keys) is read as the text of a QR code made
 * now.
 */
data class BarcodeArg(
    val text: String,
    val format: BarcodeFormat = BarcodeFormat.QR_CODE,
    val date: Long = System.currentTimeMillis()
) {
    /** The date as the screens and saved files show it, in the current locale. */
    val dateText: String
        get() = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(date))

    /**
     * Example: BarcodeArg("hi", QR_CODE, 0) gives an object with text "hi", format "QR_CODE" and
     * date 0.
     */
    fun toJson(): String = JSONObject()
        .put(KEY_TEXT, text)
        .put(KEY_FORMAT, format.name)
        .put(KEY_DATE, date)
        .toString()

    companion object {
        private const val KEY_TEXT = "text"
        private const val KEY_FORMAT = "format"
        private const val KEY_DATE = "date"

        // Non-JSON text, or JSON lacking a key, throws JSONException and falls back. The
        // fallback's date is the moment of parsing, so two screens that parse the same plain text
        // each show their own time.
        fun parse(barCode: String): BarcodeArg = try {
            val json = JSONObject(barCode)
            BarcodeArg(
                json.getString(KEY_TEXT),
                BarcodeFormat.valueOf(json.getString(KEY_FORMAT)),
                json.getLong(KEY_DATE)
            )
        } catch (e: JSONException) {
            BarcodeArg(barCode)
        }
    }
}
