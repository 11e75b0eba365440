package unnamed

import android.content.Intent
import at.syrodor.dialogs.DialogButton
import at.syrodor.dialogs.MessageDialog

/**
 * The settings of a [MessageDialog]: the shared dialog settings, with [id] another name for the
 * dialog id, [titleId] for the title resource and [style] for the confirm button, and the message.
 */
open class MessageDialogBuilder : BaseViewModel2() {
    var id: Int
        get() = dialogId
        set(value) {
            dialogId = value
        }

    var style: DialogButton?
        get() = positiveButton
        set(value) {
            positiveButton = value
        }

    var titleId: Int?
        get() = titleRes
        set(value) {
            titleRes = value
        }

    var message: String? = null

    /**
     * The message as a string resource, shown when no [message] text is given.
     */
    var messageId: Int = 0

    /** Whether back or a touch outside closes the dialog. */
    var isCancelable: Boolean = true

    /** Started by the confirm button, when given. */
    var intent: Intent? = null
}

/**
 * Makes a [MessageDialog] with the settings of [builder].
 */
fun createMessageDialog(builder: MessageDialogBuilder): MessageDialog =
    MessageDialog().apply { setup(builder) }
