/*
 * Content provider registered under the MediaStore authority that serves a real folder on disk.
 * install resets the folder, the id map and the last delete request, and points Robolectric's
 * external storage at the folder. Ids are handed out by idOf in the order files are first met (by
 * query, insert or the scanner), and fileOf maps them back. That is how insert followed by
 * openFile writes a new file. call records the URIs of a delete request, and confirmDelete later
 * removes those files.
 */
package com.tech.catti_camera

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO

/**
 * The device's media provider, which Robolectric lacks (AppTest.prepareDevice installs it). Storage
 * is target/sdcard (so the scan's "sdcard/" + RELATIVE_PATH paths reach the files); every photo and
 * video under it is a row of MediaStore.Files. A delete request answers with a system-dialog
 * intent; [confirmDelete] is the user agreeing: the files go, as the system would delete them.
 */
class TestMediaStore : ContentProvider() {
    companion object {
        /**
         * Resolved against the working directory when the class loads. install deletes and
         * recreates it.
         */
        val root: File = File("sdcard").absoluteFile
        /**
         * Maps a path to its id and is shared by every provider instance. Only install clears it,
         * and ids start at 1.
         */
        private val ids = HashMap<String, Int>()
        /**
         * URIs of the latest delete request; each call replaces them.
         */
        var requested: List<Uri> = emptyList()

        fun install() {
            // Deleting first keeps files from an earlier test out of query results.
            root.deleteRecursively()
            root.mkdirs()
            ids.clear()
            requested = emptyList()
            ShadowEnvironment.setExternalStorageDirectory(root.toPath())
            ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
            // Registers a fresh provider under MediaStore.AUTHORITY, so resolver calls on media
            // URIs reach this class.
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** A JPEG of noise (about 7 KB at 120x90) under storage, last changed at time. */
        fun photo(path: String, time: Long, width: Int = 120): File {
            // Seeding with time means the same time always gives the same pixels.
            val random = Random(time)
            // Height is three quarters of width by integer division: 120 gives 120x90 and 100
            // gives 100x75.
            val image = BufferedImage(width, width * 3 / 4, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, random.nextInt())
            return place(path, time) { ImageIO.write(image, "jpg", it) }
        }

        /** Ten seconds of video with sound, made by ffmpeg. */
        fun video(path: String, time: Long) = place(path, time) {
            // 64x48 video at 10 frames a second for ten seconds, with a sine tone. -shortest ends
            // the file at the shorter stream.
            TestInputs.run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10:duration=10",
                "-f", "lavfi", "-i", "sine=duration=10", "-shortest", "-pix_fmt", "yuv420p", it.path)
        }

        private fun place(path: String, time: Long, write: (File) -> Unit) = File(root, path).also {
            // Missing folders are created, so path may name nested folders. The modification time
            // is set after writing, because writing would change it.
            it.parentFile!!.mkdirs()
            write(it)
            it.setLastModified(time)
        }

        /**
         * A new path gets size + 1: with two ids stored, the next path gets 3. A repeated path
         * gets its old id. Since the map only grows until install, ids are never reused.
         */
        fun idOf(file: File) = ids.getOrPut(file.path) { ids.size + 1 }

        /**
         * This is a linear search over the map. An id that was never handed out throws
         * NoSuchElementException.
         */
        fun fileOf(id: Int) = ids.entries.first { it.value == id }.key.let(::File)

        /** The user agrees to the last delete request: its files are deleted. */
        fun confirmDelete() = requested.forEach { fileOf(it.lastPathSegment!!.toInt()).delete() }
    }

    /**
     * The extension match ignores case, so "IMG.JPG" counts as an image. Other extensions are left
     * out of query.
     */
    private fun mediaType(file: File) = when (file.extension.lowercase()) {
        "jpg", "jpeg", "png" -> FileColumns.MEDIA_TYPE_IMAGE
        "mp4", "mov" -> FileColumns.MEDIA_TYPE_VIDEO
        else -> FileColumns.MEDIA_TYPE_NONE
    }

    override fun onCreate() = true

    /** All photos and videos; with a bucket id as argument, only the photos of that bucket. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(FileColumns._ID, FileColumns.DISPLAY_NAME, FileColumns.RELATIVE_PATH,
            FileColumns.MEDIA_TYPE, FileColumns.BUCKET_ID, FileColumns.BUCKET_DISPLAY_NAME, FileColumns.DATA))
        // Sorting is by file name alone, across all folders, so a.jpg in one folder comes before
        // b.jpg in another. Files directly under root are included.
        root.walkTopDown().filter { it.isFile && mediaType(it) != FileColumns.MEDIA_TYPE_NONE }.sortedBy { it.name }.forEach {
            val folder = it.parentFile!!
            // The bucket is the hash of the folder's absolute path, so every file in a folder
            // shares one bucket. The argument must match that number as a decimal string, which
            // may be negative.
            val bucket = folder.path.hashCode().toLong()
            if (args == null || (args[0] == bucket.toString() && mediaType(it) == FileColumns.MEDIA_TYPE_IMAGE)) {
                // The relative path ends in "/": a file in sdcard/DCIM/Camera gives
                // "DCIM/Camera/", and a file directly under root gives "/".
                cursor.addRow(arrayOf(idOf(it), it.name, folder.relativeTo(root).path + "/", mediaType(it), bucket, folder.name, it.path))
            }
        }
        return cursor
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // Both the extras and EXTRA_CLIP_DATA are required, and a call without them throws. method
        // and arg are not checked, so every call is treated as a delete request.
        val clip = extras!!.getParcelable<ClipData>(MediaStore.EXTRA_CLIP_DATA)!!
        requested = (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        val intent = Intent("android.provider.action.DELETE_REQUEST").apply { clipData = clip }
        return Bundle().apply {
            // The pending intent is returned under "result". No file is deleted until
            // confirmDelete runs.
            putParcelable("result", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
        }
    }

    override fun getType(uri: Uri): String? = null
    /** A new file under storage at its RELATIVE_PATH and DISPLAY_NAME, written through [openFile]. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The two values are joined with nothing between them, so RELATIVE_PATH needs its trailing
        // slash: "DCIM/Camera/" plus "a.jpg" gives sdcard/DCIM/Camera/a.jpg.
        val file = File(root, values!!.getAsString(FileColumns.RELATIVE_PATH) + values.getAsString(FileColumns.DISPLAY_NAME))
        file.parentFile!!.mkdirs()
        // Only the folder is created here and an id assigned. The file itself appears when
        // openFile opens it for writing, since parseMode("w") includes create.
        return ContentUris.withAppendedId(uri, idOf(file).toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri.lastPathSegment!!.toInt()), ParcelFileDescriptor.parseMode(mode))

    /**
     * delete and update change nothing and report 0 rows. Deletion goes through call and
     * confirmDelete instead.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
