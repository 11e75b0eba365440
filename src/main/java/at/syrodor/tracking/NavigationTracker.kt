package at.syrodor.tracking

/**
 * Records which screen the user opens, so that a crash report shows the way to it.
 */
interface NavigationTracker {
    fun trackScreen(screenName: String)
}
