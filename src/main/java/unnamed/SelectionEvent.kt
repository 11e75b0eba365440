package unnamed

/**
 * Result events of the ad insertion multi-select modal; the host handles each kind in a `when`.
 */
sealed interface SelectionEvent
