package at.syrodor.aza_new.adinsertionpage

import unnamed.DataObjectMarker

/**
 * An action that the ad insertion page sends to its view model.
 */
interface Action {

    /**
     * The page's toolbar actions, carried by a ToolbarAction; a click on one sends the matching
     * page action (DebugPrefillClick, CloseClick, or the tap action of the header item at index).
     */
    sealed interface Toolbar : DataObjectMarker {
        data object DebugPrefill : Toolbar
        data object Close : Toolbar
        data class NavigationHeader(val index: Int) : Toolbar
    }
}
