package unnamed

/**
 * Tags what happens on the search result list: the clicks that lead on from it, its page views
 * (keeping the Welredor page view tracker of the last one), filter bubble clicks, and through the
 * widget tagger and the page tracker the list's widgets and ad loading.
 */
interface SearchListTagger {
    val widgetTagger: NavigationHolder

    val pageTracker: Logger4

    val tagResult: WelredorPageViewTracker?

    suspend fun forwardPageView(tagData: TaggingDataModel?)

    suspend fun tagPageView(tagData: TaggingDataModel?)

    suspend fun tagFilterBubbleClick(bubble: FilterBubble)
}
