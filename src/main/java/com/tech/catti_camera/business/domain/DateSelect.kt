package com.tech.catti_camera.business.domain

/**
 * One day (dd/MM/yyyy) holding media, with the buckets it was found in. type is the isVideo value
 * of its files, or 3 when the day holds both photos and videos.
 */
data class DateSelect(
    val date: String,
    val time: Long,
    var type: Int,
    val listIdFolder: ArrayList<Long>
)
