package unnamed

/**
 * The navigator that the search history screen resolves with its screen flow and hands to its fragment; the app's navigator (ScreenFlowAppNavigator) stands under this type.
 */
interface SearchHistoryKoinFactory
