/*
 * Bulk-change result; failedIds is nullable, so a missing list differs from an empty one.
 */
package at.syrodor.network_usecases.searchHistory

import java.io.Serializable
import java.util.ArrayList

data class SearchHistoryBulkChangeResponse(val failedIds: ArrayList<String>?) : Serializable
