/*
 * Screen action with one Boolean telling whether it came from the missing-CV dialog path.
 */
package at.syrodor.job_application_new.application


data class OnSubmitClick(val isFromMissingCvDialog: Boolean) : ScreenAction
