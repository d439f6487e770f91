/*
 * Names the file that each save screen writes into from inside its IO work.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode

import android.os.Environment
import com.tech.catti_camera.util.Constants
import java.io.File

/**
 * A new file "barcode_<ms>.<extension>" in the app's folder of the public directory of that type
 * (e.g. Environment.DIRECTORY_DOWNLOADS), which is made if missing.
 */
internal fun newBarcodeFile(directoryType: String, extension: String): File {
    val folder = File(Environment.getExternalStoragePublicDirectory(directoryType), Constants.NAME_FOLDER)
    // Its result is ignored; a folder that can't be made shows up as a failure when the file is
    // written.
    folder.mkdirs()
    return File(folder, "barcode_${System.currentTimeMillis()}.$extension")
}
