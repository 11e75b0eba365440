/*
 * Builds a PulseTracker on a real PulseEventQueue and checks the events queued before the queue is
 * initialized. They come out in send order with the deploy stage, and only the application page
 * event carries the jobs product tag on its provider. A user id set before initialize is missing
 * from those held events, while an event sent afterwards carries an actor built from it. The data
 * stores, debug manager and remote config are stubs that answer nothing.
 */
package at.syrodor.tracking.pulse

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.debug_settings.DebugManager
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.remoteconfig.RemoteConfigKey
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.oblera.pulse.tracker.PulseConfig
import com.oblera.pulse.tracker.PulseEventQueue
import com.oblera.pulse.tracker.ScopedAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EventBus
import unnamed.RemoteConfigProvider

@RunWith(RobolectricTestRunner::class)
class PulseTrackerTest {

    @Test
    fun eventsSentBeforeTheQueueIsReadyGoOutInOrderWithTheScopeAndAuthorProviderAndLaterOnesWithTheUser() {
        // The client id "client:app" reappears with an "sdrn:" prefix as the provider @id, and
        // "pro" reappears as deployStage on each event.
        val config = PulseConfig("client:app", "app", "pro", 0L)
        val queue = PulseEventQueue(config)
        val tracker = PulseTracker(
            RuntimeEnvironment.getApplication(),
            ScopedAttributes(config, queue, ScopedAttributes(config, queue)),
            object : DataStore<Preferences> {
                // This data store never emits, and updateData fails with "unused" if it is
                // reached.
                override val data: Flow<Preferences> = emptyFlow()
                override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = error("unused")
            },
            Gson(),
            // A cancelled scope: the tracking toast never shows, so the data store is not read.
            DebugManager(RuntimeEnvironment.getApplication(), EventBus(), CoroutineScope(Job().apply { cancel() }), object : DataStore<Preferences> {
                override val data: Flow<Preferences> = emptyFlow()
                override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = error("unused")
            }),
            object : RemoteConfigProvider {
                // Every remote config value is null here.
                override fun getBoolean(key: RemoteConfigKey): Boolean? = null
                override fun getLong(key: RemoteConfigKey): Long? = null
                override fun getString(key: RemoteConfigKey): String? = null
            },
        )

        tracker.sendPageViewed(GenericPageType.AD_INPUT, null)
        tracker.sendApplicationPageViewed()
        // Before initialize the queue hands out nothing, so both page views are still held.
        assertTrue(queue.takeEvents(0L).isEmpty())
        // The user logs in before the queue is ready: only events sent after that carry the user.
        tracker.setUserId("42")

        // After initialize the held events can be taken, in the order they were sent.
        queue.initialize()
        val events = queue.takeEvents(0L).map { JsonParser.parseString(it).asJsonObject }
        assertEquals(2, events.size)
        // Each page event's object @id ends with its page type's string form.
        assertTrue(events[0]["object"].asJsonObject["@id"].asString.endsWith(GenericPageType.AD_INPUT.toString()))
        assertTrue(events[1]["object"].asJsonObject["@id"].asString.endsWith(GenericPageType.APPLICATION.toString()))
        assertEquals("pro", events[0]["deployStage"].asString)
        // The ad input page's provider has no productTag, while the application page gets
        // "tribe-jobs".
        assertFalse(events[0]["provider"].asJsonObject.has("productTag"))
        val jobsProvider = events[1]["provider"].asJsonObject
        assertEquals("tribe-jobs", jobsProvider["productTag"].asString)
        assertEquals("sdrn:client:app", jobsProvider["@id"].asString)
        // No actor, although setUserId was called before initialize.
        assertFalse(events[1].has("actor"))

        tracker.sendApplicationPageViewed()
        // single: the two earlier events were already taken, so only this new one is left.
        val identified = JsonParser.parseString(queue.takeEvents(0L).single()).asJsonObject
        assertEquals("sdrn:ads.example:user:42", identified["actor"].asJsonObject["@id"].asString)
    }
}
