package unnamed

/**
 * What the app keeps of other users' presence, dropped when the user stops sharing their own.
 */
interface OptOutPreferences {
    fun resetAll()
}
