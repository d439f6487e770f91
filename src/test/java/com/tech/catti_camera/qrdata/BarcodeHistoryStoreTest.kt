/*
 * Tests BarcodeHistory against its database through AppTest.context. Each test opens a store with
 * use, saves rows by text, format, kind and optional date, and reads them back with getAll.
 * QrSettings on the same context switches what save accepts. A refused save returns -1 and an
 * accepted one a positive id.
 */
package com.tech.catti_camera.qrdata

import com.tech.catti_camera.AppTest
import com.tech.catti_camera.framework.presentation.qr.data.BarcodeHistory
import com.tech.catti_camera.framework.presentation.qr.data.QrSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history store's rules: order, the QR settings that decide what is saved, SQL parameters. */
@RunWith(RobolectricTestRunner::class)
class BarcodeHistoryStoreTest {

    private val settings = QrSettings(AppTest.context)

    /**
     * use closes the store after the block, even when an assert throws.
     */
    private fun <T> store(block: (BarcodeHistory) -> T) = BarcodeHistory(AppTest.context).use(block)

    @Test
    fun eachKindIsListedNewestFirst() = store { history ->
        history.save("a", "QR_CODE", false, 1000)
        // The fourth argument is the date, and b and d share 3000.
        history.save("b", "QR_CODE", false, 3000)
        history.save("c", "UPC_A", true, 2000)
        history.save("d", "EAN_13", false, 3000)
        // The same date: the one saved later first.
        assertEquals(listOf("d", "b", "a"), history.getAll(false).map { it.text })
        assertEquals(listOf("c"), history.getAll(true).map { it.text })
        // With no kind given, both kinds merge by date: d and b at 3000, then c at 2000, then a at
        // 1000.
        assertEquals(listOf("d", "b", "c", "a"), history.getAll().map { it.text })
    }

    @Test
    fun duplicatesAreKeptUnlessTheSettingSaysNot() = store { history ->
        assertTrue(history.save("x", "QR_CODE", false) > 0)
        assertTrue(history.save("x", "QR_CODE", false) > 0)
        settings.doNotSaveDuplicates = true
        // With the setting on, the same text, format and kind is refused with -1.
        assertEquals(-1L, history.save("x", "QR_CODE", false))
        // The same text in another format, or of the other kind, is no duplicate.
        assertTrue(history.save("x", "AZTEC", false) > 0)
        assertTrue(history.save("x", "QR_CODE", true) > 0)
        assertEquals(4, history.getAll().size)
    }

    @Test
    fun eachKindIsSavedOnlyWhileItsSettingIsOn() = store { history ->
        settings.saveScannedBarcodes = false
        assertEquals(-1L, history.save("scanned", "QR_CODE", false))
        assertTrue(history.save("created", "QR_CODE", true) > 0)
        settings.saveScannedBarcodes = true
        settings.saveCreatedBarcodes = false
        assertEquals(-1L, history.save("created 2", "QR_CODE", true))
        assertTrue(history.save("scanned 2", "QR_CODE", false) > 0)
        // Only the two accepted rows, the later save first.
        assertEquals(listOf("scanned 2", "created"), history.getAll().map { it.text })
    }

    @Test
    fun valuesGoIntoTheSqlAsParameters() = store { history ->
        val text = "x' OR '1'='1'); DROP TABLE history; --"
        val id = history.save(text, "QR_CODE", false)
        history.save("other", "QR_CODE", false)
        history.rename(id, " it's \"mine\" ")
        settings.doNotSaveDuplicates = true
        assertEquals(-1L, history.save(text, "QR_CODE", false))
        // A prefix of the text is a different value, so it is no duplicate.
        assertTrue(history.save("x' OR '1'='1", "QR_CODE", false) > 0)
        val row = history.getAll().single { it.id == id }
        // rename trims the name: the spaces at both ends are gone, and the inner quotes stay.
        assertEquals(text to "it's \"mine\"", row.text to row.name)
        assertEquals(3, history.getAll().size)
        // A blank name takes the name away, so the row shows its text again.
        history.rename(id, "  ")
        assertNull(history.getAll().single { it.id == id }.name)
    }
}
