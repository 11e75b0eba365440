package com.oblera.pulse.tracker

import androidx.room.Room
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.oblera.pulse.tracker.environment.PulseEnvironment
import com.oblera.pulse.tracker.internal.repository.PulseDatabase
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PulseTrackerEngineTest {
    @Test
    fun aTrackedEventPassesTheTransformsAndIsStoredUnderTheIdentifiedUser() {
        val context = RuntimeEnvironment.getApplication()
        // No configuration, identity or collector server: the engine keeps what it is given.
        val environment = PulseEnvironment.Builder(context, "client")
            .setConfigurationOption("configuration_url", "")
            .setConfigurationOption("database_name", "PulseEngineTest")
            .advertisingIdProvider { null }
            .locationProvider { null }
            .build()
        val tracker = PulseTrackerFactory.create(environment)
        tracker.addGlobalUpdate { event, _ -> event.apply { addProperty("name", "global"); addProperty("global", true) } }
        tracker.setUserIdentified("sdrn:client:user:42")

        tracker.update { event, env -> event.apply { addProperty("name", "local"); addProperty("client", env.appClientId) } }
            .trackBlocking(JsonObject().apply { addProperty("@type", "View") }, 10, TimeUnit.SECONDS)

        val database = Room.databaseBuilder(context, PulseDatabase::class.java, "PulseEngineTest").allowMainThreadQueries().build()
        try {
            val identity = database.identityDao().getLast()
            assertEquals("sdrn:client:user:42", identity.userId)
            assertFalse(identity.isReady)
            val event = database.eventDao().getOldest()
            assertEquals(identity.id, event.identity)
            assertFalse(event.isReady)
            val body = JsonParser.parseString(event.body).asJsonObject
            assertEquals("local", body["name"].asString)
            assertEquals(true, body["global"].asBoolean)
            assertEquals("client", body["client"].asString)
            assertEquals("View", body["@type"].asString)
        } finally {
            database.close()
        }
    }
}
