package unnamed

/**
 * The reasons screen's section as ReasonsContent draws it: the list's texts (missing ones empty), its
 * reasons and its banner.
 */
internal data class ReasonsSectionData(
    val actionHeader: String,
    val header: String,
    val footer: String,
    val reasons: List<ReasonEntity>,
    val banner: ReasonsBannerEntity,
    val acceptButtonText: String,
)
