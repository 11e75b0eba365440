/*
 * Search bar data for one filter: placeholder, optional keyword, tagging and reset action.
 */
package unnamed

data class KeywordSearchBarModel(
    val filterId: String,
    val placeholder: String,
    val keyword: String?,
    val taggingData: TaggingDataModel?,
    val resetButton: SimpleActionModel?,
)
