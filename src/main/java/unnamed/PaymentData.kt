package unnamed

/**
 * Holds a nullable URL and an optional Titled action.
 */
data class PaymentData(
    val url: String?,
    val successNavigationAction: Titled?
)
