package unnamed

import at.syrodor.aza_new.adinsertionpage.Action

/**
 * Sent by the ad insertion page's view model on its action channel when the page closes: on the
 * close click without a cancel dialog, or when the cancel dialog's discard is chosen.
 */
data object CloseScreenAction : Action
