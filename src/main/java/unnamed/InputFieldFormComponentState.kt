/*
 * Holds the state of one text input in a form: its ids, editable TextFieldState, content type,
 * display texts, length and fraction-digit limits, and the inactive, required and error flags.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import at.syrodor.models_new.aza.InputFieldContentTypeModel

data class InputFieldFormComponentState internal constructor(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val textFieldState: TextFieldState,
    val contentType: InputFieldContentTypeModel,
    val placeholder: String?,
    val inputPrefix: String?,
    val inputPrefixIcon: ImageConfig?,
    val inputSuffix: String?,
    val supportingText: String?,
    val maxLength: Int?,
    val decimalMaxFractionDigits: Int?,
    val isInactive: Boolean,
    val isRequired: Boolean,
    val isError: Boolean,
    val errorMessage: String?,
) : FormComponentState
