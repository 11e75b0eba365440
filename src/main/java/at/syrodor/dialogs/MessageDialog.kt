package at.syrodor.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import at.syrodor.R
import unnamed.MessageDialogBuilder

/**
 * A dialog that shows a message under its caption, with the buttons that its builder gave; the
 * buttons report to the activity as DialogBase's do.
 */
open class MessageDialog : DialogBase() {

    /**
     * Takes the settings of [builder] as the dialog's arguments.
     */
    fun setup(builder: MessageDialogBuilder) {
        arguments = Bundle().also {
            putDialogArguments(it, builder)
            it.putString(KEY_MESSAGE, builder.message)
            it.putInt(KEY_MESSAGE_ID, builder.messageId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = buildDialogLayout(R.layout.dialog_message)
        val messageId = arguments?.getInt(KEY_MESSAGE_ID) ?: 0
        view.findViewById<TextView>(R.id.dialog_message_text).text =
            arguments?.getString(KEY_MESSAGE) ?: if (messageId != 0) getString(messageId) else null
        return createDialog(view, true)
    }

    companion object {
        const val KEY_MESSAGE = "ARG_MESSAGE"
        const val KEY_MESSAGE_ID = "ARG_MESSAGE_ID"
    }
}
