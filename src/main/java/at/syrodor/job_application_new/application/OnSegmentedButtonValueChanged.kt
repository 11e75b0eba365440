/*
 * Screen action pairing a String field id with a String value; both take part in equality.
 */
package at.syrodor.job_application_new.application


data class OnSegmentedButtonValueChanged(val fieldId: String, val value: String) : ScreenAction
