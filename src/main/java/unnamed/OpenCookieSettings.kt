package unnamed

/**
 * Opens cookie settings through the given consent provider.
 */
data class OpenCookieSettings(
    val didomi: ConsentProvider
) : InfoEvent
