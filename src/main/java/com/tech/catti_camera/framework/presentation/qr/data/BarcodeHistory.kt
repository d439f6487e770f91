/*
 * Stores barcodes in one SQLite table. save checks QrSettings and, when asked, looks for an
 * existing match before inserting. Both getAll forms read rows back as HistoryBarcode through the
 * one query helper. rename, delete and clear change rows by id or all at once. The database opens
 * on the first readableDatabase or writableDatabase call and stays open until the helper is
 * closed.
 */
package com.tech.catti_camera.framework.presentation.qr.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * A barcode kept in history. format is a ZXing BarcodeFormat name; date is in epoch milliseconds;
 * name is null until the user renames the row.
 */
data class HistoryBarcode(
    val id: Long,
    val text: String,
    val format: String,
    val date: Long,
    val isCreated: Boolean,
    val name: String?
)

/**
 * History of scanned and created barcodes: one SQLite table on the device. Every value goes into
 * the SQL as a parameter. Open one per use and close it: BarcodeHistory(context).use { ... }.
 */
class BarcodeHistory(private val context: Context) :
    SQLiteOpenHelper(context.applicationContext, "barcode_history.db", null, 1) {

    /**
     * Runs only when the database is first created. is_created holds 1 for a made code and 0 for a
     * scanned one. With AUTOINCREMENT, ids of deleted rows are never given out again, even after
     * clear.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE history (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "text TEXT NOT NULL, " +
                "format TEXT NOT NULL, " +
                "date INTEGER NOT NULL, " +
                "is_created INTEGER NOT NULL, " +
                "name TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Keeps a barcode as the QR settings say: nothing when saving its kind (scanned or created) is
     * off, or when duplicates are not saved and the same text and format of the same kind is
     * already kept. Returns the new row's id, or -1 when nothing was saved.
     */
    fun save(
        text: String,
        format: String,
        isCreated: Boolean,
        date: Long = System.currentTimeMillis()
    ): Long {
        // Read on every save, so a setting changed a moment ago already applies.
        val settings = QrSettings(context)
        val allowed =
            if (isCreated) settings.saveCreatedBarcodes else settings.saveScannedBarcodes
        if (!allowed) return -1
        if (settings.doNotSaveDuplicates && contains(text, format, isCreated)) return -1
        val values = ContentValues().apply {
            put("text", text)
            put("format", format)
            put("date", date)
            put("is_created", if (isCreated) 1 else 0)
        }
        // insert also returns -1 when SQLite refuses the row. name is left out, so it starts null.
        return writableDatabase.insert("history", null, values)
    }

    /**
     * is_created is bound as the string "1" or "0", and the column's INTEGER affinity makes SQLite
     * compare it as a number. Only existence matters, so LIMIT 1 stops at the first match.
     */
    private fun contains(text: String, format: String, isCreated: Boolean): Boolean =
        readableDatabase.rawQuery(
            "SELECT id FROM history WHERE text = ? AND format = ? AND is_created = ? LIMIT 1",
            arrayOf(text, format, if (isCreated) "1" else "0")
        ).use { it.moveToFirst() }

    /** The rows of one kind, newest first. */
    fun getAll(isCreated: Boolean): List<HistoryBarcode> =
        query("WHERE is_created = ?", arrayOf(if (isCreated) "1" else "0"))

    /** Every row, newest first. */
    fun getAll(): List<HistoryBarcode> = query("", null)

    /**
     * where is pasted into the SQL and must hold only fixed text with ? marks; the values go in
     * args. Rows with equal dates come newest-inserted first because of id DESC.
     */
    private fun query(where: String, args: Array<String>?): List<HistoryBarcode> =
        readableDatabase.rawQuery(
            "SELECT id, text, format, date, is_created, name FROM history $where " +
                "ORDER BY date DESC, id DESC",
            args
        ).use { cursor ->
            val rows = mutableListOf<HistoryBarcode>()
            while (cursor.moveToNext()) rows.add(cursor.toBarcode())
            rows
        }

    /**
     * Column numbers follow the SELECT order in query, from 0 for id through 5 for name.
     */
    private fun Cursor.toBarcode() = HistoryBarcode(
        id = getLong(0),
        text = getString(1),
        format = getString(2),
        date = getLong(3),
        isCreated = getInt(4) == 1,
        name = if (isNull(5)) null else getString(5)
    )

    /** A blank name removes the name, so the row shows its text again. */
    fun rename(id: Long, name: String) {
        val values = ContentValues().apply {
            // Example: " A " is stored as "A", and "  " stores NULL.
            if (name.isBlank()) putNull("name") else put("name", name.trim())
        }
        // An id that matches no row changes nothing and throws nothing.
        writableDatabase.update("history", values, "id = ?", arrayOf(id.toString()))
    }

    fun delete(id: Long) {
        writableDatabase.delete("history", "id = ?", arrayOf(id.toString()))
    }

    fun clear() {
        writableDatabase.delete("history", null, null)
    }
}
