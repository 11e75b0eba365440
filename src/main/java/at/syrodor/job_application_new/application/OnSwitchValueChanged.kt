/*
 * Screen action pairing a String field id with a Boolean value; equality compares both.
 */
package at.syrodor.job_application_new.application


data class OnSwitchValueChanged(val fieldId: String, val value: Boolean) : ScreenAction
