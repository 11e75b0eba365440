package unnamed

import at.syrodor.R
import at.syrodor.dialogs.DialogButton

/**
 * The dialogs' plain OK and Cancel buttons; each read gives a new button, since a dialog's
 * arguments hold the button that they are given.
 */
object DialogButtons {
    val OK: DialogButton
        get() = DialogButton()

    val CANCEL: DialogButton
        get() = DialogButton(buttonId = R.id.dialog_button_cancel, textId = R.string.dialog_button_text_cancel)
}
