/*
 * Holds one trending entry: fixed id and text fields, plus image and video URL strings that can be
 * reassigned.
 */
package com.tech.catti_camera.framework.presentation.tip.adapter

data class TrendingModel(
    val id: Int,
    val name: String,
    val description: String,
    val credits: String,
    var urlImage: String,
    var urlVideo: String,

    )
