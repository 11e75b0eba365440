package unnamed

import androidx.compose.ui.focus.FocusState

/**
 * The job application form's text field focus callback (written; the decompiled form remembered it per item
 * under a made-up merged lambda): when the field loses the focus it had, the item is validated, which shows
 * its error message under the field. The first report (not focused) comes before any focus and checks nothing.
 */
class FocusLossValidator(private val item: TextFieldItem) : (FocusState) -> Unit {
    private var hadFocus = false

    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            hadFocus = true
        } else if (hadFocus) {
            hadFocus = false
            item.isValid()
        }
    }
}
