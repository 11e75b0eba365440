package at.syrodor.tracking.segment.plugins

import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.whlog.LogCategory


import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

import at.syrodor.whlog.WhLogger
import unnamed.ConsentSource
import unnamed.JsonConsentData

/**
 * Rebuilds the consent payload from the vendor ids whitelisted in the remote config and the
 * current consent data, and stores it as the plugin's consent state.
 */
internal suspend fun ConsentPlugin.refreshConsentPayload() {
    /* Step 1: the whitelisted vendor ids, a JSON string array in the remote config. */
    val allowedVendorIds = try {
        // A missing value leaves the whitelist null, and so does malformed JSON after being
        // logged; either way no vendor entries are written.
        remoteConfig.getString(
            RemoteConfigKey.ANDROID_SEGMENT_WHITELISTED_VENDOR_IDS
        )?.let {
            Json.decodeFromString<List<String>>(it)
        }
    } catch (e: Exception) {
        WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
        null
    }

    /* Step 2: the consent data; any failure leaves it null. */
    val cachedConsentSettings = runCatching {
        // Suspends until consent data is ready; any failure leaves the data null, giving only an
        // empty preferences object and no consent string.
        (didomi as ConsentSource).getConsentDataWhenReady()
    }.getOrNull()

    /* Whitelisted vendors with a known consent, followed by all purposes. */
    val certifiedVendors = buildJsonObject {
        if(allowedVendorIds != null) {
            allowedVendorIds
            .associateWith { key ->
                cachedConsentSettings?.vendors?.get(key) as Boolean?
            }.forEach { (whitelistedVendor: String, didomiVendor: Boolean?) ->
                if (didomiVendor != null) {
                    put(whitelistedVendor, JsonPrimitive(didomiVendor))
                }
            }
        }

        // Purposes are put after vendors, so a purpose with the same key as a vendor overwrites
        // it.
        cachedConsentSettings?.purposes.orEmpty().forEach { (didomiPurposeKey, didomiPurposeEnabled) ->
            put(didomiPurposeKey as String, JsonPrimitive(didomiPurposeEnabled as Boolean?))
        }
    }

    val segmentConsentState = JsonConsentData(
        buildJsonObject {
            put("categoryPreferences", certifiedVendors)
        },
        cachedConsentSettings?.consentString?.let { JsonPrimitive(it) }
    )

    consentState = segmentConsentState

    // compareAndSet lets only one caller handle a pending update even when several updates finish
    // at once.
    if (pendingUpdate.compareAndSet(true, false)) {
        resume()
    }
}
