// Java's entry to foundation's TextFieldState constructor (its initial selection is a TextRange, so the
// constructor that Java could call is synthetic): a state with the initial text and the cursor at its
// end, as the constructor's defaults give.
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

object TextFieldStates {
    @JvmStatic
    fun textFieldState(initialText: String?): TextFieldState = TextFieldState(initialText ?: "")
}
