/*
 * Screen action holding a single Boolean; instances with the same flag are equal.
 */
package at.syrodor.job_application_new.application


data class OnCvSaveToggleChanged(val save: Boolean) : ScreenAction
