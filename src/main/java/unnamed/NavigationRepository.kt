package unnamed

import at.syrodor.models.vertical.Vertical
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Builds the new search list's URL from a legacy search URL, beside [AdDetailReader] on the same
 * application data: the app aggregator's API base (the jobs one for the jobs vertical) with the
 * legacy URL's query. The deep link loaders, the app navigator and [SearchNavigator] open the
 * search host with it.
 */
class NavigationRepository(private val applicationDataStore: AdDetailConfig) {

    /**
     * Null when the application data holds no aggregator base for the vertical, or when either
     * URL can't be parsed; the callers then open nothing.
     */
    fun buildSearchUrl(verticalId: Int, url: String?): String? {
        val baseLinkId = if (verticalId == Vertical.JOBS) "AppAggregatorJobsApiBaseUrl" else "AppAggregatorApiBaseUrl"
        val baseUrl = (applicationDataStore as AdDetailConfigData).urls?.get(baseLinkId)?.toHttpUrlOrNull() ?: return null
        val searchUrl = url?.toHttpUrlOrNull() ?: return null
        return baseUrl.newBuilder().encodedQuery(searchUrl.encodedQuery).build().toString()
    }
}
