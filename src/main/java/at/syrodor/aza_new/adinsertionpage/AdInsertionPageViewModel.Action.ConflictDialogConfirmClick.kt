/*
 * Action carrying the Titled navigation action given when the conflict dialog is confirmed.
 */
package at.syrodor.aza_new.adinsertionpage

import unnamed.Titled

data class ConflictDialogConfirmClick(val navigationAction: Titled) : Action
