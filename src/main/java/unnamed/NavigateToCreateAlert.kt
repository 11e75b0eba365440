/*
 * Search history event with alert-creation data; optionsUrl, description and userId may be null.
 */
package unnamed

data class NavigateToCreateAlert(
    val createUrl: String,
    val optionsUrl: String?,
    val description: String?,
    val verticalId: Int,
    val userId: Int?,
) : SearchHistoryEvent
