package unnamed

/**
 * A filter screen was applied without changing its selection: the host closes it with no result.
 */
data object FilterUnchanged : NavigationCommand2
