/*
 * Contract for deleting, renaming and copying media files between internal and external storage.
 * Single-file calls return a Boolean or a nullable Media, and list calls return a List of Media.
 */
package com.tech.catti_camera.business.data.util

import com.tech.catti_camera.business.domain.Media

/**
 * File operations on the media behind Media paths (implemented by StorageImpl).
 */
interface StorageDataSource {

    fun deleteFile(media: Media): Boolean

    fun deleteFileExternal(media: Media): Boolean

    fun renameFile(media: Media, nameNew: String, nameOld: String): Boolean

    fun copyFileToInternal(media: Media): Media?

    fun copyFileToInternalNew(mediaList: List<Media>): List<Media>

    fun copyFileToExternal(media: Media, isOriginFolder: Boolean, isDeleteFile: Boolean): Media?

    fun copyFileToExternalNew(mediaList: List<Media>, isOriginFolder: Boolean): List<Media>
}
