/*
 * Immutable state of an engine-power input field: its label, editable text, selected unit and
 * optional error message.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import at.syrodor.convenience.common.EnginePowerUnit

data class EnginePowerInputFieldFormComponentState(
    override val id: String,
    override val fieldKey: String,
    val label: String,
    val textFieldState: TextFieldState,
    val selectedUnit: EnginePowerUnit,
    val isError: Boolean,
    val errorMessage: String?,
) : FormComponentState
