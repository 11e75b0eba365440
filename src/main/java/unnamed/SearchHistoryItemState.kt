/*
 * State of one search history entry; only the vertical id and time id are never null.
 */
package unnamed

data class SearchHistoryItemState(
  val keyword: String?,
  val infoText: String?,
  val lastSearch: String?,
  val verticalId: Int,
  val timeId: String,
  val executeUrl: String?,
  val dismissUrl: String?,
  val searchAgentCreateUrl: String?,
  val searchAgentOptionsUrl: String?
)
