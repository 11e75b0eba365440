package at.syrodor.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import unnamed.FormsInputIconView
import unnamed.HintUpdater
import unnamed.ScreenClickListener
import unnamed.TaggedCallbackAdapter
import unnamed.TextChangeMapper
import unnamed.TextInputArgs
import unnamed.ViewClickObservable
import unnamed.ViewHelper
import unnamed.ViewUtils5

class TextInputDialog : DialogBase() {

    var inputLayout: FormsInputIconView? = null


    /**
     * Optional ids are stored only when non-null; readers treat a missing id as 0, meaning not
     * set.
     */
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        val layout = buildDialogLayout(R.layout.dialog_text_input)
        val bottomLayout = layout.findViewById<LinearLayout>(R.id.bottomLayout)
        // The layout's default bottom views are dropped and replaced by the message and input
        // built below.
        bottomLayout.removeAllViews()
        bottomLayout.verticalLayout {
            textView {
                id = R.id.input_text_message
                textColor = ViewHelper.resolveColorAttr(this, android.R.attr.textColorPrimary)
                gravity = Gravity.CENTER_HORIZONTAL
                ViewUtils5.setTextSizeFromResource(this, R.dimen.textsizeLarge)
                arguments?.let {
                    // 0 stands for no message resource, and the text view is then left empty.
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
                        hint = getString(index)
                    }
                }
                editText.apply {
                    id = R.id.input_text_view
                    // A missing initial text is passed as null, which leaves the field empty.
                    setText(arguments?.getString(ARG_INITIAL_INPUT_TEXT, null))
                    // Changes to the edit text feed back into the surrounding input view through
                    // the subscribed callback.
                    TextChangeMapper(ViewClickObservable(this, 1), 0)
                        .subscribe(TaggedCallbackAdapter(HintUpdater(this@formsInputIcon, 1), 8))
                    // Focus is requested so that typing can start as soon as the dialog opens.
                    requestFocus()
                }
            }.lparams(matchParent, wrapContent) {
                topMargin = ViewHelper.dip(this@verticalLayout, 8)
            }
        }

        val buttonLayout = layout.findViewById<View>(R.id.bottom_button)
        buttonLayout.setOnClickListener(ScreenClickListener(this, 27))

        return createDialog(layout, true)
    }

    companion object {

        const val ARG_INITIAL_INPUT_TEXT = "ARG_INITIAL_INPUT_TEXT"
        const val ARG_ERROR_EMPTY_TEXT_ID = "ARG_ERROR_EMPTY_TEXT_ID"
        const val ARG_INPUT_HINT_ID = "ARG_INPUT_HINT_ID"
        const val ARG_MESSAGE_ID = "ARG_MESSAGE_ID"
    }

}
