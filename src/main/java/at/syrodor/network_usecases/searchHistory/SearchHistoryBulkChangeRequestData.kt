/*
 * Pairs a nullable url with a bulk-change request body as one Serializable value.
 */
package at.syrodor.network_usecases.searchHistory

import java.io.Serializable

data class SearchHistoryBulkChangeRequestData(val url: String?, val requestBody: SearchHistoryBulkChangeRequestBody) : Serializable
