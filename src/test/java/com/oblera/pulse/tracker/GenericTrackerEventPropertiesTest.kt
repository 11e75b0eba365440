/*
 * Checks the generic event transform, which takes an event and fills in the fields the environment
 * supplies. It replaces the event's own "@id" with the placeholder and adds the deploy stage,
 * provider, device, tracker and a UTC creation date with milliseconds. When the stage is "pro", it
 * leaves out the deploy stage. A second test expects the environment builder to throw when the
 * configuration URL has no trailing slash.
 */
package com.oblera.pulse.tracker

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.environment.PulseEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GenericTrackerEventPropertiesTest {
    /**
     * Builds an environment with no location and an empty product tag. The expected output
     * therefore has neither "location" nor a provider "productTag", and only the deploy stage
     * varies between calls.
     */
    private fun environment(deployStage: String) =
        PulseEnvironment.Builder(RuntimeEnvironment.getApplication(), "client")
            .setConfigurationOption("enable_advanced_testing", true)
            .locationProvider { null }
            .deployStage(deployStage)
            .providerProductTag("")
            .build()

    @Test
    fun anEventGetsTheEnvironmentsStandardFieldsAndTheProStageIsLeftOut() {
        val event = JsonObject().apply { addProperty("name", "Viewed"); addProperty("@id", "mine") }
        val built = GenericTrackerEventProperties().apply(event, environment("dev"))

        assertEquals("Viewed", built["name"].asString)
        // The caller's "@id" is not kept; the transform overwrites it with the placeholder.
        assertEquals(JsonObjectFactories.PLACEHOLDER, built["@id"].asString)
        assertEquals("dev", built["deployStage"].asString)
        val provider = built["provider"].asJsonObject
        assertEquals("Provider", provider["@type"].asString)
        assertEquals(environment("dev").sdrnAppClientId, provider["@id"].asString)
        assertFalse(provider.has("productTag"))
        assertEquals("Device", built["device"].asJsonObject["@type"].asString)
        assertEquals("Tracker", built["tracker"].asJsonObject["@type"].asString)
        // The pattern requires exactly three fraction digits and a literal trailing Z.
        assertTrue(built["creationDate"].asString.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
        assertFalse(built.has("location"))

        // With stage "pro", no "deployStage" field appears, even on an empty event.
        assertFalse(GenericTrackerEventProperties().apply(JsonObject(), environment("pro")).has("deployStage"))
    }

    @Test(expected = IllegalStateException::class)
    fun aConfigurationUrlThatIsNoBaseUrlIsRefused() {
        // The builder throws during this call itself, so no build() is needed to see the
        // exception.
        PulseEnvironment.Builder(RuntimeEnvironment.getApplication(), "client")
            .configurationUrl("https://config.example.com/no-slash")
    }
}
