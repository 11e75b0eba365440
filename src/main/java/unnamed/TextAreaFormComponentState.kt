/*
 * Immutable state for one text-area form field: label, placeholder and supporting text, an
 * optional character limit with a counter flag, a line count, and inactive, required and error
 * flags with a nullable message. The editable text lives in textFieldState.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class TextAreaFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val textFieldState: TextFieldState,
    val placeholderText: String?,
    val supportingText: String?,
    val maxCharacterCount: Int?,
    val showCharacterCounter: Boolean,
    val numberOfLines: Int,
    val isInactive: Boolean,
    val isRequired: Boolean,
    val isError: Boolean,
    val errorMessage: String?
) : FormComponentState
