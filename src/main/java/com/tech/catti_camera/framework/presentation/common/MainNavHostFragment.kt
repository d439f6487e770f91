/*
 * super.onAttach injects fragmentFactory, and onAttach then installs it on the child fragment
 * manager before NavHostFragment's onCreate can create or restore child screens.
 */
package com.tech.catti_camera.framework.presentation.common

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The nav host of activity_main. Its child fragments are built by MainFragmentFactory, so each
 * screen gets its constructor arguments.
 */
@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {

    @Inject
    lateinit var fragmentFactory: MainFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
