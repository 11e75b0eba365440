/*
 * Controls the send button of a job application form. The lateinit views must be assigned before
 * updateSendEnabled or setSendEnabled runs, or Kotlin throws on first access. attachmentStates
 * starts empty in the constructor and is what decides whether updateSendEnabled may enable
 * sending.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.customviews.forms.buttons.FormsButtonWithIcon
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.customviews.widgets.FormsAttachmentProgressView.AttachmentState
import at.syrodor.job_application.applicationlegacy.LegacyJobApplicationScreen
import java.util.HashMap

class JobApplicationFormController : ViewBinderBase {
    lateinit var footerLayout: LinearLayout
    lateinit var formBinding: SingleGenderSelectorView
    lateinit var titleView: FormsInputIconView
    lateinit var infoView: FormsInputIconView
    lateinit var errorView: FormsInputIconView
    lateinit var messageInput: FormsInputView
    lateinit var attachmentPanel: FileUploadErrorView
    lateinit var sendApplicationButton: FormsButtonWithIcon
    lateinit var binding: RegistryBuilder

    val viewModel: ActivityContext
    val screenHost: LegacyJobApplicationScreen?
    val formState: ResettableHolder
    val keyboardHider: KeyboardHider
    /**
     * Keyed by string. With no entries, updateSendEnabled enables sending at once.
     */
    val attachmentStates: HashMap<String, AttachmentProgressView>

    constructor(viewModel: ActivityContext2, screenHost: LegacyJobApplicationScreen?, formState: ResettableHolder, keyboardHider: KeyboardHider) {
        this.viewModel = viewModel
        this.screenHost = screenHost
        this.formState = formState
        this.keyboardHider = keyboardHider
        attachmentStates = HashMap()
    }

    fun updateSendEnabled() {
        if (!attachmentStates.isEmpty()) {
            for (mapEntry in attachmentStates.entries) {
                // One uploading attachment is enough to return early and leave the button as it
                // was; this method only ever enables. For example, with two entries, one of them
                // UPLOADING, setSendEnabled is never reached.
                if (mapEntry.value.attachmentState === AttachmentState.UPLOADING) {
                    return
                }
            }
        }
        setSendEnabled(true)
    }

    fun setSendEnabled(z: Boolean) {
        sendApplicationButton.isEnabled = z
        // The send section's hint text view gets the same flag as the button. The cast throws if
        // sendSection is not a SendSectionBinding.
        addButtonStyle4(
            (binding.sendSection as SendSectionBinding).hintText as TextView,
            8,
            z)
    }

    fun resourceString(resId: Int): String {
        // The empty array means the string is looked up with no format arguments.
        val arr = arrayOfNulls<Any>(0)
        return getLocalizedString(
            viewModel,
            resId,
             *arr)
    }
}
