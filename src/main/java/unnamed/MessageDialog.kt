package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import at.syrodor.R
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.DialogButton

/**
 * The settings of a [MessageDialog]: the shared dialog settings, with [id] another name for the
 * dialog id, and the message.
 */
class MessageDialogBuilder : BaseViewModel2() {
    var id: Int
        get() = dialogId
        set(value) {
            dialogId = value
        }

    /**
     * The button that confirms the message: another name for the positive button.
     */
    var style: DialogButton?
        get() = positiveButton
        set(value) {
            positiveButton = value
        }

    var message: String? = null
}

/**
 * A dialog that shows a message under its caption, with the buttons that its builder gave; the
 * buttons report to the activity as DialogBase's do.
 */
class MessageDialog : DialogBase() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = buildDialogLayout(R.layout.dialog_message)
        view.findViewById<TextView>(R.id.dialog_message_text).text = arguments?.getString(KEY_MESSAGE)
        return createDialog(view, true)
    }

    companion object {
        const val KEY_MESSAGE = "ARG_MESSAGE"
    }
}

/**
 * Makes a [MessageDialog] with the settings of [builder].
 */
fun createMessageDialog(builder: MessageDialogBuilder): MessageDialog =
    MessageDialog().apply {
        arguments = Bundle().also {
            DialogBase.putDialogArguments(it, builder)
            it.putString(MessageDialog.KEY_MESSAGE, builder.message)
        }
    }
