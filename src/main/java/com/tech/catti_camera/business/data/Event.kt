/*
 * Single-use wrapper carried by DataState.Error.
 */
package com.tech.catti_camera.business.data

/**
 * Holds a value meant to be consumed once, such as an error shown to the user.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * The value on the first read, null on every later read.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            // The flag is set before content is returned, so any second read, even from another
            // observer, gets null.
            hasBeenHandled = true
            content
        }
}
