package unnamed

/**
 * Opens the public My Data page, for a user who is not signed in.
 */
data class MyDataFallbackEvent(val url: String?) : InfoEvent
