/*
 * Exposes a read-only StateFlow of whether the app process is at least STARTED. It is created on
 * first access and passed to an observer registered on the process lifecycle.
 */
package com.fenlelia.messaging.core.rtm.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal val isAppInForegroundFlow by
    lazy {
        val processLifecycleOwner = ProcessLifecycleOwner.get().lifecycle
        val isInForeground = MutableStateFlow(processLifecycleOwner.currentState.isAtLeast(Lifecycle.State.STARTED))
        processLifecycleOwner.addObserver(ForegroundObserver(isInForeground))
        isInForeground.asStateFlow()
    }
