/*
 * Checks that isAppInForegroundFlow follows the process lifecycle: its value is true after the
 * process starts and false after it stops.
 */
package com.fenlelia.messaging.core.rtm.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForegroundStateTest {
    @Test
    fun theFlowFollowsTheProcessIntoTheForegroundAndBack() {
        // Robolectric exposes the process lifecycle as a LifecycleRegistry, which lets the test
        // push lifecycle events into it directly.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val isInForeground = isAppInForegroundFlow
        // The value is read straight after each event with no waiting, so the flow has to update
        // synchronously with the lifecycle event.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(isInForeground.value)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(isInForeground.value)
    }
}
