package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * Opens the target of a tapped widget action.
 */
data class NavigateTo(val navigationAction: WidgetNavigationAction) : SegmentedMultiSelectEffect
