/*
 * Builds the camera screen's top toolbar over a CameraView, with controls for flash, HDR,
 * self-timer, filter and grid. Flash, HDR and timer each open an inline chooser: opening one hides
 * the other header icons and slides the chosen icon toward the settings icon's position. Picking
 * an option writes it to the camera and/or reports it through a callback, then restores the normal
 * row. Resting and chooser x positions are captured once, after the first layout pass. setCamera
 * must run before any click handler or camera-touching method, since it supplies the CameraView
 * and callbacks and wires the clicks.
 */
package com.tech.catti_camera.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.Mode
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.LayoutHeaderCameraBinding
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.DeviceDimensionsHelper
import com.tech.catti_camera.util.TimeUtils
import com.tech.catti_camera.util.setPreventDoubleClick
import com.tech.catti_camera.util.setTintColor

/**
 * All three constructors funnel into initView, so the layout is inflated the same way whether the
 * view comes from code or XML.
 */
class HeaderCamera : ConstraintLayout {
    private lateinit var binding: LayoutHeaderCameraBinding
    /**
     * Display width in pixels, taken once at construction.
     */
    private var widthSc = 0f
    private lateinit var ctx: Context
    private lateinit var cam: CameraView
    private var xChooserTimer10 = 0f
    private var xChooserTimer3 = 0f
    private var xChooserTimerOff = 0f
    private var xChooserTimerIcon = 0f
    /**
     * These two are computed identically in initView, so the off and on timer states rest at the
     * same x.
     */
    private var xNormalTimerIconOff = 0f
    private var xNormalTimerIcon = 0f
    /**
     * xNormalFlash is the flash icon's resting spot; xChooserFlash is the settings icon's x, used
     * as the slide target for both the flash and HDR icons.
     */
    private var xNormalFlash = 0f
    private var xChooserFlash = 0f
    private var xNormalTimerText = 0f
    private var xNormalHdr = 0f

    private val timer3 = 3
    private val timer10 = 10
    private val timer0 = 0
    /**
     * Holds timer0, timer3 or timer10; setViewPicture reads it to choose the timer tint and which
     * time constant to report.
     */
    private var timer = timer0
    private val hdrOn = 3
    private val hdrOff = 10
    private var hdr = hdrOff
    /**
     * Lets the first off-timer hide snap the icon instead of animating it.
     */
    private var isFirst = true
    private var hdrAuto = 0
    /**
     * Assigned only by setCamera; calling one before then throws, which is why setViewPicture
     * checks listenerTime with isInitialized.
     */
    private lateinit var listenerShowFilterView: ((status: Boolean) -> Unit)
    private lateinit var listenerTime: ((time: Int) -> Unit)
    private lateinit var listenerFlash: ((stage: Int) -> Unit)
    /**
     * Starts false, so the first clickFilter reports false.
     */
    private var isFilterShow = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        ctx = context
        widthSc = DeviceDimensionsHelper.getDisplayWidth(ctx)
        binding = LayoutHeaderCameraBinding.inflate(LayoutInflater.from(context), this, true)
        // View x values are only meaningful after layout, so the position capture is deferred
        // until the view has been laid out.
        post {
            // Returning true consumes every touch, so while this overlay is visible nothing
            // beneath it gets input; it only starts consuming once this posted block has run.
            binding.viewDisableTouch.setOnTouchListener { _, _ -> true }
            xChooserTimerOff = 0.25f * widthSc
            xChooserTimer3 = 0.5f * widthSc
            xChooserTimer10 = 0.75f * widthSc
            // The timer icon's chooser spot sits 16dp left of the settings icon.
            xChooserTimerIcon = binding.imSetting.x - DeviceDimensionsHelper.convertDpToPixel(context, 16f)
            xNormalFlash = binding.imFlashInvisible.x
            xChooserFlash = binding.imSetting.x
            xNormalTimerIcon = binding.imTimerInvisible.x - DeviceDimensionsHelper.convertDpToPixel(context, 16f)
            xNormalTimerIconOff = binding.imTimerInvisible.x - DeviceDimensionsHelper.convertDpToPixel(context, 16f)
            xNormalTimerText = binding.imTimerInvisible.x
            xNormalHdr = binding.imHdrInvisible.x
            // Invisible placeholder views mark the resting slots; the real icons are snapped onto
            // them without animation.
            binding.imHdr.x = binding.imHdrInvisible.x
            binding.imTimer.x = binding.imTimerInvisible.x



            // Puts the flash icon in its normal picture-mode slot.
            setIconFlashToLeft(false)

        }
    }

    /**
     * Stores the camera and callbacks, then attaches all click handlers, so clicks do nothing
     * until this is called.
     */
    fun setCamera(
        cam: CameraView,
        listenerShowFilterView: ((status: Boolean) -> Unit),
        listenerFlash: ((stage: Int) -> Unit),
        listenerTime: ((time: Int) -> Unit)
    ) {
        this.cam = cam
        this.listenerShowFilterView = listenerShowFilterView
        this.listenerFlash = listenerFlash
        this.listenerTime = listenerTime
        setOnClick()
    }

    /**
     * true hides the blocking overlay so touches pass through; false shows it and swallows them.
     */
    fun setViewTouch(isTouch:Boolean) {
        binding.viewDisableTouch.visibility = if (isTouch) View.INVISIBLE else View.VISIBLE
    }

    fun setDefaultPicture() {
        // The posted hides run after layout, when the resting x values are set; hideChooseHdr is
        // also called directly below.
        post {
            hideChooseTimer()
            hideChooseHdr()
        }

        setViewTouch(true)

        setViewVideo(false)
        setViewFlash(false)
        setViewPicture(true)
        setIconFlashToLeft(false)

        hideChooseHdr()
        setViewHdr(binding.viewHdr.tvHdrOff)
    }

    /**
     * Resets the header for video mode: the elapsed time shows the formatted zero-second value,
     * timer widgets go GONE and the flash icon sits at the chooser position.
     */
    fun setDefaultVideo() {
        hideChooseTimer()

        setTimeVideo(TimeUtils.formatSeconds(0))

        setViewFlash(false)
        setViewPicture(false)
        setViewVideo(true)
        hideALlViewTimer()
        hideChooseHdr()
        binding.imFlash.visibility = View.VISIBLE

        setIconFlashToLeft(true)
    }

    /**
     * Showing the picture row also re-reports the current timer, so the listener receives it again
     * on every restore.
     */
    fun setViewPicture(show: Boolean) {
        if (show) {
            binding.imFlash.visibility = View.VISIBLE
            binding.imHdr.visibility = View.VISIBLE
            binding.imTimer.visibility = View.VISIBLE
            binding.imFilter.visibility = View.VISIBLE
            binding.imSetting.visibility = View.VISIBLE

            // Example: timer is 3, so the icon is tinted yellow and listenerTime receives
            // Constants.TIME_3S; timer 0 gives white and TIME_OFF.
            if (timer == timer3 || timer == timer10) {
                binding.imTimer.setTintColor(R.color.color_text_yellow)

                if (timer == timer3) {
                    if (::listenerTime.isInitialized) listenerTime.invoke(Constants.TIME_3S)
                } else {
                    if (::listenerTime.isInitialized) listenerTime.invoke(Constants.TIME_10S)
                }
            } else {
                if (::listenerTime.isInitialized) listenerTime.invoke(Constants.TIME_OFF)
                binding.imTimer.setTintColor(R.color.white)

            }

        } else {

            // imFlash and tvTimerOff are left as they are; callers change those separately.
            binding.imHdr.visibility = View.GONE
            binding.imTimer.visibility = View.GONE
            binding.imFilter.visibility = View.GONE
            binding.imSetting.visibility = View.GONE

            binding.tvTimer3.visibility = View.INVISIBLE
            binding.tvTimer10.visibility = View.INVISIBLE
        }

    }

    private fun setViewVideo(show: Boolean) {
        if (show) {
            binding.groupShowVideo.visibility = View.VISIBLE
        } else {
            binding.groupShowVideo.visibility = View.GONE
        }

    }

    /**
     * Opening the flash chooser also slides imFlash to the chooser position.
     */
    fun setViewFlash(show: Boolean) {
        if (show) {
            setIconFlashToLeft(true)
            binding.imFlash.visibility = VISIBLE
            binding.viewFlash.root.visibility = VISIBLE
        } else {
            binding.viewFlash.root.visibility = GONE
        }

    }

    /**
     * Uses cam, so it must follow setCamera.
     */
    fun setDefaultFlash() {
        context?.let {
            setViewFlash(it, Constants.SELECT_FLASH_OFF)
            cam.flash = Flash.OFF
            hideFlash()
        }
    }

    fun setTimeVideo(time: String) {
        binding.tvTimeVideo.setText(time)
    }

    /**
     * The restore depends on the camera's mode. In picture mode the flash icon returns to its
     * normal slot; otherwise it stays at the chooser spot, which is its video-mode place.
     */
    private fun hideFlash() {
        setViewFlash(false)
        if (cam.mode == Mode.PICTURE) {
            setViewPicture(true)
            setIconFlashToLeft(false)
        } else {
            setViewVideo(true)
            setIconFlashToLeft(true)
        }
    }

    private fun setIconFlashToLeft(toLeft: Boolean) {
        if (toLeft) setXView(
            binding.imFlash,
            xChooserFlash
        ) else setXView(binding.imFlash, xNormalFlash)
    }

    private fun setOnClick() {
        binding.imSetting.setPreventDoubleClick(200) {
            // The tag may be the integer set here or a string from XML, so both 0 and "0" count as
            // off. Any other tag, including null, falls through to turning the grid off and
            // storing 0.
            if (binding.imSetting.tag == 0 || binding.imSetting.tag.equals("0")) {
                binding.imSetting.tag = 1
                cam.grid = Grid.DRAW_3X3
                binding.imSetting.setImageResource(R.drawable.ic_baseline_grid_on_24)
            } else {
                binding.imSetting.tag = 0
                cam.grid = Grid.OFF
                binding.imSetting.setImageResource(R.drawable.ic_baseline_grid_off_24)
            }
        }

        binding.imFlash.setPreventDoubleClick(200) {
            // The flash chooser's visibility is the only open/closed state, so a second tap closes
            // it.
            if (binding.viewFlash.root.visibility == View.VISIBLE) {
                hideFlash()
            } else {
                setViewPicture(false)
                setViewVideo(false)
                setViewFlash(true)
            }
        }
        binding.viewFlash.tvFlashAuto.setPreventDoubleClick(200) {
            context?.let { cx ->
                setViewFlash(cx, Constants.SELECT_FLASH_AUTO)
                cam.flash = Flash.AUTO
                hideFlash()
            }
        }
        binding.viewFlash.tvFlashOff.setPreventDoubleClick(200) {
            context?.let { cx ->
                setViewFlash(cx, Constants.SELECT_FLASH_OFF)
                cam.flash = Flash.OFF
                hideFlash()
            }
        }
        binding.viewFlash.tvFlashOn.setPreventDoubleClick(200) {
            context?.let { cx ->
                setViewFlash(cx, Constants.SELECT_FLASH_ON)
                cam.flash = Flash.ON
                hideFlash()
            }
        }

        binding.imTimer.setPreventDoubleClick(200) {
            // tvTimerOff's visibility serves as the timer chooser's open flag.
            if (binding.tvTimerOff.visibility == VISIBLE) {
                hideChooseTimer()
                setViewFlash(false)
                setViewPicture(true)
            } else {
                binding.imFlash.visibility = View.GONE
                setViewPicture(false)
                setViewFlash(false)
                showChooseTimer()
                // setViewPicture(false) just made imTimer GONE, so it must be shown again after
                // that call, or the icon would vanish while its chooser is open.
                binding.imTimer.visibility = VISIBLE
            }
        }
        binding.tvTimerOff.setPreventDoubleClick(200) {
            timer = timer0
            listenerTime.invoke(Constants.TIME_OFF)
            hideChooseTimer()
            setViewTimer(false, binding.tvTimerOff)
            setViewPicture(true)
        }
        binding.tvTimer3.setPreventDoubleClick(200) {
            // timer must be set before setViewPicture(true), which reads it to tint the icon and
            // report the time a second time.
            timer = timer3
            listenerTime.invoke(Constants.TIME_3S)
            hideChooseTimer()
            setViewTimer(true, binding.tvTimer3)
            setViewPicture(true)
        }

        binding.tvTimer10.setPreventDoubleClick(200) {
            timer = timer10
            listenerTime.invoke(Constants.TIME_10S)
            hideChooseTimer()
            setViewTimer(true, binding.tvTimer10)
            setViewPicture(true)

        }

        binding.imHdr.setPreventDoubleClick(200) {
            if (binding.viewHdr.root.visibility == View.VISIBLE) {
                hideChooseHdr()
                setViewFlash(false)
                setViewPicture(true)
            } else {
                binding.imFlash.visibility = View.GONE
                setViewPicture(false)
                setViewFlash(false)
                // Re-shown after setViewPicture(false) hid it, for the same reason as the timer
                // icon.
                binding.imHdr.visibility = VISIBLE

                showChooseHdr()
            }
        }
        binding.viewHdr.tvHdrAuto.setPreventDoubleClick(200) {
            hideChooseHdr()
            setViewHdr(binding.viewHdr.tvHdrAuto)
            // CameraView has no HDR auto; its OFF is the camera's auto scene mode.
            cam.set(Hdr.OFF)
            setViewPicture(true)
        }
        binding.viewHdr.tvHdrOn.setPreventDoubleClick(200) {
            hideChooseHdr()
            setViewHdr(binding.viewHdr.tvHdrOn)
            cam.set(Hdr.ON)
            setViewPicture(true)
        }
        binding.viewHdr.tvHdrOff.setPreventDoubleClick(200) {
            // Off shares defaultHrd, so tapping it and resetting from outside leave the same
            // state.
            defaultHrd()
        }
        binding.imFilter.setPreventDoubleClick(200) {
            clickFilter()
        }
    }

    /**
     * Tints the filter icon with one of two fixed colors chosen by isWhite.
     */
    fun setColorIconFilter(isWhite: Boolean) {
        if (isWhite)
            binding.imFilter.setColorFilter(Color.parseColor("#FFFFFF"))
        else
            binding.imFilter.setColorFilter(Color.parseColor("#F2C94C"))
    }

    /**
     * Reports the state from before the toggle, then flips it, so successive clicks send false,
     * true, false and so on.
     */
    fun clickFilter() {

        if (isFilterShow) {
            listenerShowFilterView(true)
        } else {
            listenerShowFilterView(false)
        }

        isFilterShow = !isFilterShow
    }

    /**
     * Resets the HDR icon, the choice highlight and the camera's HDR setting to off, then restores
     * the picture row.
     */
    fun defaultHrd() {
        hideChooseHdr()
        setViewHdr(binding.viewHdr.tvHdrOff)
        cam.set(Hdr.OFF)
        setViewPicture(true)
    }

    /**
     * Clears all three highlights first, so exactly one option ends up yellow. If the context is
     * null, nothing changes and no callback fires.
     */
    fun setViewFlash(context: Context?, stageFlash: Int) {
        context?.let {
            binding.viewFlash.tvFlashAuto.setTextColor(ContextCompat.getColor(it, R.color.white))
            binding.viewFlash.tvFlashOff.setTextColor(ContextCompat.getColor(it, R.color.white))
            binding.viewFlash.tvFlashOn.setTextColor(ContextCompat.getColor(it, R.color.white))

            val res: Int
            // Any value other than ON or OFF is treated as auto, so listenerFlash always receives
            // one of the three SELECT_FLASH constants.
            when (stageFlash) {
                Constants.SELECT_FLASH_ON -> {
                    binding.viewFlash.tvFlashOn.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_text_yellow
                        )
                    )
                    res = R.drawable.ic_flash_on
                    listenerFlash.invoke(Constants.SELECT_FLASH_ON)

                }
                Constants.SELECT_FLASH_OFF -> {
                    binding.viewFlash.tvFlashOff.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_text_yellow
                        )
                    )
                    res = R.drawable.ic_flash_off
                    listenerFlash.invoke(Constants.SELECT_FLASH_OFF)

                }
                else -> {
                    binding.viewFlash.tvFlashAuto.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_text_yellow
                        )
                    )
                    res = R.drawable.ic_flash_auto
                    listenerFlash.invoke(Constants.SELECT_FLASH_AUTO)

                }
            }
            binding.imFlash.setImageResource(res)
        }

    }

    /**
     * The icon is chosen by comparing tvSelect with the chooser's views, so any TextView other
     * than auto or on shows the off icon.
     */
    private fun setViewHdr(tvSelect: TextView) {
        binding.viewHdr.tvHdrAuto.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        binding.viewHdr.tvHdrOn.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        binding.viewHdr.tvHdrOff.setTextColor(ContextCompat.getColor(ctx, R.color.white))

        tvSelect.setTextColor(ContextCompat.getColor(ctx, R.color.color_text_yellow))

        val res = when (tvSelect) {
            binding.viewHdr.tvHdrAuto -> {
                R.drawable.hdr_auto
            }
            binding.viewHdr.tvHdrOn -> {
                R.drawable.hdr_on
            }
            else -> {
                R.drawable.hdr_off
            }
        }

        binding.imHdr.setImageResource(res)

    }

    /**
     * Only recolors the chooser labels; turnOn does not change the result.
     */
    private fun setViewTimer(turnOn: Boolean = false, tvSelect: TextView) {
        binding.tvTimerOff.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        binding.tvTimer3.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        binding.tvTimer10.setTextColor(ContextCompat.getColor(ctx, R.color.white))

        tvSelect.setTextColor(ContextCompat.getColor(ctx, R.color.color_text_yellow))

    }

    /**
     * Returns the raw seconds value 0, 3 or 10, not a Constants time value.
     */
    fun getTimer() = this.timer

    /**
     * INVISIBLE keeps each icon's layout space, so the others don't shift while counting.
     */
    fun setViewCountingTimer(counting: Boolean = false) {
        if (counting) {
            binding.imFlash.visibility = View.INVISIBLE
            binding.imHdr.visibility = View.INVISIBLE
            binding.imFilter.visibility = View.INVISIBLE
        } else {
            binding.imFlash.visibility = View.VISIBLE
            binding.imHdr.visibility = View.VISIBLE
            binding.imFilter.visibility = View.VISIBLE
        }
    }

    /**
     * Animates from the view's current x over 200 ms. A new call made mid-slide starts from
     * wherever the view is at that moment.
     */
    fun setXView(view: View, x: Float) {
        val anim = ValueAnimator.ofFloat(view.x, x)
        anim.duration =
            200

        anim.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            view.x = animation.animatedValue as Float
        })
        anim.start()
    }

    fun hideChooseTimer() {


        // With the timer off, the first hide snaps the icon into place; later hides animate it.
        // The on and off targets currently hold the same value.
        if (timer == timer0) {
            if (isFirst) {
                isFirst = false
                binding.imTimer.x = xNormalTimerIconOff
            } else {
                setXView(binding.imTimer, xNormalTimerIconOff)
            }
        } else {
            setXView(binding.imTimer, xNormalTimerIcon)
        }


        binding.tvTimer10.visibility = View.INVISIBLE
        binding.tvTimer3.visibility = View.INVISIBLE
        binding.tvTimerOff.visibility = View.INVISIBLE
        binding.bgTime.visibility = View.INVISIBLE
        binding.viewEnd.visibility = View.INVISIBLE
    }

    /**
     * The option labels appear immediately, while the icon slides to its chooser spot.
     */
    private fun showChooseTimer() {
        binding.bgTime.visibility = View.VISIBLE
        binding.viewEnd.visibility = View.VISIBLE
        binding.tvTimerOff.visibility = View.VISIBLE
        binding.tvTimer10.visibility = View.VISIBLE
        binding.tvTimer3.visibility = View.VISIBLE
        setXView(binding.imTimer, xChooserTimerIcon)
    }

    /**
     * Slides the HDR icon back to its resting slot and removes the HDR chooser from layout.
     */
    fun hideChooseHdr() {
        setXView(binding.imHdr, xNormalHdr)
        binding.viewHdr.root.visibility = View.GONE
    }

    /**
     * HDR reuses the flash chooser's x as its slide target.
     */
    private fun showChooseHdr() {
        setXView(binding.imHdr, xChooserFlash)
        binding.viewHdr.root.visibility = View.VISIBLE
    }

    /**
     * Only widgets that are currently VISIBLE become GONE; INVISIBLE ones stay INVISIBLE.
     */
    private fun hideALlViewTimer() {
        if (binding.tvTimerOff.visibility == VISIBLE)
            binding.tvTimerOff.visibility = View.GONE
        if (binding.tvTimer3.visibility == VISIBLE)
            binding.tvTimer3.visibility = View.GONE
        if (binding.tvTimer10.visibility == VISIBLE)
            binding.tvTimer10.visibility = View.GONE
        if (binding.bgTime.visibility == VISIBLE)
            binding.bgTime.visibility = View.GONE
        if (binding.viewEnd.visibility == VISIBLE)
            binding.viewEnd.visibility = View.GONE
    }
}
