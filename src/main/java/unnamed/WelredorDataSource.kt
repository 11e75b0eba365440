package unnamed

/** The audience data that the app keeps on the device for the audience service. */
interface WelredorDataSource {
    /** Forgets all of it, as when tracking consent is denied. */
    suspend fun clearPersistentData()
}
