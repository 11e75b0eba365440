/*
 * Asks the user for one line of text and reports it to the host listener. putTextInputArguments
 * stores optional message, hint and error string ids plus an initial text, writing each one only
 * when it is non-null. onCreateDialog replaces the bottom layout's contents with a message view
 * and an input view built with the Anko DSL, reading 0 as an absent string id. The confirm button
 * either shows the empty-input error or dismisses the dialog and sends the text.
 */
package at.syrodor.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doOnTextChanged
import at.syrodor.R
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import unnamed.DimensionUtils
import unnamed.FormsInputIconView
import unnamed.TextInputArgs
import unnamed.ViewHelper
import unnamed.formsInputIcon

class TextInputDialog : DialogBase() {

    /**
     * This stays null until onCreateDialog builds the input, and the confirm handler does nothing
     * before then.
     */
    var inputLayout: FormsInputIconView? = null


    fun putTextInputArguments(args: TextInputArgs) {
        val b = Bundle()
        DialogBase.putDialogArguments(b, args)
        args.messageId?.let {
            b.putInt(ARG_MESSAGE_ID, it)
        }
        args.inputHintId?.let {
            b.putInt(ARG_INPUT_HINT_ID, it)
        }
        args.errorEmptyTextId?.let {
            b.putInt(ARG_ERROR_EMPTY_TEXT_ID, it)
        }
        args.initialInputText?.let {
            b.putString(ARG_INITIAL_INPUT_TEXT, it)
        }
        arguments = b
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = buildDialogLayout(R.layout.dialog_text_input)
        val bottomLayout = layout.findViewById<LinearLayout>(R.id.bottomLayout)
        // Any views from the layout file are removed so that only the views built below remain.
        bottomLayout.removeAllViews()
        bottomLayout.verticalLayout {
            textView {
                id = R.id.input_text_message
                // The color is resolved from the theme's primary text attribute rather than a
                // fixed value.
                textColor = DimensionUtils.resolveColorAttr(android.R.attr.textColorPrimary, this)
                gravity = Gravity.CENTER_HORIZONTAL
                ViewHelper.setTextSizeFromResource(this, R.dimen.textsizeLarge)
                arguments?.let {
                    // A 0 means no message was given, so the text view stays empty.
                    val index = it.getInt(ARG_MESSAGE_ID, 0)
                    if (index != 0) {
                        text = getString(index)
                    }
                }
            }.lparams(matchParent, wrapContent)
            inputLayout = formsInputIcon {
                id = R.id.input_text_layout
                arguments?.let {
                    val index = it.getInt(ARG_INPUT_HINT_ID, 0)
                    if (index != 0) {
                        setHint(getString(index))
                    }
                }
                editText.apply {
                    id = R.id.input_text_view
                    // A missing initial text sets null, which leaves the field empty.
                    setText(arguments?.getString(ARG_INITIAL_INPUT_TEXT, null))
                    // Typing clears the error that an empty confirm showed on the surrounding input
                    // view.
                    doOnTextChanged { _, _, _, _ -> this@formsInputIcon.resetState() }
                    requestFocus()
                }
            }.lparams(matchParent, wrapContent) {
                // dip converts 8 dp to pixels for the current display.
                topMargin = dip(8)
            }
        }

        val buttonLayout = layout.findViewById<View>(R.id.dialog_button_confirm)
        buttonLayout.setOnClickListener {
            val input = inputLayout ?: return@setOnClickListener
            val inputText: String = input.text
            if (inputText.isBlank()) {
                // With no error id stored this reads 0, so blank input leaves the dialog open
                // without any message.
                val errorTextId = arguments?.getInt(ARG_ERROR_EMPTY_TEXT_ID) ?: 0
                if (errorTextId != 0) {
                    input.setError(getString(errorTextId))
                }
            } else {
                // Only non-blank input closes the dialog and is reported, and it is sent
                // untrimmed, as the confirm button's result (the number its callers read).
                dismiss()
                // The text travels under the EXTRA_INPUT key in the result Bundle.
                getListener()?.notifyResult(R.id.dialog_button_confirm, getDialogId(), Bundle().apply {
                    putString("EXTRA_INPUT", inputText)
                })
            }
        }

        // The dialog is always cancelable.
        return createDialog(layout, true)
    }

    companion object {

        const val ARG_INITIAL_INPUT_TEXT = "ARG_INITIAL_INPUT_TEXT"
        const val ARG_ERROR_EMPTY_TEXT_ID = "ARG_ERROR_EMPTY_TEXT_ID"
        const val ARG_INPUT_HINT_ID = "ARG_INPUT_HINT_ID"
        const val ARG_MESSAGE_ID = "ARG_MESSAGE_ID"
    }

}
