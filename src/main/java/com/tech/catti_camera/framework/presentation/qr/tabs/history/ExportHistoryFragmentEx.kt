/*
 * Runs the export for the export screen. The file name is checked on the main thread, the file is
 * built and written on the IO dispatcher, and the result is reported back on the main thread.
 * writeHistory reads every row, and toCsv or toJson render the same five fields: the date in a
 * fixed pattern and the type as scanned or created. The progress bar and the disabled button
 * bracket the work, so a second export cannot start while one is running.
 */
package com.tech.catti_camera.framework.presentation.qr.tabs.history

import android.content.Context
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.data.HistoryBarcode
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Position of JSON in R.array.spinner_export_as (CSV, JSON). */
private const val EXPORT_AS_JSON = 1

fun ExportHistoryFragment.exportHistory() = binding.run {
    // The name is trimmed, so one made only of spaces counts as empty and gets a field error
    // instead of an export.
    val name = editTextFileName.text.toString().trim()
    if (name.isEmpty()) {
        editTextFileName.error = getString(R.string.error_file_name_empty)
        return@run
    }
    // Any other position gives CSV, including 0 and no selection (-1).
    val asJson = spinnerExportAs.selectedItemPosition == EXPORT_AS_JSON
    // The application context is captured for the IO work and the toasts, so neither needs the
    // fragment's context.
    val context = requireContext().applicationContext
    progressBarLoading.show()
    buttonExport.isEnabled = false
    // The job runs in the view's lifecycle scope. If the view is destroyed before the write
    // finishes, the code after withContext does not run.
    viewLifecycleOwner.lifecycleScope.launch {
        val file = withContext(Dispatchers.IO) {
            // Any exception from reading the rows, creating the folder or writing the file becomes
            // null and is reported as a failed export.
            try {
                writeHistory(context, name, asJson)
            } catch (e: Exception) {
                null
            }
        }
        progressBarLoading.gone()
        buttonExport.isEnabled = true
        if (file == null) {
            Toast.makeText(context, R.string.text_history_export_failed, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(
                context, getString(R.string.text_history_exported, file.path), Toast.LENGTH_LONG
            ).show()
            // Only a success closes the screen; after a failure the typed name and chosen format
            // stay for a retry.
            close()
        }
    }
}

/**
 * Writes every history row, newest first, to NAME.csv or NAME.json in the app's documents folder
 * (the app's own folder on shared storage, or its private files when there is none).
 */
private fun writeHistory(context: Context, name: String, asJson: Boolean): File {
    val rows = BarcodeHistory(context).use { it.getAll() }
    // getExternalFilesDir returns null when shared storage is unavailable, which is when the
    // private files folder is used.
    val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
    // The result of mkdirs is ignored; if the folder is missing, writeText throws, and the caller
    // reports that as a failure.
    folder.mkdirs()
    // For example, the name scans with JSON chosen gives scans.json. writeText replaces any
    // existing file of that name.
    val file = File(folder, name + if (asJson) ".json" else ".csv")
    file.writeText(if (asJson) toJson(rows) else toCsv(rows))
    return file
}

private fun formatDate(date: Long) =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(date))

private fun type(row: HistoryBarcode) = if (row.isCreated) "created" else "scanned"

private fun toCsv(rows: List<HistoryBarcode>): String {
    // A field with a comma, quote or line break is quoted, its quotes doubled.
    fun field(value: String?) = when {
        value == null -> ""
        value.any { it == ',' || it == '"' || it == '\n' || it == '\r' } ->
            "\"" + value.replace("\"", "\"\"") + "\""
        else -> value
    }
    return buildString {
        // Lines end in CRLF. The header's column order must match the order of the per-row list
        // below.
        append("text,format,date,type,name\r\n")
        rows.forEach { row ->
            append(listOf(row.text, row.format, formatDate(row.date), type(row), row.name)
                .joinToString(",") { field(it) })
            append("\r\n")
        }
    }
}

private fun toJson(rows: List<HistoryBarcode>): String {
    val array = JSONArray()
    rows.forEach { row ->
        array.put(
            JSONObject()
                .put("text", row.text)
                .put("format", row.format)
                .put("date", formatDate(row.date))
                .put("type", type(row))
                .put("name", row.name ?: JSONObject.NULL)
        )
    }
    // Pretty-printed with an indent of two spaces.
    return array.toString(2)
}
