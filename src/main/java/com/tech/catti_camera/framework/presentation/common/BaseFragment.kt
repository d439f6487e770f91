/*
 * Shared base for the app's screens. The subclass passes its view-binding inflate function, and
 * onCreateView uses it to build the binding whose root becomes the fragment's view. onViewCreated
 * then sets navController and the analytics logger before calling the subclass's initView, so both
 * can be used inside initView. The remaining helpers are for subclasses: DataState-driven loading
 * indicators, navigation that only fires when the current destination matches an expected id,
 * interstitial, banner and native ad display, analytics logging, and a save dialog whose
 * cancellation also cancels FFmpeg work.
 */
package com.tech.catti_camera.framework.presentation.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.admob.ads.banner.AdmobBanner
import com.admob.ads.interstitial.AdmobInter
import com.admob.ads.nativead.AdmobNative
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tech.catti_camera.R
import com.tech.catti_camera.business.data.DataState
import com.tech.catti_camera.databinding.DialogSaveBinding
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.ImageViewModel
import com.tech.catti_camera.util.gone
import com.tech.catti_camera.util.hideKeyboard
import com.tech.catti_camera.util.show
import timber.log.Timber

/**
 * inflate receives the inflater, the container and the attach flag; it is always called with
 * false, so the inflater does not add the root to the container.
 */
abstract class BaseFragment<Binding : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) : Fragment() {

    private var _binding: Binding? = null

    /**
     * Non-null view of _binding, which is set in onCreateView; reading it before then throws
     * NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * Built by showDialogLoading and reset to null by hideDialogLoading, so null means no loading
     * dialog is held.
     */
    var dialogLoading: MaterialDialog? = null

    /**
     * Built once by showDialogSave and reused afterwards; hideDialogSave cancels it but keeps the
     * reference.
     */
    var dialogSave: AlertDialog? = null

    /**
     * Assigned in onViewCreated; the navigation helpers throw UninitializedPropertyAccessException
     * if called before that.
     */
    lateinit var navController: NavController

    /**
     * Assigned in onAttach from the host context; if the host does not implement the interface,
     * the cast failure is only logged and this stays uninitialized.
     */
    lateinit var stateChangeListener: DataStateChangeListener

    /**
     * Obtained in onViewCreated; the logging helpers do nothing while it is null.
     */
    private var logger: FirebaseAnalytics? = null


    /**
     * Scoped to the host activity, so fragments of the same activity share one ImageViewModel
     * instance.
     */
    val viewModelSelectVideo: ImageViewModel by activityViewModels()



    companion object {
        private const val TAG = "BaseFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            stateChangeListener = context as DataStateChangeListener
        } catch (e: ClassCastException) {
            Log.e(TAG, "$context must implement DataStateChangeListener")
        }
    }

    /**
     * Called at the end of onViewCreated, after binding, navController and logger are available.
     */
    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        logger = Firebase.analytics
        initView()
    }

    //kiểm trả mạng
    fun isNetworkConnected(): Boolean {
        // Returns true only when an active network exists and reports itself connected; no active
        // network gives false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.activeNetworkInfo != null) {
            val isConnected: Boolean = cm.activeNetworkInfo!!.isConnected
            if (isConnected) {
                return true
            }
        }
        return false
    }

    /**
     * Shows loadingView for Loading and sets it gone for every other state; a null view is
     * ignored.
     */
    fun handleLoadingState(data: DataState<*>, loadingView: View?) {
        if (data is DataState.Loading) {
            loadingView?.show()
        } else {
            loadingView?.gone()
        }
    }

    /**
     * Loading opens the dialog only while a context is attached; any other state, or Loading while
     * detached, dismisses it.
     */
    fun handleLoadingStateWithDialog(data: DataState<*>) {
        if (data is DataState.Loading && context != null) {
            showDialogLoading()
        } else {
            hideDialogLoading()
        }
    }

    // CUSTOM
    fun showDialogLoading() {
        // The dialog is built only when none exists and Constants.showDialog is on; with the flag
        // off and no earlier dialog, nothing is shown. cancelable(false) stops the user from
        // dismissing it.
        if (dialogLoading == null && Constants.showDialog) {
            context?.let {
                dialogLoading = MaterialDialog(it)
                dialogLoading?.cancelable(false)
                dialogLoading?.customView(R.layout.dialog_loading)
            }
        }
        // Runs for both a new and an existing dialog, so repeated calls re-show the same instance.
        dialogLoading?.let {
            it.cornerRadius(16f)
            it.show()
        }
    }

    fun hideDialogLoading() {
        dialogLoading?.dismiss()
        // Clearing the field lets the next showDialogLoading build a new dialog.
        dialogLoading = null
    }

    /**
     * Both Success and Error may carry data; any other state, or null data, yields null.
     */
    fun <T> getData(data: DataState<T>): T? {
        if (data is DataState.Success || data is DataState.Error) {
            (data.data)?.let {
                return it
            }
        }
        return null
    }

    fun <T> getErrorCode(data: DataState<T>): Int? {
        if (data is DataState.Error) {
            // Only an Error state yields a code; other states, or a missing value, give null.
            data.error?.contentIfNotHandled?.let {
                return it
            }
        }
        return null
    }

    /**
     * Pops only while fragId is the current destination, so a second call after the pop does
     * nothing.
     */
    fun onBackPressNav(@IdRes fragId: Int) {
        navController.currentDestination?.let {
            if (it.id == fragId) {
                navController.popBackStack()
            }
        }
    }

    /**
     * Navigates only while current is the displayed destination, so a repeated call after the
     * first navigation has left that screen does nothing; any exception from navigate is logged
     * and swallowed.
     */
    fun safeNav(@IdRes current: Int, @IdRes fragId: Int, bundle: Bundle) {
        navController.currentDestination?.let {
            if (it.id == current) {
                try {
                    navController.navigate(fragId, bundle)
                } catch (e: Exception) {
                    Log.e("TAG", "safeNav Exception: ${e.message}")
                }
            }
        }
    }

    /**
     * Same guard without arguments; only IllegalArgumentException is caught here, and other
     * exceptions propagate.
     */
    fun safeNav(@IdRes current: Int, @IdRes fragId: Int) {
        navController.currentDestination?.let {
            if (it.id == current) {
                try {
                    navController.navigate(fragId)
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "safeNav: " + e.message)
                }
            }
        }
    }

    /**
     * The destination is checked now, but navigation waits for ON_RESUME. If the fragment is
     * already resumed, the lifecycle replays events up to its current state, so the observer gets
     * ON_RESUME at once and navigates immediately.
     */
    fun safeNav(@IdRes current: Int, navDirections: NavDirections) {
        if (navController.currentDestination?.id == current) {
            // Navigate once the fragment is resumed
            this.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // Removing the observer first makes the navigation fire at most once, even
                        // if the fragment resumes again later.
                        this@BaseFragment.lifecycle.removeObserver(this)
                        try {
                            navController.navigate(navDirections)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "safeNav: " + e.message)
                        }
                    }
                }
            })
        } else {
            // On a mismatch, logs the label of the destination actually showing.
            Log.e(TAG, "safeNav: ${navController.currentDestination?.label}")
        }

    }

    /**
     * Same check as the id-based safeNav, but it navigates at once and logs when the destination
     * does not match.
     */
    fun safeNavNoResume(@IdRes current: Int, @IdRes fragId: Int) {
        if (navController.currentDestination?.id == current) {
            try {
                navController.navigate(fragId)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "safeNav: " + e.message)
            }
        } else {
            Log.e(TAG, "safeNavNoResume: err")
        }
    }


    // ads
    fun haveInternet(): Boolean {
        var result = false
        try {
            val connManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Counts only networks whose type name is WIFI or MOBILE (case-insensitive) and that
            // are connected; for example, a connected Ethernet link alone gives false. Any
            // exception, such as requireContext while detached, is printed, and false is returned.
            val networks = connManager.allNetworkInfo
            var haswifi = 0
            var hasMobile = 0

            for (network in networks) {
                if (network.typeName.equals("WIFI", ignoreCase = true)) {
                    if (network.isConnected) haswifi = 1
                }
                if (network.typeName.equals("MOBILE", ignoreCase = true)) {
                    if (network.isConnected) hasMobile = 1
                }
            }
            return (haswifi == 1 || hasMobile == 1)
        } catch (ex: Exception) {
            System.err.println(ex.toString())
        }
        return result
    }

    fun showAdInterPreload(onNav: () -> Unit) {
        // Without internet, or for premium users, onNav runs straight away. Otherwise onNav is
        // passed as the completion callback of AdmobInter.show, and before it runs the delay
        // between interstitials is set to Constants.timeDelayShowAds plus 2000.
        if (haveInternet() && !Constants.PREMIUM) {
            AdmobInter.show(
                spaceName = "interChung",
                dismissFlag = true,
                checkExpired = true,
                delayTime = 200
            ) {
                AdmobInter.updateTimeDelay(Constants.timeDelayShowAds + 2000)
                onNav()
            }
        } else {
            onNav()
        }
    }
    fun showAdsBanner(
        spaceName: String,
        viewGroup: ViewGroup,
    ) {
        AdmobBanner.showAdaptive(
            viewGroup,
            spaceName,
            true
        )
    }

    fun showAdsNative(
        spaceName: String,
        viewGroup: ViewGroup,
        layout: Int,
    ) {
        AdmobNative.show(
            viewGroup,
            spaceName,
            layout,
            false
        )
    }


    fun logParams(
        trackingName: String,
        block: (ParametersBuilder.() -> Unit)
    ) {
        // Spaces are stripped from the event name, so " Save Photo " becomes "SavePhoto"; block
        // fills the parameter bundle.
        val event = trackingName.trim().replace(" ", "")
        logger?.let {
            it.logEvent(event, ParametersBuilder().apply(block).bundle)
        }
    }

    /**
     * The screen class gets the space-free name while the screen name keeps the original text; any
     * exception is swallowed.
     */
    fun logEventScreen(screenName: String) {

        try {
            activity?.let { activity ->
                logger?.setCurrentScreen(
                    activity,
                    screenName.trim().replace(" ", ""),
                    screenName
                )
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Unlike logParams, eventName is passed through unchanged and sent with an empty bundle.
     */
    fun logEvent(eventName: String) {
        logger?.logEvent(
            eventName, Bundle.EMPTY
        )
    }

    /**
     * Built only on the first call: the DialogSaveBinding layout goes in an AlertDialog with a
     * transparent window background.
     */
    fun showDialogSave() {
        if (dialogSave == null) {
            context?.let {
                val bindingDialog =
                    DialogSaveBinding.inflate(
                        LayoutInflater.from(
                            this.context
                        )
                    )

                val builder =
                    AlertDialog.Builder(
                        it, R.style.CustomDialog
                    )

                builder.setView(bindingDialog.root)

                dialogSave = builder.create().apply {
                    window!!.setBackgroundDrawableResource(
                        android.R.color.transparent
                    )

                    setCancelable(true)
                    // Any cancel, whether by the user or through hideDialogSave, also cancels the
                    // running FFmpeg execution.
                    setOnCancelListener {
                        Timber.e("....")
                        FFmpeg.cancel()
                    }
                }

            }
        }

        // The first call needs an attached context; without one dialogSave is never built and this
        // line throws.
        dialogSave!!.show()
    }

    fun hideDialogSave(){
        // cancel() rather than dismiss() fires the cancel listener, so hiding the dialog also
        // stops FFmpeg.
        dialogSave?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard every time the fragment returns to the foreground.
        view?.let { hideKeyboard(it) }
    }

    /**
     * Pops only while currentId is showing; a null current destination throws inside the try and
     * is silently ignored.
     */
    fun onBackPress(currentId: Int) {
        try {
            val nonNullId = navController.currentDestination!!.id
            if (nonNullId == currentId) {
                navController.popBackStack()
            }
        } catch (e: Exception) {
        }
    }


}
