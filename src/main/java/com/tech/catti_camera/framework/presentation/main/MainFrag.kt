/*
 * A camera screen fragment that wires a header (filter panel toggle, flash and timer callbacks), a
 * horizontal list of live filters and a horizontal list of camera types to a camera view, and
 * loads filter previews and recent media from a view model. The adapters call back into
 * typeCameraSelected and filterClick, which adjust layout, zoom, overlays, flash and the active
 * filter. The two lists share selection state through posRcvCurrent, posRcvFilterCurrent and each
 * adapter's posSelected. typeCameraAdapter is only assigned inside init(), which initView runs, so
 * onPause relies on initView having completed with a context.
 */
package com.tech.catti_camera.framework.presentation.main

import android.graphics.Color
import android.graphics.Matrix
import android.opengl.GLSurfaceView
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.mobileffmpeg.FFmpeg
import com.bumptech.glide.RequestManager
import com.otaliastudios.cameraview.IDrawFrame
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.filter.Filters
import com.tech.catti_camera.R
import com.tech.catti_camera.business.domain.Media
import com.tech.catti_camera.databinding.FragmentMainBinding
import com.tech.catti_camera.framework.datasource.cache.model.ItemFilter
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.framework.presentation.export.ExportFragment
import com.tech.catti_camera.framework.presentation.main.adapter.FilterAdapter
import com.tech.catti_camera.framework.presentation.main.adapter.TypeCameraAdapter
import com.tech.catti_camera.interfaces.ICameraSelected
import com.tech.catti_camera.interfaces.IFilterSelected
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PrefUtil
import com.tech.catti_camera.util.safeDelay
import com.tech.catti_camera.util.startVibrator
import com.tech.catti_camera.views.helper.CenterRcv
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.helper.FilterManager
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * Passes itself as the selection listener to both TypeCameraAdapter and FilterAdapter, and
 * receives the Glide request manager and preference helper through its constructor.
 */
class MainFrag(
val glide: RequestManager,
val prefUtil: PrefUtil
) : BaseFragment<FragmentMainBinding>(FragmentMainBinding::inflate), ICameraSelected,
    IFilterSelected {

    lateinit var gpuImage: GPUImage
    /**
     * Kept in a field so setTypeEditImage can cancel the pending hide before posting it again.
     */
    var runnableSetGoneTypeEditImage: Runnable? = null
    lateinit var typeCameraAdapter: TypeCameraAdapter
    /**
     * Index of "SLO-MO" in listTypeCamera; posVideo, posImage, posPortrait and posSquare below
     * index the same list.
     */
    var posSlow = 0

    private var listenerBackPress: OnBackPressedCallback? = null
    var type = "Gallery"
    var listMedia = arrayListOf<Media>()
    /**
     * Order matters: indexes 0 to 4 must match posSlow, posVideo, posImage, posPortrait and
     * posSquare, so index 4, "SCAN-QR", is the one posSquare selects.
     */
    private val listTypeCamera =
        mutableListOf("SLO-MO", "VIDEO", "PHOTO", "PORTRAIT", "SCAN-QR")
    private val listFilter = arrayListOf<ItemFilter>()
    /**
     * Filter index last settled on by scrolling; 0 is the first entry, Filters.NONE, which drives
     * the white icon colour.
     */
    var posRcvFilterCurrent = 0

    // capture
    var allowScrollCam = false
    /**
     * Checked in onPause so a running countdown for a photo-type capture is stopped when the
     * screen pauses.
     */
    var isCountingDown = false
    var countDownTimer: CountDownTimer? = null
    var timeRecord = 0
    var runnableTimeVideo: Runnable? = null

    // filter
    var filterAdapter: FilterAdapter? = null

    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper.
     */
    var myHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Indexed by the same position as listFilter, so filterClick and the scroll listener can use
     * one index for both; 11 entries, indexes 0 to 10.
     */
    private val allFilters = arrayOf(
        Filters.NONE, Filters.SEPIA, Filters.BLACK_AND_WHITE, Filters.DOCUMENTARY, Filters.HUE,
        Filters.TEMPERATURE, Filters.SATURATION, Filters.CONTRAST, Filters.CROSS_PROCESS,
        Filters.GAMMA, Filters.TINT
    )

    /**
     * Click handlers are attached only after a 1500 ms delay, while the camera, both lists and the
     * observers are set up immediately in this order.
     */
    override fun initView() {
        // init
        gpuImage = GPUImage(requireContext())

        runnableSetGoneTypeEditImage = Runnable {
            binding.tvTypeFilter.visibility = View.GONE
        }

        FilterManager.init(context)

        // init header
        binding.header.setCamera(
            binding.camera,
            { hideFilter ->
                if (hideFilter) {
                    // true restores the zoom for the current camera type and slides the filter
                    // panel down by the bottom bar's height; false hides the zoom chips and slides
                    // it back up.
                    setZoom(posRcvCurrent)
                    binding.viewFilter.root.visibility = View.INVISIBLE
                    binding.vBgBottom.visibility = View.INVISIBLE
                    // A positive translation moves the filter panel down by the bottom bar's
                    // height; the else branch moves it up by the same amount.
                    binding.viewFilter.root.animate().translationY(binding.vBgBottom.height.toFloat())
                        .setDuration(500).start()
                } else {
                    setViewZoom(View.INVISIBLE)
                    setZoomVideo(View.INVISIBLE)
                    binding.viewFilter.root.visibility = View.VISIBLE
                    binding.vBgBottom.visibility = View.VISIBLE
                    binding.viewFilter.root.animate().translationY(-binding.vBgBottom.height.toFloat())
                        .setDuration(500).start()
                }
            }, { flashMode ->
                val text: String
                // Starts as the auto icon; e.g. SELECT_FLASH_ON gives ic_flash_on with tag "1",
                // SELECT_FLASH_OFF gives ic_flash_off with tag "2", anything else keeps auto with
                // tag "0".
                var img = R.drawable.ic_flash_auto
                when (flashMode) {
                    Constants.SELECT_FLASH_ON -> {
                        img = R.drawable.ic_flash_on
                        text = "1"
                    }
                    Constants.SELECT_FLASH_OFF -> {
                        img = R.drawable.ic_flash_off
                        text = "2"
                    }
                    else -> {
                        text = "0"
                    }
                }
                binding.imgFlashOut.tag = text
                binding.imgFlashOut.setImageResource(img)
            }, { timerIndex ->
                if (timerIndex == Constants.TIME_OFF) {
                    binding.layoutTime.visibility = View.INVISIBLE
                } else if (timerIndex == Constants.TIME_3S) {
                    binding.layoutTime.visibility = View.VISIBLE
                    binding.tvTime.text = "3s"
                } else if (timerIndex == Constants.TIME_10S) {
                    binding.layoutTime.visibility = View.VISIBLE
                    binding.tvTime.text = "10s"
                }
            }
        )

        // The callback is enabled and bound to this fragment's lifecycle, and its body is empty,
        // so a back press does nothing while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {

        }

        safeDelay(1500) {
            initOnClick()
        }

        initCamera()

        allowScrollCam = true

        initPreviewFilter()

        init()

        observerData()
    }

    private fun initPreviewFilter() {
        // The whole filter setup is skipped if the fragment has no context.
        context?.let { context ->
            viewModelSelectVideo.getListImageFilter(context)
            // Each emission clears and refills listFilter and builds a new adapter, so the list
            // always shows only the latest data.
            viewModelSelectVideo.getListImageFilter().observe(viewLifecycleOwner) { listImageFilter ->
                listFilter.clear()
                listFilter.addAll(listImageFilter)
                filterAdapter =
                    FilterAdapter(
                        context,
                        listFilter,
                        this
                    )
                binding.viewFilter.rcvFilter.adapter = filterAdapter!!
            }
            OverScrollDecoratorHelper.setUpOverScroll(
                binding.viewFilter.rcvFilter,
                OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            // Keeps up to 10 recycled views of view type 1 for the filter list.
            binding.viewFilter.rcvFilter.recycledViewPool.setMaxRecycledViews(
                1,
                10
            )

            binding.viewFilter.rcvFilter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acts only once scrolling settles, the list reports a real position (not -1)
                    // and that position differs from the current filter.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && binding.viewFilter.rcvFilter.pos != -1 && binding.viewFilter.rcvFilter.pos != posRcvFilterCurrent
                    ) {
                        val layoutManager: LinearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        // When item 10, the last filter, is completely visible, 10 is chosen
                        // whatever pos reports; e.g. at the list's end pos may say 8 but
                        // posRcvFilterCurrent becomes 10.
                        posRcvFilterCurrent =
                            if (layoutManager.findLastCompletelyVisibleItemPosition() != 10) {
                                binding.viewFilter.rcvFilter.pos
                            } else {
                                10
                            }
                        // Icons turn white only for filter 0 and yellow for any other.
                        setColorIconFilter(posRcvFilterCurrent == 0)
                        filterAdapter?.posSelected = posRcvFilterCurrent
                    }
                }
            })
        }
    }

    /**
     * Colours the header icons and the close-filter icon together: white (#FFFFFF) or yellow
     * (#F2C94C).
     */
    fun setColorIconFilter(isWhite: Boolean) {
        binding.header.setColorIconFilter(isWhite)
        if (isWhite) {
            binding.viewFilter.imCloseFilter.setColorFilter(Color.parseColor("#FFFFFF"))
        } else {
            binding.viewFilter.imCloseFilter.setColorFilter(Color.parseColor("#F2C94C"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions are checked again on every resume, not only at creation.
        checkPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Takes the first fragment of the activity and that fragment's first child; fragments[0]
        // throws IndexOutOfBoundsException if either list is empty.
        val childFragment =
            requireActivity().supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        if (childFragment is ExportFragment) {
            // Any running FFmpeg job is cancelled only when that child is the export screen.
            FFmpeg.cancel()
        }
    }


    override fun onPause() {
        super.onPause()
        binding.camera.close()
        // The countdown is stopped only when the selected type is photo, portrait or square.
        if (typeCameraAdapter.posSelected == posImage || typeCameraAdapter.posSelected == posPortrait || typeCameraAdapter.posSelected == posSquare) {
            if (isCountingDown) {
                stopTimer()
            }
        }
    }

    private fun observerData() {
        // Each emission of the latest media shows its path as the recent-media thumbnail.
        viewModelSelectVideo.getMediaLast().observe(viewLifecycleOwner) { storage ->
            setMediaRecent(storage.path)
        }
        viewModelSelectVideo.get_dataLocal().observe(viewLifecycleOwner) {
            // A new list replaces the old one, so references held to the previous listMedia do not
            // see the update.
            listMedia = arrayListOf()
            listMedia.addAll(it)
        }
    }

    private fun init() {
        context?.let { context ->
            typeCameraAdapter =
                TypeCameraAdapter(
                    2,
                    listTypeCamera,
                    this
                )
            binding.rcvTypeCamera.adapter = typeCameraAdapter
            OverScrollDecoratorHelper.setUpOverScroll(
                binding.rcvTypeCamera,
                OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            // One-shot listener: after the first layout pass it waits 500 ms, centres the selected
            // type, and unregisters itself so later layouts do not re-centre.
            binding.rcvTypeCamera.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    Handler(Looper.getMainLooper()).postDelayed({
                        scrollRcvCenter(typeCameraAdapter.posSelected)
                    }, 500)
                    binding.rcvTypeCamera.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            binding.rcvTypeCamera.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // posRcvCurrent is updated on every idle, even to -1, while the adapter
                        // selection changes only for a real, different position.
                        posRcvCurrent = binding.rcvTypeCamera.pos
                        if (binding.rcvTypeCamera.pos != -1 && binding.rcvTypeCamera.pos != typeCameraAdapter.posSelected) {
                            typeCameraAdapter.posSelected = posRcvCurrent
                        }
                    }
                }
            })
        }
    }

    /**
     * Tag "0" marks the header as hidden; nothing happens if it is already "0".
     */
    private fun resetHeader() {
        if (binding.imgShowHeader.tag != "0") {
            binding.imgShowHeader.tag = "0"
            binding.header.visibility = View.INVISIBLE
            binding.imgShowHeader.setImageResource(R.drawable.bg_ripple_header)
        }
    }

    var posVideo = 1
    var posImage = 2
    var posPortrait = 3
    var posSquare = 4
    /**
     * Starts at 2 (PHOTO); the header's filter toggle passes it to setZoom.
     */
    var posRcvCurrent = 2
    /**
     * Vibrates, resets the filter selection to 0, switches camera mode, centres the chosen type,
     * then picks layout, overlay and zoom for it.
     */
    override fun typeCameraSelected(isSameStage: Boolean, pos: Int) {
        context?.startVibrator()
        filterAdapter?.posSelected = 0
        changeCam(false, isChangeTypeCam(pos))
        scrollRcvCenter(pos)
        val params: ViewGroup.LayoutParams
        // Size view per type: slow-mo, video and photo take vSizeVideo, portrait and square take
        // vSizeCamera; e.g. pos 3 gives vSizeCamera with the square overlay hidden.
        if (pos == posVideo || pos == posSlow) {
            showViewSquare(false)
            initViewVideo()
            binding.header.visibility = View.INVISIBLE
            params = binding.vSizeVideo.layoutParams
        } else { // photo, potarit , squrare
            resetHeader()
            initViewPicture()
            if (pos == posSquare) {
                showViewSquare(true)
                params = binding.vSizeCamera.layoutParams
            } else if (pos == posPortrait) {
                showViewSquare(false)
                params =
                    binding.vSizeCamera.layoutParams
            } else {
                showViewSquare(false)
                params = binding.vSizeVideo.layoutParams
            }
        }
        // The gesture view receives the same LayoutParams object as the chosen size view.
        binding.vGesture.layoutParams = params
        setZoom(pos)
        setShowRcvTypeCamera(View.VISIBLE)
        // When the type changes (isSameStage is false), flash is reset to off on the camera, the
        // header and both flash icons.
        if (!isSameStage) {
            binding.imgFlashVideo.tag = Constants.FLASH_VIDEO_OFF
            binding.imgFlashOut.tag = Constants.SELECT_FLASH_OFF
            binding.camera.flash = Flash.OFF
            binding.imgFlashOut.setImageResource(R.drawable.ic_flash_off)
            binding.header.setDefaultFlash()
            binding.imgFlashVideo.setImageResource(R.drawable.ic_flash_off)
        }
    }

    /**
     * Square mode shows layoutQR and the top overlay and hides v11 to v8; any other mode reverses
     * all of these.
     */
    private fun showViewSquare(isShow: Boolean) {
        if (isShow) {
            binding.layoutQR.visibility = View.VISIBLE
            binding.v11.visibility = View.INVISIBLE
            binding.v22.visibility = View.INVISIBLE
            binding.v3.visibility = View.INVISIBLE
            binding.v4.visibility = View.INVISIBLE
            binding.v5.visibility = View.INVISIBLE
            binding.v6.visibility = View.INVISIBLE
            binding.v7.visibility = View.INVISIBLE
            binding.v8.visibility = View.INVISIBLE
            binding.viewTopSquare.visibility = View.VISIBLE

        } else {
            binding.layoutQR.visibility = View.INVISIBLE
            binding.viewTopSquare.visibility = View.INVISIBLE
            binding.v11.visibility = View.VISIBLE
            binding.v22.visibility = View.VISIBLE
            binding.v3.visibility = View.VISIBLE
            binding.v4.visibility = View.VISIBLE
            binding.v5.visibility = View.VISIBLE
            binding.v6.visibility = View.VISIBLE
            binding.v7.visibility = View.VISIBLE
            binding.v8.visibility = View.VISIBLE
        }
    }

    /**
     * listFilter[pos] and allFilters[pos] throw if pos is outside their ranges; the filter name is
     * shown only while the zoom label is not visible.
     */
    override fun filterClick(pos: Int) {
        context?.startVibrator()
        if (binding.tvZoom.visibility != View.VISIBLE) {
            setTypeEditImage(listFilter[pos].name)
        }
        // allFilters is indexed by the same pos as listFilter, so both keep the order of the
        // filter names in ImageUtils.getListFilterPreview.
        binding.camera.filter = allFilters[pos].newInstance()
        CenterRcv().scrollToCenter(
            binding.viewFilter.rcvFilter.layoutManager as LinearLayoutManager, binding.viewFilter.rcvFilter,
            pos
        )
    }

    /**
     * Removing the pending hide before posting restarts the 2000 ms countdown, so quick taps keep
     * the label up until 2 s after the last one.
     */
    private fun setTypeEditImage(typeEditImage: String) {
        binding.tvTypeFilter.visibility = View.VISIBLE
        binding.tvTypeFilter.text = typeEditImage
        runnableSetGoneTypeEditImage?.let { myHandler.removeCallbacks(it) }
        runnableSetGoneTypeEditImage?.let { myHandler.postDelayed(it, 2000) }
    }

    override fun itemViewGL(gl: GLSurfaceView, pos: Int) {
    }

    /**
     * Supplies the camera's display rotation and the camera view's size to the filter drawing
     * code; drawFrame ignores frames.
     */
    val listenerDrawFrame = object : IDrawFrame {
        // Returns 0 when the fragment is detached or no display is available, otherwise the
        // default display's rotation.
        override fun getRotation(): Int {
            if (activity != null) {
                val windowManager = activity!!.windowManager
                if (windowManager != null) {
                    var display: Display? = null
                    if (windowManager != null) {
                        display = windowManager.defaultDisplay
                    }
                    if (display != null) {
                        return display.rotation
                    }
                }
            }
            return 0
        }

        override fun getWidthViewFilter(): Int {
            return binding.camera.width
        }

        override fun getHeightViewFilter(): Int {
            return binding.camera.height
        }

        override fun drawFrame(data: ByteArray?, matrix: Matrix) {
        }
    }
}
