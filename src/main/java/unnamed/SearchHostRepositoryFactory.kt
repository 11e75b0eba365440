package unnamed

/**
 * The host (the main activity) that screens ask to go full screen, i.e. to hide its bottom
 * navigation, or to leave full screen again.
 */
interface SearchHostRepositoryFactory {
    fun setFullScreen(fullScreen: Boolean)
}
