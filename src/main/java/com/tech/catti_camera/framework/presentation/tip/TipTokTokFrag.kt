/*
 * Shows a pageable banner of trend videos and reports taps and load results to analytics. On
 * setup, initView logs the show event, loads the banner, wires listeners and the list view, then
 * fills listTrendingModel with five entries and hands them to the lazily built trendingAdapter
 * with the first page selected. The adapter reports back through callbacks: most only log an
 * event, the try callback stores the tapped entry in currentTrending and calls backPress, and the
 * load callback records each result in hashMapError. navFrag leaves the screen by popping the
 * navigation back stack.
 */
package com.tech.catti_camera.framework.presentation.tip

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.upstream.DataSource
import com.tech.catti_camera.databinding.FragmentTipTokTokBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.tip.adapter.TrendingModel
import com.tech.catti_camera.framework.presentation.tip.adapter.TrendingVideoAdapter
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PrefUtil
import kotlinx.coroutines.Job

/**
 * Receives PrefUtil through its constructor and passes it on to the adapter.
 */
class TipTokTokFrag(
    val prefUtil: PrefUtil
) :
    BaseFragment<FragmentTipTokTokBinding>(inflate = FragmentTipTokTokBinding::inflate) {

    /**
     * Sets up the screen and the data in one pass; the list is filled only after initRvTrending,
     * and the adapter sees the entries through the setDatas call at the end.
     */
    override fun initView() {
        logEvent("TipTokTok_show")
        loadBanner()
        initListener()
        initRvTrending()
        // Emptying the list first means a repeated initView leaves five entries instead of
        // appending five more.
        listTrendingModel.clear()
        // Only one of the two sets of five entries is ever shown, chosen by
        // Constants.isTimeWarp.
        if (Constants.isTimeWarp) {
            // Each entry, in both branches, is built with id 0 and with the same URL passed twice.
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Time Warp 1",
                    "Time Warp 1: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/time_warp_1.mp4",
                    "https://media.example/video/time_warp_1.mp4"
                )
            )
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Time Warp 2",
                    "Time Warp 2: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/-%2C-is_eligible_for_flashlight_shopping--false%2C-ip_eligible_for_stela--false%2C-videos--%7B-id---5133428474396065270-%2C-video_list--%7B-V_720P--%7B-url---https---v1.pinimg.com-videos-mc-720p-61-e9-cc-61e9cc1e004845b575853b44.mp4",
                    "https://media.example/video/-%2C-is_eligible_for_flashlight_shopping--false%2C-ip_eligible_for_stela--false%2C-videos--%7B-id---5133428474396065270-%2C-video_list--%7B-V_720P--%7B-url---https---v1.pinimg.com-videos-mc-720p-61-e9-cc-61e9cc1e004845b575853b44.mp4"
                )
            )
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Time Warp 3",
                    "Time Warp 3: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/time_warp_3.mp4",
                    "https://media.example/video/time_warp_3.mp4"
                )
            )
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Time Warp 4",
                    "Time Warp 4: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/_OMG-%20%26quot%3B%20ha.%20Mama.!!%26quot%3B%20%F0%9F%A4%A3%F0%9F%A4%A3.mp4",
                    "https://media.example/video/_OMG-%20%26quot%3B%20ha.%20Mama.!!%26quot%3B%20%F0%9F%A4%A3%F0%9F%A4%A3.mp4"
                )
            )
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Time Warp 5",
                    "Time Warp 5: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/time_warp_5.mp4",
                    "https://media.example/video/time_warp_5.mp4"
                )
            )
        } else {
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Collage",
                    "Collage 1: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/collage_1.mp4",
                    "https://media.example/video/collage_1.mp4"
                )
            )
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Collage",
                    "Collage 2: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/collage_2.mp4",
                    "https://media.example/video/collage_2.mp4"
                )
            )
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Collage",
                    "Collage 3: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/collage_3.mp4",
                    "https://media.example/video/collage_3.mp4"
                )
            )
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Collage",
                    "Collage 4: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/Miranha.mp4",
                    "https://media.example/video/Miranha.mp4"
                )
            )
            listTrendingModel.add(
                TrendingModel(
                    0,
                    "Collage",
                    "Collage 5: spin right away with our tool",
                    "Make by: Sample Studio",
                    "https://media.example/video/helicopter.mp4",
                    "https://media.example/video/helicopter.mp4"
                )
            )
        }
        // The banner shows its own copy of the list, so the filled list is handed to it.
        trendingAdapter.setDatas(listTrendingModel)
        // Jumps straight to the first page without animation, so the banner starts at entry 0 even
        // if it was showing another page before.
        binding.bannerVideo.setCurrentItem(0, false)
        // Keeps the adapter's selected position in step with the banner page just set.
        trendingAdapter.positionSelected = 0
    }

    // Load result per video id: true when it played, false when it failed
    var hashMapError = hashMapOf<Int, Boolean>()

    /**
     * 90 * 1024 * 1024 is worked out as an Int, 94,371,840 bytes (90 MiB), and then widened to
     * Long; the value fits in an Int, so it does not overflow before widening.
     */
    val exoPlayerCacheSize = (90 * 1024 * 1024).toLong()
    var cacheDataSourceFactory: DataSource.Factory? = null
    var currentTrending: TrendingModel? = null
    var currentScrollY = 0
    var checkShowTutorial = 0
    /**
     * Both handlers post to the main looper, so any work run through them happens on the UI
     * thread.
     */
    var handle = Handler(Looper.getMainLooper())
    var handlerTutorial = Handler(Looper.getMainLooper())
    var jobUpdateTime: Job? = null
    var jobHideBtnPlay: Job? = null
    val TAG = "TAG"
    var allowUpdateSeekBar = true
    var listTrendingModel: MutableList<TrendingModel> = mutableListOf()
    /**
     * Built on first access, using the list object held in listTrendingModel at that moment; the
     * adapter keeps that object, so the list is cleared and refilled in place rather than
     * replaced.
     */
    val trendingAdapter: TrendingVideoAdapter by lazy {
        TrendingVideoAdapter(
            prefUtil,
            lifecycle,
            listTrendingModel,
            { logEvent("ContentFail_Try_Tap") },
            {
                logEvent("Content_Try_Tap")
                // After the fragment is detached, activity is null, so a late tap is still logged
                // but neither stores the entry nor calls backPress.
                if (activity != null) {
                    currentTrending = it
                    backPress()
                }
            },
            { logEvent("ViewTrend_Pause_Tap") },
            { logEvent("ViewTrend_Play_Tap") },
            { logEvent("ViewTrend_TimeBar_Tap") },
            { trendingModel, isSuccess ->
                hashMapError[trendingModel.id] = isSuccess
                // Sends the load result as "Success" or "Fail" under the Content_Check parameter.
                logParams("ViewTrend_Content_Param") {
                    param(
                        "Content_Check",
                        if (isSuccess) "Success" else "Fail"
                    )
                }
            }
        )
    }

    fun navFrag() {
        // Removes this screen from the navigation back stack; popBackStack returns false when
        // nothing can be popped, and that result is ignored here.
        findNavController().popBackStack()
    }
}
