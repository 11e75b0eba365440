package unnamed

/**
 * Opens the url outside the app, in the browser.
 */
data class ExternalUrlEvent(val url: String?) : InfoEvent
