/*
 * Loads everything one vertical's entry screen needs, in a single blocking pass. First it takes
 * the vertical from the data source, then it fetches and parses the vertical's search config. For
 * three vertical ids it also fetches a first search result from the link the config holds for a
 * fixed search id. Each response body is parsed with gson and closed in a finally block, so it is
 * released even if parsing throws.
 */
package at.syrodor.network.networkusecases.vertical

import at.syrodor.model.vertical.Vertical
import at.syrodor.search.model.SearchConfig
import at.syrodor.search.model.SearchResult

import base.app.network.request.execute
import base.app.network.request.gson
import base.app.network.usecase.NetworkUseCase
import base.app.network.usecase.result.VerticalEntryData
import base.app.search.config.SearchIds

import okhttp3.Request

class VerticalEntryUseCase(private val verticalId: Int) : NetworkUseCase<VerticalEntryData>() {

    private var finished: Boolean = false

    override fun isFinished() = finished

    override fun process(): VerticalEntryData {
        val vertical = load {
            // Each !! throws if there is no vertical result or no vertical with this id.
            dataSource.verticalResult!!.getVertical(verticalId)!!
        }
        val bundle = VerticalEntryData()
        // -1: no search result is loaded for this vertical
        val searchId = when (verticalId) {
            Vertical.MARKTPLATZ -> SearchIds.SEARCH_ID_BAP_VERKAUFEN
            Vertical.JOBS -> SearchIds.SEARCH_ID_JOB
            Vertical.AUTO -> SearchIds.SEARCH_ID_AUTO_GEBRAUCHTWAGEN
            else -> -1
        }
        val searchConfigRequest = Request.Builder().url(vertical.searchConfigLink).build()
        val searchConfigResponse = execute(searchConfigRequest)
        val searchConfig = try {
            gson.fromJson(searchConfigResponse.body()?.string(), SearchConfig::class.java)
        } finally {
            searchConfigResponse.body()?.close()
        }
        searchConfig.run {
            // Skipped when searchId is -1, or when the config has no entry or no link for it. The
            // search config and vertical are still stored in the bundle.
            if (searchId >= 0) getSearchConfig(searchId)?.link?.let { link ->
                val searchResultRequest = Request.Builder().url(link).build()
                val searchResultResponse = execute(searchResultRequest)
                val searchResult = try {
                    gson.fromJson(searchResultResponse.body()?.string(), SearchResult::class.java)
                } finally {
                    searchResultResponse.body()?.close()
                }
                searchResult.run {
                    init(0)
                    bundle.searchResult = this
                }
            }
            bundle.searchConfig = this
            bundle.vertical = vertical
        }
        return bundle
    }
}
