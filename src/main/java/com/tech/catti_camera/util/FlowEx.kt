/*
 * Sends a value to a channel without suspending, returning false if the channel is closed, full or
 * cancelled.
 */
package com.tech.catti_camera.util

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.SendChannel

fun <E> SendChannel<E>.safeOffer(value: E) =
    !isClosedForSend && try { trySend(value).isSuccess } catch (e: CancellationException) { false }
