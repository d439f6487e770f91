/*
 * Scans the device's MediaStore for photos and videos, keeps rows whose file exists and is over
 * 5000 bytes, and publishes them as a newest-first list of Media through LiveData.
 * getAllImageAndVideoNew queries on a Default-dispatcher coroutine, builds one Media per cursor
 * row, then switches to Main to set the list and its newest item. A Media is marked selected when
 * getDataPosition has already registered its id, so earlier getDataPosition calls shape the scan's
 * result. Filter previews load separately and arrive by postValue.
 */
package com.tech.catti_camera.util

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tech.catti_camera.business.domain.DataLocal
import com.tech.catti_camera.business.domain.DateSelect
import com.tech.catti_camera.business.domain.Folder
import com.tech.catti_camera.business.domain.Media
import com.tech.catti_camera.framework.datasource.cache.model.ControlVideo
import com.tech.catti_camera.framework.datasource.cache.model.ItemFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the application Context, which serves the content resolver queries here.
 */
@HiltViewModel
class ImageViewModel @Inject constructor(@ApplicationContext private val application: Context) :
    ViewModel() {


    /**
     * Day strings from this pattern are the keys that group files by modification day, so two
     * files changed on the same calendar day share one DateSelect entry.
     */
    @SuppressLint("SimpleDateFormat")
    private val formatter = SimpleDateFormat("dd/MM/yyyy")



    private val _favoriteMedia: MutableLiveData<List<Media>> = MutableLiveData()
    private val _dataLocal: MutableLiveData<List<Media>> = MutableLiveData()

    private val _dataLocal2: MutableLiveData<List<DataLocal>> = MutableLiveData()

    fun getDataLocal2(): LiveData<List<DataLocal>> {
        return _dataLocal2
    }

    /**
     * Caches one LiveData per Int key. The scan also reads it by media id to decide isSelected.
     */
    private val dataByPosition = HashMap<Int, MutableLiveData<DataLocal>>()

    private val _mediaLast = MutableLiveData<Media>()
    private val videoSlow = MutableLiveData<String>()

    /**
     * Creates the LiveData for a key on first request and stores it. Later calls with the same key
     * return that same instance, so every observer of a position shares its updates.
     */
    fun getDataPosition(position: Int): MutableLiveData<DataLocal> {
        return if (dataByPosition[position] != null) {
            dataByPosition[position]!!
        } else {
            val newData = MutableLiveData<DataLocal>()
            dataByPosition[position] = newData
            newData
        }
    }


    private val controlVideo = MutableLiveData<ControlVideo>()
    private val _listImageFilter = MutableLiveData<ArrayList<ItemFilter>>()

    /**
     * Builds the previews on a Default-dispatcher coroutine and publishes them with postValue,
     * because setting value is allowed only on the main thread.
     */
    fun getListImageFilter(context: Context) {
        CoroutineScope(Dispatchers.Default).launch {
            _listImageFilter.postValue(ImageUtils.getListFilterPreview(context))
        }

    }

    fun getListImageFilter(): LiveData<ArrayList<ItemFilter>> {
        return _listImageFilter
    }



    /**
     * Each call starts a fresh scan with its own local lists and maps. The coroutine scope is
     * created here rather than taken from the ViewModel, so the scan is not tied to the
     * ViewModel's lifecycle.
     */
    fun getAllImageAndVideoNew() {
        val timeAll = System.currentTimeMillis()

        val listImageFiles: ArrayList<Media> = arrayListOf()
        var media: Media?
        val listFolder = arrayListOf<Folder>()
        val listDate = arrayListOf<DateSelect>()
        // Bucket id to bucket name. It is used only as a seen-set, so each bucket yields one
        // Folder.
        val map = HashMap<Long, String?>()
        // Seen-set of day strings, so each day yields one DateSelect.
        val mapDate = HashMap<String, String>()
        CoroutineScope(Dispatchers.Default).launch {
            // From Android Q the DATA column is deprecated, so that branch requests RELATIVE_PATH
            // and builds the path from it plus the display name. Older versions read the absolute
            // path from DATA.
            val projection: Array<String>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE,
                        MediaStore.Files.FileColumns.RELATIVE_PATH,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.Files.FileColumns.BUCKET_ID,

                        )

                } else
                    arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.Files.FileColumns.BUCKET_ID,

                        )
            // The selection keeps image and video rows only, inlining the constants so no
            // selection arguments are needed.
            val selection: String =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO


            // Files table of the external volume, covering both media kinds. Each item's uri is
            // this URI with the row id appended.
            val queryUri =
                MediaStore.Files.getContentUri("external")

            val cursor: Cursor? =
                application.contentResolver.query(queryUri, projection, selection, null, null)

            // A null cursor skips the loop, and an empty list is still published below, leaving
            // the last media unchanged.
            cursor?.let {
                if (it.count > 0) {
                    while (it.moveToNext()) {

                        // Any exception in a row only drops that row, and the scan continues with
                        // the next.
                        try {
                            val idImage = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                            val nameImage = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            val parent: String
                            var pathOfOldVersion: String
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // For example, RELATIVE_PATH "DCIM/Camera/" gives parent
                                // "sdcard/DCIM/Camera/" and path "sdcard/DCIM/Camera/a.jpg".
                                parent =
                                    "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))
                                pathOfOldVersion =
                                    "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH)) + cursor.getString(
                                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                                    )
                            } else {
                                pathOfOldVersion =
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))


                                // For example, "/storage/emulated/0/DCIM/a.jpg" gives parent
                                // "/storage/emulated/0/DCIM". A path with no slash becomes its own
                                // parent.
                                val lastSlash = pathOfOldVersion.lastIndexOf("/")
                                parent = if (lastSlash == -1)
                                    pathOfOldVersion
                                else
                                    pathOfOldVersion.substring(0, lastSlash)
                                pathOfOldVersion =
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))

                            }


                            // For example, id 42 yields the Files URI followed by "/42".
                            val uriFile = Uri.withAppendedPath(queryUri, idImage.toString())
                            // The text after the last dot is the type, so "clip.final.MP4" gives
                            // "MP4", which isVideo reports as 1. A name with no dot makes the
                            // whole name the type.
                            val arr: List<String> = nameImage.split(".")
                            var typeImage = "png"
                            var isShowExMP4 = false
                            if (arr.isNotEmpty()) {
                                typeImage = arr[arr.size - 1]
                                if (arr[0] == ".") {
                                    isShowExMP4 = true
                                }
                            }
                            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                            val bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                            var bucketId = cursor.getLong(bucketIdColumn)
                            // If formatting throws, the row gets a fixed fallback day string
                            // instead of being dropped.
                            var dateModifiedString: String = try {
                                formatter.format(File(pathOfOldVersion).lastModified())

                            }catch (e:Exception){
                                "14/05/2021"
                            }


                            // Skip missing files and files of 5000 bytes or less
                            if (File(pathOfOldVersion).exists() && File(pathOfOldVersion).length() > 5000L) {
                                // The first qualifying file of a bucket becomes the Folder's
                                // representative path. The count comes from getCount, a separate
                                // query for that bucket.
                                if (!map.containsKey(bucketId)) {
                                    val bucketName = cursor.getString(bucketNameColumn)
                                    val folder: Folder =
                                        Folder(
                                            bucketId,
                                            bucketName,
                                            isVideo(typeImage),
                                            pathOfOldVersion,
                                            getCount(queryUri, bucketId.toString()),

                                            )
                                    map[bucketId] = bucketName
                                    listFolder.add(folder)
                                }


                                // The first file of a day sets the entry's type to its own isVideo
                                // value, 0 or 1, and its folder list starts with this bucket.
                                if (!mapDate.containsKey(dateModifiedString)) {
                                    listDate.add(
                                        DateSelect(
                                            dateModifiedString,
                                            File(pathOfOldVersion).lastModified(),
                                            isVideo(typeImage),
                                            listIdFolder = arrayListOf(bucketId)
                                        )
                                    )
                                    mapDate[dateModifiedString] = dateModifiedString

                                } else {
                                    // Adds this bucket to the matching day's folder list. An entry
                                    // whose isVideo value differs from the new file's is promoted
                                    // to type 3, meaning the day holds both kinds. Reaching a
                                    // same-day entry already at 3 ends the loop.
                                    for (i in listDate.indices) {

                                        if (listDate[i].date == dateModifiedString) {
                                            if (!listDate[i].listIdFolder.contains(bucketId)) {
                                                listDate[i].listIdFolder.add(bucketId)
                                            }

                                        }
                                        if (listDate[i].type == 3) {
                                            if (listDate[i].date == formatter.format(
                                                    File(pathOfOldVersion).lastModified()
                                                )
                                            ) break
                                        }


                                        if (listDate[i].date == dateModifiedString && listDate[i].type != isVideo(
                                                typeImage
                                            )
                                            && listDate[i].type != 3
                                        ) {
                                            listDate[i].type = 3
                                            break
                                        }


                                    }

                                }
                                var isSelect = false

                                // The lookup uses the media id as the key into the position cache.
                                if (dataByPosition[idImage.toInt()] != null) {
                                    isSelect = true
                                }

                                // Size and timeCreated are read from the file on disk. timeSecond
                                // records when the scan built this item, not when the file was
                                // created.
                                media = Media(
                                    idImage.toInt(),
                                    name = nameImage,
                                    isVideo = isVideo(typeImage),
                                    type = typeImage,
                                    uri = uriFile.toString(),
                                    pathOfOldVersion = pathOfOldVersion,
                                    parent = parent,
                                    size = File(pathOfOldVersion).length(),
                                    isExMP4 = isShowExMP4,
                                    timeCreated = File(pathOfOldVersion).lastModified(),
                                    dateCreated = dateModifiedString,
                                    idFolder = bucketId,
                                    timeSecond = System.currentTimeMillis(),
                                    isSelected = isSelect

                                )


                                listImageFiles.add(media)
                            }

                        }catch (e:Exception){
                            Log.d("hhhh", "MMMMMMM: ")
                        }

                    }

                    // Both seen-sets are local to this call and are emptied once the cursor has
                    // been consumed.
                    map.clear()
                    mapDate.clear()
                }
                it.close()
            }

            // Sorts newest first by file modification time. For example, items with times 1000 and
            // 2000 end up ordered 2000, 1000.
            listImageFiles.sortWith { o1, o2 ->
                if (o1 != null && o2 != null) o2.timeCreated.compareTo(o1.timeCreated) else 0
            }
            // Setting value directly requires the main thread, so publishing switches to Main.
            withContext(Dispatchers.Main) {
                get_dataLocal().value = listImageFiles

                // Index 0 is the newest file after sorting, and it is only set when at least one
                // file qualified.
                if(listImageFiles.size>0){
                    get_mediaLast().value=listImageFiles[0]
                }

            }


        }


    }

    /**
     * The media flag of a file extension: 1 for a video, 0 for a photo (GalleryFrag shows the video
     * controls for 1). Case is ignored.
     */
    private fun isVideo(typeExt: String): Int {
        return if (typeExt.lowercase() in listOf("mp4", "3gp", "3g2", "mkv", "webm", "mov", "avi", "m4v", "ts", "mpg", "mpeg", "wmv", "flv")) 1 else 0
    }

    /**
     * Counts only image rows in the given bucket, so videos in the same bucket are not included.
     * The bucket id is passed as a bound argument.
     */
    private fun getCount(contentUri: Uri, bucketId: String): Int {
        application.contentResolver.query(
            contentUri,
            null,
            " ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} AND ${MediaStore.Images.ImageColumns.BUCKET_ID}=?",
            arrayOf(bucketId),
            null
        )?.use {
            // moveToFirst is false for an empty result, giving 0. A null cursor falls through to
            // the 0 below. use closes the cursor either way.
            return if (it.moveToFirst()) {
                it.count
            } else 0

        }
        return 0
    }


    /**
     * This and getDataLocal return the same mutable instance, so a value set through one reaches
     * observers of the other.
     */
    fun get_dataLocal(): MutableLiveData<List<Media>> {
        return _dataLocal
    }

    fun getDataLocal(): MutableLiveData<List<Media>> {
        return _dataLocal

    }

    fun getVideoSlow(): MutableLiveData<String> {
        return videoSlow
    }

    fun getControlVideo(): MutableLiveData<ControlVideo> {
        return controlVideo
    }

    /**
     * Read-only view of the same instance that get_mediaLast exposes for writing.
     */
    fun getMediaLast(): LiveData<Media>{
        return _mediaLast
    }

    fun get_mediaLast():MutableLiveData< Media >{
        return _mediaLast
    }

    /**
     * Hands out the shared formatter instance itself, not a copy.
     */
    fun getFormatter(): SimpleDateFormat {
        return formatter
    }

    fun getFavoriteMedia(): LiveData<List<Media>> {
        return _favoriteMedia
    }


}
