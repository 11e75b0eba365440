// The form's outlined text field over a TextFieldState (written from its caller, the contact data form's text
// field items): label, hint, the error text under it (else the optional marker), the length limit and the
// keyboard; material3 1.3 has no state-based outlined field, so it is foundation's BasicTextField with
// material3's outlined decoration. Java callers drop the R8 mask; keyboardOptions is the Java entry to
// KeyboardOptions (its keyboard type and IME action are value classes).
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

object TextFieldUtils {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun textField(
        state: TextFieldState, label: String, modifier: Modifier?, hint: String?, optionalLabel: String?,
        errorText: String?, isError: Boolean, inputTransformation: InputTransformation?, keyboardOptions: KeyboardOptions?
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val colors = OutlinedTextFieldDefaults.colors()
        BasicTextField(
            state = state,
            modifier = modifier ?: Modifier,
            inputTransformation = inputTransformation,
            textStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            lineLimits = TextFieldLineLimits.SingleLine,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary),
            decorator = { innerTextField ->
                val supporting = if (isError) errorText else optionalLabel
                OutlinedTextFieldDefaults.DecorationBox(
                    value = state.text.toString(),
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = { Text(label) },
                    placeholder = hint?.let { { Text(it) } },
                    supportingText = supporting?.let { { Text(it) } },
                    colors = colors,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = true, isError = isError, interactionSource = interactionSource, colors = colors
                        )
                    }
                )
            }
        )
    }

    /** KeyboardOptions with Compose's keyboard type and IME action numbers (3 = Number, 1 = Text; 6 = Next). */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, imeAction: Int): KeyboardOptions {
        val type = when (keyboardType) {
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        }
        val action = when (imeAction) {
            0 -> ImeAction.None
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        }
        return KeyboardOptions(keyboardType = type, imeAction = action)
    }
}
