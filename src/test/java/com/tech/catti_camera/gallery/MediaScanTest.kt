/*
 * Checks the media scan directly on a fresh ImageViewModel. Files are written with chosen sizes
 * and times under TestMediaStore.root. The scan starts, and the test polls getDataLocal until the
 * scan posts, then reads the list and getMediaLast.
 */
package com.tech.catti_camera.gallery

import com.tech.catti_camera.AppTest
import com.tech.catti_camera.TestMediaStore
import com.tech.catti_camera.util.ImageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The rules of ImageViewModel.getAllImageAndVideoNew, the scan the gallery shows. */
@RunWith(RobolectricTestRunner::class)
class MediaScanTest {
    @Before
    fun setUp() = AppTest.prepareDevice()

    private fun scan() = ImageViewModel(AppTest.context).apply {
        getAllImageAndVideoNew()
        // Polls at most 100 times, with 20 ms of sleep plus an idle each, because the scan posts
        // from another thread.
        repeat(100) { if (getDataLocal().value == null) { Thread.sleep(20); AppTest.idle() } }
    }

    private fun file(path: String, size: Int, time: Long) = File(TestMediaStore.root, path).apply {
        parentFile!!.mkdirs()
        // The bytes are all zero; only the name, size and time matter to the scan.
        writeBytes(ByteArray(size))
        setLastModified(time)
    }

    @Test
    fun keepsFilesOverFiveThousandBytesNewestFirstWithVideosFlagged() {
        val noon = 1_599_998_400_000 // 13/09/2020, 12:00 UTC
        // Exactly 5000 bytes is dropped even though it is the newest, while 5001 is kept, so a
        // file must be strictly over 5000 bytes.
        file("DCIM/Camera/small.jpg", 5000, noon + 4000)
        file("DCIM/Camera/photo.jpg", 5001, noon)
        file("DCIM/Camera/clip.MOV", 6000, noon + 3000)
        file("Movies/movie.mp4", 6000, noon + 2000)
        val model = scan()

        val media = model.getDataLocal().value!!
        assertEquals(listOf("clip.MOV", "movie.mp4", "photo.jpg"), media.map { it.name })
        // isVideo is 1 for .MOV and .mp4 and 0 for .jpg, whatever the case of the extension.
        assertEquals(listOf(1, 1, 0), media.map { it.isVideo })
        assertEquals("sdcard/DCIM/Camera/photo.jpg", media[2].path)
        assertEquals("13/09/2020", media[2].dateSelect)
        assertEquals("clip.MOV", model.getMediaLast().value!!.name)
    }

    @Test
    fun nothingFoundGivesAnEmptyListAndNoLastMedia() {
        // With only a too-small file, the list is empty rather than null, and there is no last
        // media.
        file("DCIM/Camera/small.jpg", 100, 0)
        val model = scan()
        assertEquals(0, model.getDataLocal().value!!.size)
        assertNull(model.getMediaLast().value)
    }
}
