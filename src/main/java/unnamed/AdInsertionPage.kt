package unnamed

/**
 * One page of the multi-page ad insertion form as the app holds it (AdvertisingResponseMapper maps
 * it from the server's AdInsertionFormPageDto): its header, grouped content, footer items and the
 * tagging data of entering it.
 */
data class AdInsertionPage(
    val header: AdInsertionHeaderModel,
    val content: AdInsertionStepContent,
    val footerItems: List<*>,
    val taggingData: TaggingDataModel?,
)
