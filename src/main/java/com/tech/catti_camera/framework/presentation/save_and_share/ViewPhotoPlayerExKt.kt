/*
 * Builds a single ExoPlayer for SaveAndShareFragment, limited to SD-size video, shows it in
 * videoPreview, and loads a local file into it as a looping item. setUpSimpleExoPlayer must run
 * first, because setDataVideo's player calls are null-safe and do nothing while player is null. A
 * listener swaps the play/pause icon as playback starts or stops. A lifecycle observer pauses on
 * ON_PAUSE and releases the player on ON_DESTROY.
 */
package com.tech.catti_camera.framework.presentation.save_and_share

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.tech.catti_camera.R
import java.io.File

/**
 * The path is wrapped with Uri.fromFile, so it must be a filesystem path, not a content Uri
 * string.
 */
fun SaveAndShareFragment.setDataVideo(path: String) {
    player?.setMediaItem(
        MediaItem.fromUri(
            Uri.fromFile(
                File(
                    path
                )
            )
        )
    )
    player?.prepare()
    player?.playWhenReady = true
    player?.repeatMode = Player.REPEAT_MODE_ALL
    play()
}

fun SaveAndShareFragment.setUpSimpleExoPlayer() {
    val context = this@setUpSimpleExoPlayer.context
    if (context != null) {
        // A player is built only when none exists, so calling setup again keeps the current one.
        if (player == null) {
            val trackSelector = DefaultTrackSelector(context).apply {
                setParameters(buildUponParameters().setMaxVideoSizeSd())
            }
            player = SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector).build().apply {
                    playWhenReady = true
                    addListener(object : Player.Listener {
                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            // post queues the icon change onto the button's UI thread.
                            binding.btnPlayPause.post {
                                if (isPlaying) {
                                    binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
                                } else {
                                    binding.btnPlayPause.setImageResource(R.drawable.ic_play)
                                }
                            }
                        }
                    })
                }
        }
        binding.videoPreview.player = player
    } else {
        runCatching { }
    }
    lifecycle.addObserver(LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_PAUSE)
            pause()
        if (event == Lifecycle.Event.ON_DESTROY) {
            player?.release()
        }
    })
}
