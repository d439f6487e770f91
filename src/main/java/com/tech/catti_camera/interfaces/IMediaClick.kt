/*
 * One callback for a tap on a media list item.
 */
package com.tech.catti_camera.interfaces

import com.tech.catti_camera.business.domain.Media

interface IMediaClick {
    /**
     * A tap on the item at position, showing media.
     */
    fun image(position: Int, media: Media)
}
