/*
 * Drives the tracker engine end to end and reads back what it wrote to its Room database file. One
 * test sends an event through a global and a local transform under an identified user, then checks
 * the stored body and identity row. The other hands a notification to the notification event
 * tracker and polls the event table until the matching view event appears. To inspect the file,
 * each test opens its own Room connection and closes it after every look.
 */
package com.oblera.pulse.tracker

import androidx.room.Room
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.oblera.knocker.android.SPTKnockerEventTracker
import com.oblera.knocker.android.SchemaPropertyTransformer
import com.oblera.knocker.android.model.KnockerNotification
import com.oblera.pulse.tracker.environment.PulseEnvironment
import com.oblera.pulse.tracker.internal.repository.PulseDatabase
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PulseTrackerEngineTest {
    private val context = RuntimeEnvironment.getApplication()

    // No configuration, identity or collector server: the engine keeps what it is given. The
    // engine is one per process, so every test builds the same environment, with its database
    // outside the per-test app folder.
    private fun environment() = PulseEnvironment.Builder(context, "client")
        .setConfigurationOption("configuration_url", "")
        .setConfigurationOption("database_name", DATABASE)
        .advertisingIdProvider { null }
        .locationProvider { null }
        .build()

    /**
     * Opens a second connection to the engine's database file, allows queries on the test thread,
     * and closes it even when block throws, so no connection outlives a single look.
     */
    private fun <T> database(block: (PulseDatabase) -> T): T {
        val database = Room.databaseBuilder(context, PulseDatabase::class.java, DATABASE).allowMainThreadQueries().build()
        try {
            return block(database)
        } finally {
            database.close()
        }
    }

    /**
     * Reads every stored body straight from the Event table with raw SQL and parses each one as a
     * JSON object. generateSequence ends at the first null, which happens when the cursor has no
     * more rows.
     */
    private fun storedBodies(): List<JsonObject> = database { db ->
        db.openHelper.readableDatabase.query("SELECT body FROM Event").use { cursor ->
            generateSequence { if (cursor.moveToNext()) JsonParser.parseString(cursor.getString(0)).asJsonObject else null }.toList()
        }
    }

    @Test
    fun aTrackedEventPassesTheTransformsAndIsStoredUnderTheIdentifiedUser() {
        val tracker = PulseTrackerFactory.create(environment())
        // The global transform sets "name" to "global". The stored name is "local", which shows
        // the local transform runs after the global one.
        val global = Transform { event, _ -> event.apply { addProperty("name", "global"); addProperty("global", true) } }
        tracker.addGlobalUpdate(global)
        // Identifying the user before tracking makes the event land under that identity row.
        tracker.setUserIdentified("sdrn:client:user:42")

        // trackBlocking waits up to ten seconds for the event to be stored, so the database check
        // below needs no polling.
        tracker.update { event, env -> event.apply { addProperty("name", "local"); addProperty("client", env.appClientId) } }
            .trackBlocking(JsonObject().apply { addProperty("@type", "View") }, 10, TimeUnit.SECONDS)
        // Removing the global update keeps it from touching events in later tests, since the
        // engine outlives this test.
        tracker.removeGlobalUpdate(global)

        // getLast picks the newest identity and last() the newest event for it. The test expects
        // neither the identity nor the event to be ready yet.
        database { db ->
            val identity = db.identityDao().getLast()
            assertEquals("sdrn:client:user:42", identity.userId)
            assertFalse(identity.isReady)
            val event = db.eventDao().getEventsForIdentity(identity.id).last()
            assertFalse(event.isReady)
            val body = JsonParser.parseString(event.body).asJsonObject
            assertEquals("local", body["name"].asString)
            assertEquals(true, body["global"].asBoolean)
            assertEquals("client", body["client"].asString)
            assertEquals("View", body["@type"].asString)
        }
    }

    @Test
    fun aReceivedKnockerNotificationIsTrackedAsAViewWithItsSchema() {
        // The content type is given as "mESSAGE" and later expected as "Message", so the tracker
        // normalises it to a capitalised form.
        val notification = KnockerNotification.fromData(mapOf(
            "&notification_id" to "n1", "&notification_service_id" to "s1", "&notification_request_id" to "r1",
            "&notification_site_name" to "site", "&notification_user_id" to "7", "&notification_content_type" to "mESSAGE"))

        SPTKnockerEventTracker(environment()).onNotificationReceived(context, notification)

        // The notification tracker stores its event asynchronously. The test therefore polls the
        // table every 50 ms, for up to 10 seconds, for an event carrying the view schema.
        var event: JsonObject? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (event == null && System.currentTimeMillis() < deadline) {
            event = storedBodies().firstOrNull { it["schema"]?.asString == SchemaPropertyTransformer.VIEW_SCHEMA }
            if (event == null) Thread.sleep(50)
        }
        assertTrue("no Knocker event was stored", event != null)
        assertEquals("View", event!!["@type"].asString)
        assertEquals("Provider", event["provider"].asJsonObject["@type"].asString)
        val content = event["object"].asJsonObject
        // The expected identifiers combine the site name with the notification id "n1", a fixed
        // "noid" content id, and user id 7.
        assertEquals("sdrn:site:notification:n1", content["@id"].asString)
        assertEquals("Message", content["content"].asJsonObject["@type"].asString)
        assertEquals("sdrn:site:content:noid", content["content"].asJsonObject["@id"].asString)
        assertEquals("sdrn:site:user:7", event["account"].asJsonObject["id"].asString)
    }

    companion object {
        /**
         * createTempFile yields a unique path. Deleting the file straight away leaves Room to
         * create the database at that path itself.
         */
        private val DATABASE = java.io.File.createTempFile("pulse-engine-test", ".db").also { it.delete() }.absolutePath
    }
}
