/*
 * Saves bitmaps and videos to device storage, makes them visible in the gallery through MediaStore
 * inserts or media scans, and copies, renames, shares and deletes media files. New images get a
 * hidden, dot-prefixed name from getFileImagePath, and showFile later renames them without the
 * dot. Media objects move between app-private storage, where copyFileToInternal rewrites their
 * path and uri, and DCIM/CameraIOS or their origin folder through copyFileToExternal. Several
 * branches depend on the API level: above Q, videos are copied through a pending MediaStore entry
 * and shares use a given content uri directly. The methods that catch exceptions report failure by
 * a callback, null, false or a Toast, and the object holds no state.
 */
package com.tech.catti_camera.util

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import com.tech.catti_camera.business.data.model.ResultSave
import com.tech.catti_camera.business.domain.Media
import com.tech.catti_camera.framework.presentation.time_warp.FOLDER_PATH

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlin.io.copyTo

import timber.log.Timber

object FileUtils {

    /**
     * Writes the bitmap as JPEG at quality 100 to filePath, replacing any file there. Any
     * exception from opening the stream or compressing goes to onError; otherwise onSuccess
     * receives the same path it was given.
     */
    fun saveImage(
        bitmap: Bitmap,
        filePath: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        kotlin.runCatching {
            val file = File(filePath)
            val out: OutputStream = file.outputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            onSuccess(filePath)
        }.onFailure {
            onError()
        }
    }

    /**
     * On API levels above Q (30 and up), the file is copied into a new Movies/ entry through
     * saveVideoQ. On lower levels, a row pointing at filePath through DATA is inserted and the
     * file is scanned. A null context throws on the first branch and skips the insert on the
     * second.
     */
    fun exportMp4ToGallery(context: Context?, filePath: String?, width: Int, height: Int) {
        val values = ContentValues(
            4
        )
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.WIDTH, width)
        values.put(MediaStore.Video.Media.HEIGHT, height)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val url = Uri.fromFile(File(filePath!!))
            saveVideoQ(context!!, url)
        } else {
            values.put(MediaStore.Video.Media.DATA, filePath)
            context?.contentResolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            MediaScannerConnection.scanFile(
                context,
                arrayOf(filePath),
                null,
                null
            )
        }
    }

    /**
     * Copies sourceUri into a new entry under Movies/. DATE_ADDED is in seconds and DATE_TAKEN in
     * milliseconds, for example 1700000000 and 1700000000000.
     */
    private fun saveVideoQ(context: Context, sourceUri: Uri) {
        val filename = "video_" + System.currentTimeMillis() + ".mp4"
        val values = ContentValues()
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/")
        values.put(MediaStore.MediaColumns.TITLE, filename)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        // IS_PENDING 1 keeps the entry hidden from other apps while bytes are written, and it is
        // set back to 0 only after the copy below finishes.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val uri = context.contentResolver.insert(
            MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            ), values
        )
        var pfd: ParcelFileDescriptor? = null
        var fileOutputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            pfd = context.contentResolver.openFileDescriptor(uri!!, "w")
            fileOutputStream = FileOutputStream(pfd!!.fileDescriptor)
            inputStream = context.contentResolver.openInputStream(sourceUri)
            val buf = ByteArray(8192)
            var len = 0
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream. A null
            // input stream throws and falls to the catch.
            while (inputStream!!.read(buf).also { len = it } > 0) {
                fileOutputStream.write(buf, 0, len)
            }
            fileOutputStream.close()
            inputStream.close()
            pfd.close()
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            val mCurrentPhotoPath =
                Environment.getExternalStorageDirectory().toString() + File.separator + "/" + Environment.DIRECTORY_MOVIES + "/" + filename
            val imageRealPath = File(mCurrentPhotoPath)
        } catch (e: java.lang.Exception) {
            // Any failure, including a null uri from the insert, is shown to the user as a short
            // Toast with the exception message.
            Toast.makeText(context, "error: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        } finally {
            // Closing again after the closes above does nothing.
            fileOutputStream?.close()
            inputStream?.close()
            pfd?.close()
        }
    }

    /**
     * Only asks the media scanner to index filePath so an existing file shows in the gallery;
     * nothing is copied.
     */
    fun exportFileToGallery(context: Context?, filePath: String?) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(filePath),
            null,
            null
        )
    }

    /**
     * Makes a hidden file visible by renaming it without its leading dot, so "/x/.Image_1.jpg"
     * becomes "/x/Image_1.jpg" and that new path is returned. When the name has no leading dot or
     * the rename fails, the input path comes back unchanged.
     */
    fun showFile(path: String): String {
        val name = getNameFile(path)
        if (name.isNotEmpty()) {
            if (name.isNotEmpty() && name[0] == '.') {
                val current = File(path)
                val folder = getFolderFile(path)
                val nameFileShow = name.substring(1)
                val newFile = File(folder, nameFileShow)
                if (current.renameTo(newFile)) {
                    return newFile.path
                }
            }
        }
        return path
    }

    /**
     * Returns the text after the last separator, so "/x/a.jpg" gives "a.jpg". A path with no
     * separator, or one ending in a separator, gives a single space, which showFile leaves alone
     * because it does not start with a dot.
     */
    fun getNameFile(path: String): String {
        var result: String
        var cut = path.lastIndexOf(File.separator)
        result = if (cut >= 0 && cut < path.length - 1) {
            path.substring(cut + 1)
        } else {
            " "
        }
        return result
    }

    /**
     * Returns everything before the last separator, so "/x/a.jpg" gives "/x". The separator must
     * be past index 0, so both "/a.jpg" and "a.jpg" give "".
     */
    fun getFolderFile(path: String): String {
        val result: String
        val cut = path.lastIndexOf(File.separator)
        result = if (cut > 0) {
            path.substring(0, cut)
        } else {
            ""
        }
        return result
    }

    fun shareFile(activity: Activity, path: String?, uri: Uri?) {
        // On API 30 and up, a given uri is shared as is. Otherwise the path must exist and is
        // wrapped through FileProvider. Errors on either branch are logged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && uri != null) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "*/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                activity.startActivity(Intent.createChooser(shareIntent, "Share File"))
            } catch (e: Exception) {
                Log.e("TAG", "shareFile: Exception2" + e.message)
            }
        } else {
            if (path != null) {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    if (File(path).exists()) {
                        // The authority must match a FileProvider declared by the app, and the
                        // file must lie in one of its configured paths, or this throws and the
                        // error is logged below. A missing file shares nothing.
                        val uriForFile = FileProvider.getUriForFile(
                            activity,
                            "com.minenex.icamera.ioscamera15.provider",
                            File(path)
                        )
                        shareIntent.type = "*/*"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                        activity.startActivity(Intent.createChooser(shareIntent, "Share File"))
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "shareFile: Exception1" + e.message)
                }
            }
        }
    }

    // Hidden file path (leading dot) in the app's folder for a new image
    fun getFileImagePath(): String {
        // The folder is created when missing, but the returned file itself is not. The millisecond
        // timestamp gives names such as ".Image_1700000000000.jpg".
        val file = File(FOLDER_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        return FOLDER_PATH + "/.Image_" + System.currentTimeMillis() + ".jpg"
    }

    /**
     * Copies media.path into filesDir/file under media.name, then rewrites the same Media object's
     * path and file uri to point at the copy and returns it. copyTo does not overwrite, so an
     * existing target, like any other exception, yields null.
     */
    fun copyFileToInternal(context: Context, media: Media): Media? {
        try {
            Log.d("hhhh", "copyFileToInternal: 1 " + media.name)
            val folderOutput = context.filesDir.path + "/file"
            if (!File(folderOutput).exists()) {
                File(folderOutput).mkdirs()
            }
            val source =
                File(media.path)
            val target =
                File(folderOutput, media.name)
            source.copyTo(target)
            Log.d("hhhh", "copyFileToInternal: 2 " + media.path)
            Log.d("addMedia", "e.message.toString()")
            media.path = target.path

            Log.d("hhhh", "copyFileToInternal: 3  " + media.path)
            media.uri = Uri.fromFile(target).toString()
            return media

        } catch (e: java.lang.Exception) {
        }
        return null
    }

    /**
     * Computes the same target that copyFileToExternal copies to, media.pathFolderOrigin or
     * DCIM/CameraIOS under media.name, without touching the disk.
     */
    fun getPathOutput(context: Context, media:Media, isOriginFolder:Boolean): File {
        val folderOutput = File(
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path, "CameraIOS"
        )
        return if (isOriginFolder){
            File(media.pathFolderOrigin, media.name)
        }else{
            File(folderOutput, media.name)
        }

    }

    /**
     * Copies media.path to its origin folder or to DCIM/CameraIOS, then scans the copy so it
     * appears in the gallery. Only the DCIM folder is created here, so the origin folder must
     * already exist. The Media is returned with its path unchanged; an existing target or any
     * other exception gives null.
     */
    fun copyFileToExternal(context: Context, media: Media, isOriginFolder:Boolean):  Media? {
        try {
            val folderOutput = File(
                Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path, "CameraIOS"
            )
            Log.d("hhhh", "copyFileToInternal: external " + media.name)
            Log.d("hhhh", "copyFileToInternal: origin " + media.pathFolderOrigin)
            val source =
                File(media.path)
            val target = if (isOriginFolder){
                File(media.pathFolderOrigin, media.name)
            }else{
                File(folderOutput, media.name)
            }

            if (!folderOutput.exists()) {
                folderOutput.mkdirs()
            }
            source.copyTo(target)

            MediaScannerConnection.scanFile(
                context,
                arrayOf(target.toString()),
                null,
                null
            )
            Log.d("zzzz", "copyFileToExternal1: " + target.name)
            return media
        } catch (e: java.lang.Exception) {
            Log.d("zzzz", "copyFileToExternal2: " + e.message)
        }
        return null
    }

    fun deleteMediaStore(context: Context, path: String) {
        val projection = arrayOf(MediaStore.Video.Media._ID)

        // Match on the file path
        val selection = MediaStore.Video.Media.DATA + " = ?"
        val selectionArgs = arrayOf(path)

        // Query for the ID of the media matching the file path
        val queryUri = MediaStore.Files.getContentUri("external")
        val contentResolver = context.contentResolver
        val c = contentResolver.query(queryUri, projection, selection, selectionArgs, null)
        if (c != null) {
            try {
                // Only the first matching row is deleted; a null cursor or no match does nothing.
                if (c.moveToFirst()) {
                    // We found the ID. Deleting the item via the content provider will also remove the file
                    val id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                    val deleteUri = ContentUris.withAppendedId(queryUri, id)
                    val deletedRows = contentResolver.delete(deleteUri, null, null)
                    Log.d("deleteStatus", "deleteMediaStore: $deletedRows")
                }
            } finally {
                c.close()
            }
        }
    }

    fun scanFileOutput(context: Context, path: String) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(path), null, null
        )
    }

    /**
     * Tries deletion in several ways, each only while the file still exists: plain path, canonical
     * path, the app's private file of the same name, absolute path, and finally the MediaStore
     * row. The result comes from the last File or Context attempt made, not from the MediaStore
     * delete, and any exception gives false. The scan afterwards lets the media store update its
     * entry for the path.
     */
    fun deleteFile(context: Context, path: String): Boolean {
        try {
            val file = File(path)
            var status: Boolean = file.delete()
            if (file.exists()) {
                status = file.canonicalFile.delete()
                if (file.exists()) {
                    status = context.deleteFile(file.getName())
                    if (file.exists()) {
                        status = file.absoluteFile.delete()
                        if (file.exists()) {
                            deleteMediaStore(context, path)
                        }
                    }
                }
            }
            MediaScannerConnection.scanFile(
                context,
                arrayOf(path),
                null,
                null
            )
            Log.d("deleteStatus", "deleteFile: $status")
            return status
        } catch (e: Exception) {
        }
        return false
    }
    /**
     * Writes the bitmap as JPEG at quality 100 to DCIM/CameraIOS/<millis>.jpg, creating the folder
     * if needed, and scans it into the gallery.
     */
    fun save(context: Context, bitmap: Bitmap):ResultSave {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator+"CameraIOS"
        val file = File(dir)
        if(!file.exists()) {
            file.mkdirs()
        }
        val fileName ="${file.absolutePath}${File.separator}${System.currentTimeMillis()}.jpg"
        val imageFile  = File(fileName)
        return try {
            imageFile.createNewFile()
            val fout = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fout)
            fout.close()
            MediaScannerConnection.scanFile(context, arrayOf(fileName), null, null)
            return ResultSave(fileName, true) // True save success
        }catch (e:Exception){
            e.printStackTrace()
            return ResultSave("", false) // False save failed
        }
    }

    /**
     * Creates an empty DCIM/CameraIOS/<millis>.mp4 and returns it. If createNewFile returns false
     * because the file already exists, that File is still returned. Exceptions are logged and give
     * null.
     */
    fun newFileVideo(): File? {
        return try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator+"CameraIOS"
            val file = File(dir)
            if(!file.exists()) {
                file.mkdirs()
            }
            val fileName ="${file.absolutePath}${File.separator}${System.currentTimeMillis()}.mp4"
            val videoFile  = File(fileName)
            videoFile.createNewFile()
            videoFile
        }catch (e:Exception){
            Timber.e(e)
            null
        }
    }
    /**
     * Uses the package name as the provider authority. Returns null when FileProvider rejects the
     * file, for example a path outside its configured roots.
     */
    fun getUriForFile(context: Context, path: String?): Uri? {
        val mFile = File(path)
        try {
            return FileProvider.getUriForFile(
                    context,
                    context.packageName,
                    mFile
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }
}
