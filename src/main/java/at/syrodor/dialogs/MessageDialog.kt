package at.syrodor.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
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
            it.putParcelable(KEY_INTENT, builder.intent)
        }
        isCancelable = builder.isCancelable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = buildDialogLayout(R.layout.dialog_message)
        val messageId = arguments?.getInt(KEY_MESSAGE_ID) ?: 0
        view.findViewById<TextView>(R.id.dialog_message_text).text =
            arguments?.getString(KEY_MESSAGE) ?: if (messageId != 0) getString(messageId) else null
        // A builder's intent (such as the app settings) is started by the confirm button instead of
        // reporting it.
        arguments?.getParcelable<Intent>(KEY_INTENT)?.let { intent ->
            view.findViewById<View>(R.id.dialog_button_confirm).setOnClickListener {
                dismiss()
                startActivity(intent)
            }
        }
        return createDialog(view, isCancelable)
    }

    companion object {
        const val KEY_MESSAGE = "ARG_MESSAGE"
        const val KEY_MESSAGE_ID = "ARG_MESSAGE_ID"
        const val KEY_INTENT = "ARG_INTENT"
    }
}
