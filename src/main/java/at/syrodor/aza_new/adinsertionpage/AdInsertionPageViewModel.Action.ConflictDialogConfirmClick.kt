package at.syrodor.aza_new.adinsertionpage

import unnamed.Action
import unnamed.OnTapAction

/**
 * Confirming the conflict dialog runs the supplied navigation action.
 */
data class ConflictDialogConfirmClick(val navigationAction: OnTapAction) : Action
