package unnamed

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

/**
 * Carries out the navigation that a widget asks for (the search host's, ad insertion host's and
 * feed's widget navigation handler, injected with the screen and its screen flow).
 */
interface SearchEntryParamsFactory {
    fun navigate(action: WidgetNavigationAction)
}
