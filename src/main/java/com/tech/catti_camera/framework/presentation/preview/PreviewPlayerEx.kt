/*
 * Creates and configures the preview player and loads a local file into it. setUpSimpleExoPlayer
 * must run before setDataVideo, because every call there goes through the nullable player field
 * and does nothing while it is null. The player is limited to standard-definition video tracks and
 * keeps the play/pause icon in step with its playing state. A lifecycle observer pauses it on
 * ON_PAUSE and releases it on ON_DESTROY.
 */
package com.tech.catti_camera.framework.presentation.preview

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

fun PreviewFragment.setDataVideo(path: String) {
    player?.setMediaItem(
        MediaItem.fromUri(
            Uri.fromFile(
                File(
                    path
                )))
    )
    player?.prepare()
    player?.playWhenReady = true
    // Repeat-all loops the single clip, and play also starts the seek-bar refresh loop.
    player?.repeatMode = Player.REPEAT_MODE_ALL
    play()
}

fun PreviewFragment.setUpSimpleExoPlayer() {
    context?.let {
        // This guard keeps a second call from building another player; the view is re-bound either
        // way.
        if (player == null) {
            val trackSelector = DefaultTrackSelector(it)
            val parametersBuilder = trackSelector.buildUponParameters()
            parametersBuilder.setMaxVideoSizeSd()
            trackSelector.setParameters(parametersBuilder)

            player = SimpleExoPlayer.Builder(it)
                .setTrackSelector(trackSelector)
                .build()

            player?.playWhenReady = true
            player?.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Posted to the button so the icon swap runs on the view's thread.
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
        binding.videoPreview.player = player
    } ?: kotlin.runCatching { }

    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                player?.release()
            }
        }
    })
}
