package unnamed

/**
 * The ad insertion page's tracking: the page view of a tapped action and the page view of each
 * step shown.
 */
interface AdInsertionPageTagger {
    suspend fun sendPageView(tagData: TaggingDataModel)

    suspend fun tagStepPageView(tagData: TaggingDataModel)
}
