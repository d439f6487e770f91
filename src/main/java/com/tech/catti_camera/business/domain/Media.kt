package com.tech.catti_camera.business.domain

/**
 * A photo or video found on the device. isVideo is 1 for a video and 0 for a photo
 * (ImageViewModel.isVideo). path starts as the scanned file path (pathOfOldVersion), dateSelect as
 * the dd/MM/yyyy day (dateCreated) and pathFolderOrigin as the folder it was found in (parent);
 * path and uri follow the file when it is copied or moved (StorageImpl, FileUtils).
 */
data class Media(
    val id: Int,
    val name: String,
    val isVideo: Int,
    val type: String,
    var uri: String,
    val pathOfOldVersion: String,
    val parent: String,
    val size: Long,
    val isExMP4: Boolean,
    val timeCreated: Long,
    val dateCreated: String,
    val idFolder: Long,
    val timeSecond: Long,
    val isSelected: Boolean,
    var path: String = pathOfOldVersion,
    val dateSelect: String = dateCreated,
    val pathFolderOrigin: String = parent,
    val isFavorite: Int = 0
)
