package unnamed

/** Holds a screen's state flow and the updates a view model makes to it. */
interface StateHolder
