package unnamed

/** Where the user's consent decisions can be read once the consent layer is ready. */
interface ConsentSource {
    /** The purposes and vendors consented to, once known; null if they can't be had. */
    suspend fun getConsentDataWhenReady(): ConsentData?
}
