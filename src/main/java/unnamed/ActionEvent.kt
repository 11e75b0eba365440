package unnamed

/**
 * A request from the search list to open one of its filter screens or modals, forwarded to the
 * host as a SearchFilterNavigationEvent.
 */
interface ActionEvent
