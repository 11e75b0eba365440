package unnamed

/**
 * What the personalization list screen shows: the preference elements of the first summary, its
 * hint, and the toolbar actions.
 */
data class PersonalizationListState(
    val isLoading: Boolean,
    val elements: List<UserFilterPreferenceSummary2>,
    val hint: UserFilterPreferenceHintModel?,
    val showSearchList: Boolean,
    val toolbarActions: List<ToolbarAction>,
)
