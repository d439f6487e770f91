/*
 * Moves, copies, renames and deletes the files behind Media records, then asks
 * MediaScannerConnection to rescan the affected paths so the system media index follows the
 * change. Single-item methods report failure as false or null. List methods catch errors per item
 * and always return the same list, with path and uri rewritten only for items whose copy
 * succeeded. Successful moves rewrite path and uri on the passed Media objects in place, so
 * callers see the new location through their own references.
 */
package com.tech.catti_camera.framework.datasource.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log

import com.tech.catti_camera.business.data.util.StorageDataSource
import com.tech.catti_camera.business.domain.Media

import java.io.File

class StorageImpl(private val context: Context): StorageDataSource {
    /**
     * Returns File.delete's result directly: false if the file is missing or cannot be removed. No
     * media rescan follows, unlike deleteFileExternal.
     */
    override fun deleteFile(media: Media): Boolean {
        return File(media.path).delete()
    }

    /**
     * The deleted path is scanned so the media index drops its entry. Success is judged by
     * re-checking existence rather than by delete's return value, so a file that was already gone
     * counts as deleted.
     */
    override fun deleteFileExternal(media: Media): Boolean {
        val file = File(media.path)
        file.delete()
        MediaScannerConnection.scanFile(
            context, arrayOf(file.toString()), null, null
        )
        Log.e("TAG", "deleteFileExternal: ${!file.exists()}", )
        return !file.exists()
    }

    /**
     * nameOld and nameNew are bare file names resolved against media.pathFolderOrigin. Returns
     * false if that folder or the old file is missing, otherwise renameTo's result; media itself
     * is not updated.
     */
    override fun renameFile(media: Media, nameNew: String, nameOld: String): Boolean {

        val pathFolder = File(media.pathFolderOrigin)
        if (pathFolder.exists()) {
            val fileOld = File(pathFolder, nameOld)
            val fileNew = File(pathFolder, nameNew)
            if (fileOld.exists()) {
                return fileOld.renameTo(fileNew)
            }
        }
        return false

    }


    /**
     * Kotlin's copyTo creates the filesDir/file folder if needed but throws when a file of the
     * same name is already there. An exception from the copy returns null before the source is
     * deleted or media is changed.
     */
    override fun copyFileToInternal(media: Media): Media? {
        try {
            Log.d("hhhh", "copyFileToInternal: 1")
            val pathFolder: String = context.filesDir.path + "/file"
            val source = File(media.path)
            val dest = File(pathFolder + "/" + media.name)
            source.copyTo(dest)
            Log.d("hhhh", "copyFileToInternal: 2")
            Log.d("addMedia", "e.message.toString()")

            // The old path is kept so the scan below can tell the media index that the original
            // file is gone.
            val pathDelete = media.path
            File(media.path).delete()
            Log.d("hhhh", "copyFileToInternal: 3")
            media.path = dest.path
            media.uri = Uri.fromFile(dest).toString()
            val fileDelete = File(pathDelete)
            MediaScannerConnection.scanFile(
                context, arrayOf(fileDelete.toString()), null, null
            )
            Log.d("hhhh", "copyFileToInternal: 4")
            return media
        } catch (e: Exception) {

            return null
        }
    }

    /**
     * Works in two passes: first copy every item and record its old path, then delete all recorded
     * originals and scan them in one call. A failed copy leaves that item's path and uri unchanged
     * and its original undeleted. Example: for three items where the second's name already exists
     * in filesDir/file, two originals are deleted and the returned list still holds all three.
     */
    override fun copyFileToInternalNew(mediaList: List<Media>): List<Media> {
        val listDelete = mutableListOf<String>()
        mediaList.forEach {
            try {
                val pathFolder: String = context.filesDir.path + "/file"
                val source = File(it.path)
                val dest = File(pathFolder + "/" + it.name)
                source.copyTo(dest)
                Log.d("addMedia", "e.message.toString()")

                val pathDelete = it.path
                listDelete.add(it.path)
                it.path = dest.path
                it.uri = Uri.fromFile(dest).toString()
                val fileDelete = File(pathDelete)
                Log.d("vvvv", "copyFileToInternalNew: ${it.path}")
            } catch (e: Exception) {
                Log.d("vvvv", "copyFileToInternalNew: Error ${it.path}   ${e.message}", )
                Log.d("loine", "copyFileToExternalNew: ${it.pathFolderOrigin + it.name}")
            }
        }
        listDelete.forEach {
            try {
                File(it.toString()).delete()
                Log.d("vvvv", "copyFileToInternalNew: delete $it", )
            }catch (_:Exception ){}
        }
        MediaScannerConnection.scanFile(
            context,
            listDelete.toTypedArray(), null, null
        )
        return mediaList
    }


    /**
     * The target is DCIM/CameraIOS, or pathFolderOrigin + name when isOriginFolder is true. That
     * string is joined without a separator, so pathFolderOrigin has to end with one.
     */
    override fun copyFileToExternal(media: Media, isOriginFolder: Boolean,isDeleteFile: Boolean): Media? {
        try {
            val pathFolder: String =
                "${
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
                }/CameraIOS"
            val source = File(media.path)
            var dest = File(pathFolder, media.name)
            if(isOriginFolder){
                  dest = File(media.pathFolderOrigin + media.name)
            }

            // The CameraIOS folder is created even when the copy goes to the origin folder.
            val folder = File(pathFolder)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            source.copyTo(dest)

            // Only when isDeleteFile is true is the source removed, media repointed and the new
            // file scanned. Otherwise media comes back with its old path and the copy is not
            // scanned.
            if(isDeleteFile) {

                File(media.path).delete()
                media.path = dest.path
                media.uri = Uri.fromFile(dest).toString()
                MediaScannerConnection.scanFile(
                    context, arrayOf(dest.toString()), null, null
                )
            }

        } catch (e: Exception) {
            return null
        }
        return media

    }

    /**
     * Uses the same targets as copyFileToExternal, but every successful copy is a move: the item
     * is repointed and scanned at once, and its source is deleted only after all copies finish.
     * Items whose copy throws keep their old path and stay in the returned list.
     */
    override fun copyFileToExternalNew(mediaList: List<Media>, isOriginFolder: Boolean): List<Media> {
        val listFileDelte = mutableListOf<String>()
        mediaList.forEach {

            try {

                android.util.Log.d("copyFileToExternalNew", "$it")
                val pathFolder: String =
                    "${
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
                    }/CameraIOS"
                val source = File(it.path)
                var dest = File(pathFolder, it.name)
                if(isOriginFolder){
                    dest = File(it.pathFolderOrigin + it.name)
                }

                val folder = File(pathFolder)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                source.copyTo(dest)


                listFileDelte.add(it.path)
                it.path = dest.path
                it.uri = Uri.fromFile(dest).toString()
                MediaScannerConnection.scanFile(
                    context, arrayOf(dest.toString()), null, null
                )

            } catch (e: Exception) {

                Log.d("loine", "copyFileToExternalNew: ${it.pathFolderOrigin + it.name}")

            }
        }
        listFileDelte.forEach {
            try {
                android.util.Log.d("copyFileToExternalNew", "$it")
                File(it.toString()).delete()
            }catch (_:Exception ){}
        }

        return mediaList

    }

    companion object
}
