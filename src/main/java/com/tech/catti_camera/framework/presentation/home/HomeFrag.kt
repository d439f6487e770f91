/*
 * The home screen: its view set-up wires every button, then shows or hides the native ad, both
 * through extensions of this class.
 */
package com.tech.catti_camera.framework.presentation.home

import com.tech.catti_camera.databinding.FragmentHomeNewBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The hub: each button opens one feature through its HomeFragDirections action.
 */
@AndroidEntryPoint
class HomeFrag(val prefUtil: PrefUtil) :
    BaseFragment<FragmentHomeNewBinding>(FragmentHomeNewBinding::inflate) {

    override fun initView() {
        initOnClick()
        loadNative()
    }
}
