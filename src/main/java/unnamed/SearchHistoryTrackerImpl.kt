package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker

/**
 * The search history screen's tracking: the page view goes to Piano (as the "MyLastSearches" page
 * of "MyMarketplace") and to Pulse; each item action is a Piano click on that page, with the
 * search's vertical as site level.
 */
class SearchHistoryTrackerImpl(
    private val pianoTracker: PianoTracker,
    private val pulseTracker: PulseTracker,
) : SearchHistoryAnalytics {

    override fun trackMyLastSearchesPage() {
        pianoTracker.trackPageDisplay(
            listOf(
                WhPianoProperty("page", PAGE),
                WhPianoProperty("page_chapter1", "MyMarketplace"),
                WhPianoProperty("site_level2", "Mein Marktplatz"),
            )
        )
        pulseTracker.sendPageViewed(GenericPageType.MY_LAST_SEARCHES, null)
    }

    override fun trackSearchHistoryItemClick(verticalId: Int) = trackClick("SearchHistoryItemClick", verticalId)

    override fun trackDismissSearchHistoryItem(verticalId: Int) = trackClick("DismissSearchHistoryItem", verticalId)

    override fun trackActivateSearchAgent(verticalId: Int) = trackClick("ActivateSearchAgent", verticalId)

    // One click for each vertical that the deletion touched (the view model hands each id once).
    override fun trackBulkDeleteSearchHistory(verticalIds: List<Int>) {
        verticalIds.forEach { trackClick("BulkDeleteSearchHistory", it) }
    }

    private fun trackClick(click: String, verticalId: Int) {
        pianoTracker.trackClick(
            listOf(
                WhPianoProperty("click", click),
                WhPianoProperty("click_chapter1", PAGE),
                WhPianoProperty("site_level2", siteLevel(verticalId)),
            )
        )
    }

    private fun siteLevel(verticalId: Int): String = when (verticalId) {
        1 -> "Job&Karriere"
        2 -> "Immobilien"
        3 -> "Auto&Motor"
        else -> "Marktplatz"
    }

    private companion object {
        const val PAGE = "MyLastSearches"
    }
}
