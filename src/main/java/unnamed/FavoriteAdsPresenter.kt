package unnamed

/**
 * The app's settings store, as Koin hands it out; the implementation holds the preferences
 * DataStore.
 */
interface FavoriteAdsPresenter
