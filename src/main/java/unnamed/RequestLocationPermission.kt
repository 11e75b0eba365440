package unnamed

/**
 * A page asked for the location and the app holds neither location permission: the screen asks
 * the user for it.
 */
object RequestLocationPermission : WebViewEffect
