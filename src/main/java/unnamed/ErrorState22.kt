package unnamed

/**
 * Why a list could not be loaded: the error message's title and text, and whether the device was
 * offline.
 */
data class ErrorState22(
    val title: String,
    val message: String,
    val isOffline: Boolean,
)
