/*
 * Checks the context ConsentPlugin writes into a Segment track event. The consent object's
 * categoryPreferences holds the whitelisted vendors' consent followed by every purpose, and the
 * consent string is added beside it. The whitelist comes from remote config as a JSON array
 * string, and the consent data from a fake ConsentSource. contextOf refreshes the plugin's payload
 * before executing one event, so the result reflects only the given data.
 */
package at.syrodor.tracking.segment

import androidx.fragment.app.FragmentActivity
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.tracking.segment.plugins.ConsentPlugin
import at.syrodor.tracking.segment.plugins.refreshConsentPayload
import com.segment.analytics.kotlin.core.TrackEvent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ConsentData
import unnamed.ConsentProvider
import unnamed.ConsentSource
import unnamed.RemoteConfigProvider

class ConsentPluginTest {
    /**
     * Implements both interfaces, but only getConsentDataWhenReady feeds the payload. Its data may
     * be null.
     */
    private class Consent(val data: ConsentData?) : ConsentProvider, ConsentSource {
        override suspend fun getConsentDataWhenReady() = data
        override fun initConsent(activity: FragmentActivity) {}
        override fun runWhenReady(callback: () -> Unit) {}
        override fun isReady() = true
        override fun doOnConsentChanged(callback: () -> Unit) {}
        override fun areAllConsentsEnabled() = false
        override fun isVendorEnabled(vendorId: String) = false
    }

    private class Config(val whitelist: String?) : RemoteConfigProvider {
        override fun getBoolean(key: RemoteConfigKey): Boolean? = null
        override fun getLong(key: RemoteConfigKey): Long? = null
        /**
         * Only the whitelist key answers; every other key is null.
         */
        override fun getString(key: RemoteConfigKey) = whitelist.takeIf { key == RemoteConfigKey.ANDROID_SEGMENT_WHITELISTED_VENDOR_IDS }
    }

    private fun contextOf(consent: ConsentData?, whitelist: String?): JsonObject {
        val plugin = ConsentPlugin(Consent(consent), Config(whitelist))
        plugin.pendingUpdate.set(false)
        // refreshConsentPayload suspends, so it is run to completion here before the event is
        // executed.
        runBlocking { plugin.refreshConsentPayload() }
        // The event starts with an empty context, so every key in the result comes from the
        // plugin.
        val event = TrackEvent(JsonObject(emptyMap()), "e").apply { context = JsonObject(emptyMap()) }
        return plugin.execute(event).context
    }

    @Test
    fun theEventCarriesTheWhitelistedVendorsWithAKnownConsentThenAllPurposesAndTheConsentString() {
        val consent = ConsentData(
            linkedMapOf("ads" to true, "v1" to false),
            linkedMapOf("v1" to true, "v2" to false, "v3" to true),
            "CS",
        )
        // Trace: vendor v1 is true and v2 is false; v3 is dropped and v9 is skipped. The purposes
        // then add ads as true and set v1 to false, so v1 ends false.
        val context = contextOf(consent, """["v1","v2","v9"]""")
        // v3 is not whitelisted and v9 has no consent; the purpose v1 overwrites the vendor v1.
        assertEquals(
            buildJsonObject { put("categoryPreferences", buildJsonObject { put("v1", JsonPrimitive(false)); put("v2", JsonPrimitive(false)); put("ads", JsonPrimitive(true)) }) },
            context["consent"],
        )
        // The consent string is a top-level context key next to "consent".
        assertEquals(JsonPrimitive("CS"), context["consentString"])

        // No whitelist and no consent data: empty preferences and no consent string.
        val empty = contextOf(null, null)
        assertEquals(buildJsonObject { put("categoryPreferences", JsonObject(emptyMap())) }, empty["consent"])
        // Without data the consentString key is absent, not a JSON null.
        assertEquals(null, empty["consentString"])
    }
}
