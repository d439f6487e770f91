package com.tech.catti_camera.business.domain

/**
 * A MediaStore bucket: its cover is the first file found in it and count the number of its images.
 * name is null for a bucket without a display name.
 */
data class Folder(
    val id: Long,
    val name: String?,
    val isVideo: Int,
    val pathCover: String,
    val count: Int
)
