package at.syrodor.tracking.consent_management

/** Hands the user's consent decisions on to the trackers that depend on them. */
interface TrackingConsentManager {
    /** Registers for the first loaded consent and for later changes; called once at app start. */
    fun init()
}
