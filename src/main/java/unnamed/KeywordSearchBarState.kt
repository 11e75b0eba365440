/*
 * Immutable search bar state holding the filter id, placeholder and current keyword; tagging data
 * and the reset button default to null.
 */
package unnamed

public data class KeywordSearchBarState(
    internal val filterId: String,
    internal val placeholder: String,
    internal val keyword: String?,
    internal val taggingData: TaggingDataModel? = null,
    internal val resetButton: SimpleActionModel? = null
)
