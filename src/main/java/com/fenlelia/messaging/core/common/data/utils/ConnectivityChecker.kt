package com.fenlelia.messaging.core.common.data.utils

import kotlinx.coroutines.flow.Flow

/**
 * Tells whether the device has a network connection now, and each time that changes.
 */
interface ConnectivityChecker {
    val connectivityFlow: Flow<Boolean>

    fun isConnected(): Boolean
}
