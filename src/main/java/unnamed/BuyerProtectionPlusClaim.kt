package unnamed

/**
 * The buyer protection claim link of a transaction: its text (may be absent) and the url of the
 * claim form.
 */
data class BuyerProtectionPlusClaim(
    val description: String?,
    val url: String,
)
