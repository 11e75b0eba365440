package unnamed

/**
 * Opens cookie settings through the given didomi instance.
 */
data class OpenCookieSettings(
    val didomi: bqe
) : CookieAction
