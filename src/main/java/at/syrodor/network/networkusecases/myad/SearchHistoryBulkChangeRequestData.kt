/*
 * Bundles an optional url with a search-history bulk change body, so both travel as one
 * Serializable value.
 */
package at.syrodor.network.networkusecases.myad

import java.io.Serializable

data class SearchHistoryBulkChangeRequestData(val url: String?,val searchHistoryBulkChangeRequestBody: SearchHistoryBulkChangeRequestBody) : Serializable
