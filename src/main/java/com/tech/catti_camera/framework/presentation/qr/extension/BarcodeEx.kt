/*
 * Connects bitmaps to ZXing in both directions. decodeBarcode turns a Bitmap's pixels into
 * luminance and asks MultiFormatReader for a code. encodeBarcode asks MultiFormatWriter for a
 * BitMatrix and paints it into a new Bitmap, which the barcode screens show or save.
 */
package com.tech.catti_camera.framework.presentation.qr.extension

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Looks for a barcode of the formats (QrSettings.supportedFormats) in the whole picture. Returns
 * null when there is none.
 */
fun Bitmap.decodeBarcode(formats: Set<BarcodeFormat>): Result? {
    // One int per pixel: a 1920x1080 picture needs about 2 million ints, roughly 8 MB.
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val source = RGBLuminanceSource(width, height, pixels)
    return try {
        // TRY_HARDER spends more time per picture, and POSSIBLE_FORMATS limits the readers
        // MultiFormatReader tries to those in formats.
        MultiFormatReader().decode(
            BinaryBitmap(HybridBinarizer(source)),
            mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.POSSIBLE_FORMATS to formats)
        )
    } catch (e: NotFoundException) {
        null
    }
}

private val TWO_D_FORMATS =
    setOf(BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE)

/**
 * Draws text as a barcode of the format, black on white, with the format's usual quiet zone (which
 * scanners need around a 1D code). A 1D format gets at least the width it needs. Throws
 * (WriterException, IllegalArgumentException) when the text can't be written in that format.
 */
fun encodeBarcode(text: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
    // A 1D writer shares its margin out between both sides, so 20 leaves each the usual 10 modules
    // (UPC-E's reader wants 6 after its end guard); the 2D writers keep their own quiet zone.
    val margin = if (format in TWO_D_FORMATS) emptyMap() else mapOf(EncodeHintType.MARGIN to 20)
    // The UTF-8 hint lets a QR or Aztec code carry text beyond ISO-8859-1.
    val matrix = MultiFormatWriter().encode(
        text, format, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8") + margin
    )
    val pixels = IntArray(matrix.width * matrix.height)
    for (y in 0 until matrix.height) {
        for (x in 0 until matrix.width) {
            // Row-major order: in a 600-wide matrix, x 5, y 2 lands at 2*600+5 = 1205, the layout
            // setPixels reads with stride matrix.width.
            pixels[y * matrix.width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
    return bitmap
}
