/*
 * Sealed load-result types shared by the data layer.
 */
package com.tech.catti_camera.business.data

/**
 * Result of a load: Loading, Success or Error. data sits on the base type so a caller can read it
 * from Success and Error alike (an Error may still carry data).
 */
sealed class DataState<out T>(val data: T?) {

    /**
     * Loading carries no data and, typed as Nothing, fits any DataState<T> because T is declared
     * out.
     */
    object Loading : DataState<Nothing>(null)

    class Success<out T>(data: T?) : DataState<T>(data)

    /**
     * error wraps an error code (for example a string resource id) that is handed out once.
     */
    class Error<out T>(val error: Event<Int>?, data: T? = null) : DataState<T>(data)
}
