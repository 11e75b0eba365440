/*
 * Wraps a WidgetNavigationAction so a step widget interaction travels as an Action.
 */
package at.syrodor.aza_new.adinsertionpage

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

data class AdInsertionStepWidgetInteraction(val action: WidgetNavigationAction) : Action
