/*
 * Builds the username dialog's view in onCreateDialog. The custom view container of the base
 * layout is emptied, then filled with a vertical layout holding a message line and first- and
 * last-name inputs. Each text comes from an int resource id in the arguments, where a missing key
 * or 0 leaves it unset. The positive button is wired to a ClickDispatcher. The two input fields
 * are assigned only here, so anything that reads them must run after onCreateDialog.
 */
package at.syrodor.ad_detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import at.syrodor.dialogs.DialogBase
import androidx.core.widget.doOnTextChanged
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import unnamed.FormsInputIconView
import unnamed.dpToPxInt
import unnamed.formsInputIcon
import unnamed.resolveColorAttr
import unnamed.textSizeFromResource
import unnamed.ClickDispatcher
import at.syrodor.R

/**
 * Dialog with a message line and first/last name inputs. The positive button checks that the
 * first name is filled and hands both names to the listener (ClickDispatcher kind 2).
 */
class UsernameUpdateDialog : DialogBase() {
    /**
     * lateinit, so reading either field before onCreateDialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstNameField: FormsInputIconView
    lateinit var lastNameField: FormsInputIconView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = buildDialogLayout(2131558543)
        dialogView.findViewById<LinearLayout>(R.id.dialog_custom_view_container).apply {
            // Removes whatever the inflated layout placed in the container, so only the views
            // built below are shown.
            this.removeAllViews()
            AnkoContext.createDelegate(this).verticalLayout {
                textView {
                    this.id = R.id.dialog_message_view
                    this.setTextColor(
                        this.resolveColorAttr(android.R.attr.textColorPrimary)
                    )
                    this.textSizeFromResource(2131165554)
                    this.gravity = Gravity.CENTER_HORIZONTAL
                    // A null arguments bundle and a missing key both give 0, and 0 skips setting
                    // the text.
                    val messageRes = arguments?.getInt("ARG_MESSAGE_ID", 0) ?: 0
                    if (messageRes != 0) {
                        this.text = getString(messageRes)
                    }
                }.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // formsInputIcon returns the created view, which is stored here and given its
                // layout params in also.
                firstNameField = formsInputIcon {
                    id = R.id.dialog_first_name_input
                    val hintRes = arguments?.getInt("ARG_INPUT_HINT_FIRST_NAME_ID", 0) ?: 0
                    if (hintRes != 0) {
                        setHint(getString(hintRes))
                    }
                    editText.let { edit ->
                        edit.id = R.id.dialog_input_first_name_edit_text
                        // Person-name text input that capitalizes the first letter of sentences.
                        edit.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        // Every edit of the first name calls resetState. The last-name input below
                        // has no such listener.
                        edit.doOnTextChanged { _, _, _, _ -> resetState() }
                    }
                }.also { field ->
                    field.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also { layout -> layout.topMargin = dpToPxInt(8) }
                }

                // Built the same way as the first-name input, but with its own ids and hint key.
                lastNameField = formsInputIcon {
                    id = R.id.dialog_last_name_input
                    val hintRes = arguments?.getInt("ARG_INPUT_HINT_LAST_NAME_ID", 0) ?: 0
                    if (hintRes != 0) {
                        setHint(getString(hintRes))
                    }
                    editText.let { edit ->
                        edit.id = R.id.dialog_input_last_name_edit_text
                        edit.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    }
                }.also { field ->
                    field.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also { layout -> layout.topMargin = dpToPxInt(8) }
                }
            }
        }
        dialogView.findViewById<View>(R.id.dialog_positive_button).apply {
            // The click goes through ClickDispatcher with this dialog and kind 2 rather than a
            // local lambda.
            this.setOnClickListener(ClickDispatcher(this@UsernameUpdateDialog, 2))
        }
        // Returns the dialog created from the fully built view, so all the views above must exist
        // before this call.
        return createDialog(dialogView, true)
    }
}
