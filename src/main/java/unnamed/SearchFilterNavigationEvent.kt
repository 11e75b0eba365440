package unnamed

/**
 * Asks the host to open one of the search list's filter screens or modals.
 */
data class SearchFilterNavigationEvent(val event: ActionEvent) : HostEvent
