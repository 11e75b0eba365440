/*
 * Serializable body holding a list of time UUIDs and a count of locally deleted items.
 */
package at.syrodor.network.networkusecases.myad

import java.io.Serializable
import java.util.ArrayList

data class SearchHistoryBulkChangeRequestBody(val timeUuids: ArrayList<String>,
                                              val deletedLocalItemsCount: Int) : Serializable
