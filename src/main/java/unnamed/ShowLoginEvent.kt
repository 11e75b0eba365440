package unnamed

import at.syrodor.aza_new.adinsertionpage.Action

/**
 * Sent by the ad insertion page's view model on its action channel when a logged-out user taps an
 * ad insertion step: the login is shown, and the step waits in the view model until the login
 * (PerformAdInsertionStepNavigationAfterLogin continues it).
 */
data object ShowLoginEvent : Action
