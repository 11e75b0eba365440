/*
 * Request body carrying a list of timeUuids strings for a bulk change.
 */
package at.syrodor.network_usecases.searchHistory

import java.io.Serializable
import java.util.ArrayList

data class SearchHistoryBulkChangeRequestBody(val timeUuids: ArrayList<String>) : Serializable
