package unnamed

/**
 * A toolbar action type of a screen's view model (its Action.Toolbar), carried by a ToolbarAction.
 */
interface DataObjectMarker
