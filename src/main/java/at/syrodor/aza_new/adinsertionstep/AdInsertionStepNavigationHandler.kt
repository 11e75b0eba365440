/*
 * Routes widget navigation events raised on an ad insertion step. A request to move to another
 * step goes straight to the navigator, with its tab and step as the destination. Any other widget
 * action is handed to the injected processWidgetNavigation callback.
 */
package at.syrodor.aza_new.adinsertionstep

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

import navigation.AdInsertionNavigator
import navigation.AdInsertionStepDestination

internal class AdInsertionStepNavigationHandler(
    private val navigator: AdInsertionNavigator,
    private val processWidgetNavigation: (WidgetNavigationAction) -> Unit,
) {
    suspend operator fun invoke(action: AdInsertionStepNavigationEvent) {
        when (action) {
            is WidgetNavigationEvent -> {
                val widgetAction = action.action
                if (widgetAction is WidgetNavigationAction.AdInsertionStepNavigation) {
                    navigator.controller.navigate(AdInsertionStepDestination(widgetAction.tabAndStep, null))
                } else {
                    processWidgetNavigation(widgetAction)
                }
            }
        }
    }
}
