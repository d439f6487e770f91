/*
 * Drives preview playback: play and pause start or stop both the player and a polling coroutine,
 * and the seek bar both shows and sets the position. Each polling tick is posted to the main
 * handler, where the view and player calls are made, while allowUpdateSeekBar lets a drag take
 * over the bar until the finger lifts.
 */
package com.tech.catti_camera.framework.presentation.preview

import android.widget.SeekBar
import com.tech.catti_camera.util.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

fun PreviewFragment.play() {
    // Within 50 ms of the end (for example duration 10000, position 9970), playback rewinds to 0
    // first, so pressing play restarts the clip.
    if (player != null && (abs(player!!.duration - player!!.currentPosition)) < 50) {
        seekTo(0)
    }
    if (player != null) {
        player!!.play()
    }
    startUpdateTime()
}

// Refreshes the seek bar and time labels on the main thread roughly every 33 ms
fun PreviewFragment.startUpdateTime() {
    // Cancelling the previous loop first keeps repeated play calls from stacking several refresh
    // loops.
    jobUpdateTime?.cancel()
    jobUpdateTime = CoroutineScope(Dispatchers.Default).launch {
        while (true) {
            handle.post {
                player?.let {
                    updateTimeVideo(it.currentPosition, it.duration)
                }
            }
            delay(33)
        }
    }
}

fun PreviewFragment.updateTimeVideo(time: Long, duration: Long) {
    updateCurrentTime(time, duration)
}

fun PreviewFragment.updateCurrentTime(time: Long, duration: Long) {
    if (allowUpdateSeekBar) {
        // Scales position to the bar's range: with max 100, 2500 ms of a 10000 ms clip gives
        // progress 25.
        binding.sbTime.progress = (time * binding.sbTime.max / duration).toInt()
        binding.tvCurrentTime.text = TimeUtils.formatMillisToTimeProgress(time)
        binding.tvDuration.text = TimeUtils.formatMillisToTimeProgress(duration)
    }
}

fun PreviewFragment.seekTo(time: Long) {
    player?.seekTo(time)
}

fun PreviewFragment.pause() {
    try {
        player?.pause()
        jobUpdateTime?.cancel()
    } catch (_: Exception) {
    }
}

fun PreviewFragment.autoPlayPause() {
    player?.let {
        if (it.isPlaying) {
            pause()
        } else {
            play()
        }
    }
}

fun PreviewFragment.initActionPlayPause() {
    binding.btnPlayPause.setOnClickListener {
        autoPlayPause()
    }
}

fun PreviewFragment.initActionVideoSeek() {
    binding.sbTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            player?.let { player ->
                seekBar?.let {
                    // Inverse of the mapping in updateCurrentTime; only the time label follows the
                    // thumb here, and the real seek waits for onStopTrackingTouch.
                    val millis = (it.progress * player.duration / it.max)
                    binding.tvCurrentTime.text = TimeUtils.formatMillisToTimeProgress(millis)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            logEvent("Preview_Video_Bar_Tap")
            allowUpdateSeekBar = false
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            player?.let { player ->
                seekBar?.let {
                    seekTo(it.progress * player.duration / it.max)
                }
            }
            allowUpdateSeekBar = true
        }

    })
}
