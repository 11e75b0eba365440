package unnamed

/**
 * The sold reasons screen: the texts of its arguments, the reasons to choose from, the chosen one,
 * whether accept may be pressed, and whether a request is in flight.
 */
data class SoldReasonsScreenState(
    val actionUrl: String = "",
    val selectedAdIds: List<Long> = emptyList(),
    val actionHeader: String? = null,
    val header: String? = null,
    val footer: String? = null,
    val acceptButtonText: String? = null,
    val banner: ReasonsBannerState? = null,
    val ads: List<AdItem> = emptyList(),
    val selectedAdId: Int? = null,
    val isAcceptEnabled: Boolean = false,
    val isSubmitting: Boolean = false,
)
