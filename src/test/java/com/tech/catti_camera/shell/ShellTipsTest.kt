package com.tech.catti_camera.shell

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.tech.catti_camera.AppTest
import com.tech.catti_camera.AppTest.screen
import com.tech.catti_camera.MyApplication
import com.tech.catti_camera.R
import com.tech.catti_camera.TestInputs
import com.tech.catti_camera.framework.presentation.tip.TipTokTokFrag
import com.tech.catti_camera.framework.presentation.tip.adapter.TrendingModel
import com.tech.catti_camera.framework.presentation.tip.adapter.TrendingVideoAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShellTipsTest : ShellTest() {

    private val tips get() = activity.screen as TipTokTokFrag

    private fun page(position: Int) = (tips.binding.bannerVideo.viewPager2.getChildAt(0) as RecyclerView)
        .findViewHolderForAdapterPosition(position) as TrendingVideoAdapter.ImageHolder

    private fun TrendingVideoAdapter.ImageHolder.shows(id: Int) = itemView.findViewById<View>(id).isShown

    private fun TrendingVideoAdapter.ImageHolder.tap(id: Int) {
        itemView.findViewById<View>(id).performClick()
        AppTest.idle(600)
    }

    /** A sample played before: its video is in the app's video cache, which the player reads before the network. */
    private fun cacheSample(url: String) {
        val video = File(AppTest.context.cacheDir, "sample.mp4")
        TestInputs.run(
            "ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
            "-pix_fmt", "yuv420p", video.path
        )
        val cache = CacheDataSource(MyApplication.simpleCache!!, FileDataSource())
        CacheWriter(cache, DataSpec.Builder().setUri(Uri.fromFile(video)).setKey(url).build(), null, null).cache()
    }

    @Test
    fun aSampleThatCannotLoadOffersTryAgainWhichLoadsItAgain() {
        openHome()
        tap(R.id.btnOne)
        val page = page(0)
        assertTrue(waitFor(15000) { page.shows(R.id.btnTryAgain) })
        assertFalse(page.shows(R.id.btnTryIt) || page.shows(R.id.tvTitle))

        page.tap(R.id.btnTryAgain)
        assertTrue(page.shows(R.id.tvLoading) && !page.shows(R.id.grLoadFail))
        assertTrue(waitFor(15000) { page.shows(R.id.btnTryAgain) })

        back()
        assertAt(R.id.homeFrag)
    }

    @Test
    fun onALoopingBannerTheWrapPageAfterTheLastSampleSelectsAndReloadsTheFirst() {
        openHome()
        tap(R.id.btnOne)
        // A looping banner has a wrap-around page before the first sample and after the last.
        tips.trendingAdapter.apply { setIncreaseCount(2); notifyDataSetChanged() }
        tips.binding.bannerVideo.setCurrentItem(6, false)
        AppTest.idle(500)
        val page = page(6)
        assertTrue(waitFor(15000) { page.shows(R.id.btnTryAgain) })
        page.tap(R.id.btnTryAgain)
        assertTrue(page.shows(R.id.tvLoading) && !page.shows(R.id.grLoadFail))
    }

    @Test
    fun aPageBoundToAnotherSampleReportsThatSamplesLoad() {
        openHome()
        val samples = (1..2).map { TrendingModel(it, "", "", "", "", "https://media.example/video/$it.mp4") }
        val loads = mutableListOf<TrendingModel>()
        val adapter = TrendingVideoAdapter(prefs, activity.lifecycle, samples, {}, {}, {}, {}, {}, { it, _ -> loads += it })
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 2)
        assertTrue(waitFor(15000) { loads.isNotEmpty() })
        assertEquals(setOf(samples[1]), loads.toSet())
    }

    @Test
    fun aCachedSampleWaitsForTheTutorialThenPlaysPausesSeeksAndTryItReturnsToTheCamera() {
        openHome()
        tap(R.id.btnTimeWarp)
        cacheSample("https://media.example/video/time_warp_1.mp4")
        tap(R.id.btnTips)
        val page = page(0)
        assertTrue(waitFor(3000) { page.shows(R.id.btnTryIt) })
        assertTrue(view<View>(R.id.tutorialFirst).isShown && !page.player!!.isPlaying)

        tap(R.id.tutorialFirst)
        assertFalse(view<View>(R.id.tutorialFirst).isShown || prefs.isShowTutorialFirst())
        assertTrue(waitFor(1000) { page.player!!.isPlaying })
        assertEquals(Player.REPEAT_MODE_ALL, page.player!!.repeatMode)
        page.itemView.performClick()
        AppTest.idle(600)
        assertTrue(!page.player!!.isPlaying && page.shows(R.id.btnPlayPause) && page.shows(R.id.sbTime))

        val seekBar = page.itemView.findViewById<SeekBar>(R.id.sbTime)
        val seeking = shadowOf(seekBar).onSeekBarChangeListener
        seeking.onStartTrackingTouch(seekBar)
        seekBar.progress = seekBar.max / 2
        seeking.onStopTrackingTouch(seekBar)
        assertEquals(page.player!!.duration / 2, page.player!!.currentPosition)
        page.itemView.performClick()
        AppTest.idle(600)
        assertTrue(waitFor(1000) { page.player!!.isPlaying })

        page.tap(R.id.btnTryIt)
        assertAt(R.id.timeWarpFrag)
        tap(R.id.btnTips)
        assertFalse(view<View>(R.id.tutorialFirst).isShown)
    }

    @Test
    fun tryingToScrollPastAnEndShowsItsHintForThreeSeconds() {
        openHome()
        tap(R.id.btnOne)
        val banner = tips.binding.bannerVideo
        // Two swipes beyond the first or last page: the screen's first edge hit shows no hint.
        fun dragPastTheEnd(by: Float) = repeat(2) {
            val (x, y, t) = Triple(banner.width / 2f, banner.height / 2f, SystemClock.uptimeMillis())
            banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            for (step in 1..5) {
                banner.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y + by * step / 5, 0))
            }
            banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + by, 0))
            AppTest.idle(500)
        }
        dragPastTheEnd(300f)
        assertTrue(view<View>(R.id.tutorialTop).isShown)
        AppTest.idle(3000)
        assertFalse(view<View>(R.id.tutorialTop).isShown)

        banner.setCurrentItem(4, false)
        AppTest.idle(500)
        dragPastTheEnd(-300f)
        assertTrue(view<View>(R.id.tutorialBot).isShown)
        AppTest.idle(3000)
        assertFalse(view<View>(R.id.tutorialBot).isShown)
    }
}
