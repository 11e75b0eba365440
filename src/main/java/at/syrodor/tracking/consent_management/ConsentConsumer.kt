package at.syrodor.tracking.consent_management

/** A tracker or store that acts on the consent given to its vendors. */
interface ConsentConsumer {
    /** The consent vendor ids this consumer depends on. */
    fun consentVendors(): List<String>

    fun onConsentGivenForVendor(vendorId: String)

    fun onConsentRemovedForVendor(vendorId: String)

    /** At least one of its vendors has consent. */
    fun onConsentGiven()

    /** None of its vendors has consent (sent on changes only). */
    fun onConsentRemoved()

    /** The consent layer became ready for the first time. */
    fun onLoadingAfterGdpr()
}
