/*
 * Holds the ids a search-history bulk change reported as failed; the list may be null.
 */
package at.syrodor.network.networkusecases.myad

import java.io.Serializable

data class SearchHistoryBulkChangeResponse(val failedIds: ArrayList<Long>?) : Serializable
