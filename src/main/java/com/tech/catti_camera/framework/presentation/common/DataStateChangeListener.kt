package com.tech.catti_camera.framework.presentation.common

/**
 * Implemented by the host activity; BaseFragment keeps it as stateChangeListener when attached.
 */
interface DataStateChangeListener
