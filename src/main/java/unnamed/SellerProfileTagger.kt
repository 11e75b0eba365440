package unnamed

/**
 * Tags what happens on a seller profile's list: the clicks that lead on from it, its loads as page
 * views (keeping the Welredor page view tracker of the last one as the impression tracker), and
 * through the widget tagger the list's widgets.
 */
interface SellerProfileTagger {
    val widgetTagger: NavigationHolder

    val impressionTracker: WelredorPageViewTracker?

    suspend fun tagClick(trackingData: TaggingDataModel?)

    suspend fun tagLoad(trackingData: TaggingDataModel?)
}
