/*
 * Screen action holding one message String; equality compares the whole text.
 */
package at.syrodor.job_application_new.application


data class OnPersonalMessageChanged(val message: String) : ScreenAction
