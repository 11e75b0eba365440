/*
 * Checks that TrackingConsentManagerImpl fills a BrazeTrackerProvider's vendorIds with the
 * provider's listed vendors that consent enables, and refills them when consent changes. The fake
 * is always ready, runs ready callbacks at once, and keeps the change callback so the test can
 * fire it.
 */
package at.syrodor.tracking.consent_management

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BrazeTrackerProvider
import unnamed.ConsentProvider

class VendorConsentTest {
    /**
     * enabled is mutable so the test can change consent before calling changed.
     */
    private class Consent(var enabled: Set<String>) : ConsentProvider {
        var changed: () -> Unit = {}
        override fun initConsent(activity: FragmentActivity) {}
        override fun runWhenReady(callback: () -> Unit) = callback()
        override fun isReady() = true
        override fun doOnConsentChanged(callback: () -> Unit) { changed = callback }
        override fun areAllConsentsEnabled() = false
        override fun isVendorEnabled(vendorId: String) = vendorId in enabled
    }

    @Test
    fun listedVendorsWithConsentAreSentAndFollowConsentChanges() {
        // "unlisted" is enabled but not in the provider's list, so it is never sent.
        val consent = Consent(setOf("v1", "v3", "unlisted"))
        val vendors = BrazeTrackerProvider(listOf("v1", "v2", "v3"))
        TrackingConsentManagerImpl(consent, listOf(vendors)).init()
        // v2 is listed but has no consent; the result follows the provider's list order.
        assertEquals(listOf("v1", "v3"), vendors.vendorIds.toList())

        consent.enabled = setOf("v2")
        consent.changed()
        assertEquals(listOf("v2"), vendors.vendorIds.toList())
    }
}
