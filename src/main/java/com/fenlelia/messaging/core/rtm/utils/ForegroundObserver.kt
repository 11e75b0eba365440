package com.fenlelia.messaging.core.rtm.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

/** Registered on the process lifecycle: started is foreground, stopped is background. */
internal class ForegroundObserver(private val isInForeground: MutableStateFlow<Boolean>) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        isInForeground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isInForeground.value = false
    }
}
