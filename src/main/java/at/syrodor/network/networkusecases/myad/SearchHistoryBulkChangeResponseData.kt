/*
 * Pairs an optional bulk change response with the number of locally deleted items.
 */
package at.syrodor.network.networkusecases.myad

import java.io.Serializable

data class SearchHistoryBulkChangeResponseData(val responseData: SearchHistoryBulkChangeResponse?, val deletedLocalItemsCount: Int) : Serializable
