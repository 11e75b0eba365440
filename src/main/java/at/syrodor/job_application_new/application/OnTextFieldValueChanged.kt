/*
 * Screen action pairing a text field's id with its value.
 */
package at.syrodor.job_application_new.application


data class OnTextFieldValueChanged(
    val fieldId: String,
    val value: String,
) : ScreenAction
