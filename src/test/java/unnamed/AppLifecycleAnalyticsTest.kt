/*
 * Drives a hand-made LifecycleOwner through its events and checks that
 * AppLifecycleAnalyticsObserver keeps the foreground state of AppLifecycleAnalytics in step,
 * reading it as the first value of its flow.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLifecycleAnalyticsTest {

    @Test
    fun foregroundFollowsTheStartedAndStoppedLifecycle() = runBlocking {
        val analytics = AppLifecycleAnalytics()
        val owner = object : LifecycleOwner {
            // The registry starts in INITIALIZED, so the observer sees no start until the first
            // event.
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(AppLifecycleAnalyticsObserver(analytics))
        // Before any start event the app counts as not in the foreground.
        assertEquals(AppForegroundState(false), analytics.foregroundState.first())

        // Moving from CREATED to RESUMED makes LifecycleRegistry dispatch ON_CREATE and ON_START
        // first, and ON_START is what turns the state to foreground.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertEquals(AppForegroundState(true), analytics.foregroundState.first())

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // From RESUMED, ON_STOP also dispatches ON_PAUSE; the state ends as not in the foreground.
        assertEquals(AppForegroundState(false), analytics.foregroundState.first())
    }
}
