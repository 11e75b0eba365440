package unnamed

/**
 * Opens an info page in the app; My Data opens so for a signed-in user.
 */
data class InfoPageEvent(
    val url: String?,
    val title: String,
    val isMyData: Boolean = false,
    val isAuthenticated: Boolean = false,
) : InfoEvent
