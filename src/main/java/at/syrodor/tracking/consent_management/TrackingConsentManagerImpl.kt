/*
 * Pushes per-vendor consent from a ConsentProvider into each ConfigurableStore consumer. init
 * registers a readiness callback and a change callback; both run applyConsent first, then update
 * every store and clear it when any of its vendors is enabled.
 */
package at.syrodor.tracking.consent_management

import unnamed.ConfigurableStore
import unnamed.ConsentProvider

class TrackingConsentManagerImpl(
    private val consentManager: ConsentProvider,
    private val consentConsumers: List<ConfigurableStore>
) : TrackingConsentManager {

    /**
     * Guards applyConsent so onLoadingAfterGdpr reaches each consumer once, whichever callback
     * runs first.
     */
    private var initialized = false

    override fun init() {
        // On first load, consumers are only told about given consent; onTrackingConsentDenied is sent
        // only on later changes.
        consentManager.runWhenReady {
            applyConsent()
            consentConsumers.forEach {
                if (it.applyConsumerConsent()) {
                    it.clear()
                }
            }
        }
        consentManager.doOnConsentChanged {
            applyConsent()
            consentConsumers.forEach {
                if (it.applyConsumerConsent()) {
                    it.clear()
                } else {
                    // Reached when none of the store's vendors is enabled, including a store with
                    // no items.
                    it.onTrackingConsentDenied()
                }
            }
        }
    }

    // Notifies the consumer for every vendor; true if any vendor has consent
    private fun ConfigurableStore.applyConsumerConsent(): Boolean {
        // map is eager, so every vendor gets setTag or setSource before the result is checked; no
        // items yields false.
        return getItems()
            .map { vendorId ->
                val isConsentAvailable = consentManager.isVendorEnabled(vendorId)
                if (isConsentAvailable) {
                    setTag(vendorId)
                } else {
                    setSource(vendorId)
                }
                return@map isConsentAvailable
            }
            .filter { it }.any()
    }

    private fun applyConsent() {
        // While the provider is not ready the flag stays false, so a later callback tries again.
        if (!initialized && consentManager.isReady()) {
            consentConsumers.forEach { it.onLoadingAfterGdpr() }
            initialized = true
        }
    }
}
