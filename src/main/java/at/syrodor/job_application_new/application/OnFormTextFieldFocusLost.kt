/*
 * Screen action identifying a form field only by its String id, with no value attached.
 */
package at.syrodor.job_application_new.application


data class OnFormTextFieldFocusLost(val fieldId: String) : ScreenAction
