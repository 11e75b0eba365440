package unnamed

/**
 * Both the full item list and the no-result and loading flags live here, so each state change has
 * to keep them consistent with one another.
 */
data class AdInsertionSearchAustriaLocationScreenState(
    val title: String,
    val textFieldState: TextFieldState,
    val items: List<AdInsertionSearchAustriaLocationCellState>,
    val isNoResultVisible: Boolean,
    val searchField: AdInsertionSearchAustriaLocationSearchField?,
    val selectedLocationId: Int?,
    val isLoading: Boolean,
)
