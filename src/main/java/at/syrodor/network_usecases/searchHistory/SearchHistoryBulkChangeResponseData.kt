/*
 * Wraps an optional bulk-change response; responseData defaults to null when constructed without
 * arguments.
 */
package at.syrodor.network_usecases.searchHistory

import java.io.Serializable

data class SearchHistoryBulkChangeResponseData(val responseData: SearchHistoryBulkChangeResponse? = null) : Serializable
