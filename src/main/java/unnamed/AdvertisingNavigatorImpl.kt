package unnamed

/**
 * The app's one AdvertNavigator, which the revolver (a single of the application) hands to each of
 * its ads and the search list's adapter injects: they ask for it without a screen flow.
 */
class AdvertisingNavigatorImpl : AdvertNavigator
