package unnamed

/**
 * What the open source licences screen shows: nothing loaded yet, or the loaded licence list.
 */
interface LicensesState
