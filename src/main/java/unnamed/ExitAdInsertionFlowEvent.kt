package unnamed

import at.syrodor.aza_new.adinsertionpage.Action

/**
 * Sent by the ad insertion page's view model on its action channel when a widget's navigation
 * leaves the ad insertion flow (WidgetNavigationAction.AdInsertionExitFlowNavigation).
 */
data object ExitAdInsertionFlowEvent : Action
