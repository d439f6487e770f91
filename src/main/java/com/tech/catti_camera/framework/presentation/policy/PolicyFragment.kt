/*
 * Wires two exits that do the same thing: both call onBackPressNav with this screen's id.
 */
package com.tech.catti_camera.framework.presentation.policy

import androidx.activity.addCallback
import com.bumptech.glide.RequestManager
import com.tech.catti_camera.R
import com.tech.catti_camera.databinding.FragmentPolicyBinding
import com.tech.catti_camera.framework.presentation.common.BaseFragment
import com.tech.catti_camera.util.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the privacy policy; its title and text come from the layout (R.string.policy). Its back
 * button and the system back return.
 */
@AndroidEntryPoint
class PolicyFragment(val glide: RequestManager) :
    BaseFragment<FragmentPolicyBinding>(FragmentPolicyBinding::inflate) {

    override fun initView() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not outlive this screen's view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressNav(R.id.policyFragment)
        }
        binding.btnBack.setPreventDoubleClick {
            onBackPressNav(R.id.policyFragment)
        }
    }
}
