/*
 * Base screen for reporting an advert: the subclass supplies the Report, and this screen builds
 * the form, copies the typed message and email into that report, and shows errors from a
 * ReportAdvertFormValidator. The toolbar send text and the form button both call submitReport,
 * which turns error display on. From then on, every text change reruns validation. A loading view
 * covers the form once it is built.
 */
package at.syrodor.addetail

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.core.JobCoroutineScope
import app.core.JobDelegate
import app.core.common.loading.LoadingView
import app.core.inject.InjectDelegate
import app.core.screen.Screen
import app.core.screen.ScreenFlow
import app.core.store.AdvertRequestStore
import app.core.store.UserCredentialStore
import app.core.ui.ScreenUiHelper
import app.core.util.configureInput
import app.core.util.dpToPx
import app.core.util.getColor
import app.core.util.setStatusBarColor
import app.core.util.showView
import app.core.util.toLocalizedString
import app.core.widget.FormsInputView

import at.syrodor.R
import at.syrodor.addetail.model.ReportAdvertFormValidator
import at.syrodor.convenience.setMaxLength
import at.syrodor.models.reportad.Report
import at.syrodor.whsvg.SvgImageView
import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView
import at.syrodor.widget.FormsButtonWithIcon

import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.functions.Consumer

import kotlinx.coroutines.Job

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.lines
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

abstract class AbsReportScreen(screenFlow: ScreenFlow) : Screen(screenFlow), ScreenUiHelper, JobCoroutineScope {
    override val activity: AppCompatActivity = screenActivity

    override val job: Job by JobDelegate()

    val advertRequestStore: AdvertRequestStore by InjectDelegate(AdvertRequestStore::class.java, "NONE", true, null)
    val userCredentialsStore: UserCredentialStore by InjectDelegate(UserCredentialStore::class.java, "NONE", true, null)

    lateinit var textView: FormsInputView
    lateinit var emailView: FormsInputView
    lateinit var reportButton: FormsButtonWithIcon
    lateinit var radioContainer: FrameLayout
    lateinit var reportReasonsLoadingView: LoadingView

    /**
     * Built on first use from report, so the subclass's report must be ready before the first
     * validation; a subclass can override this to use other rules.
     */
    open val reportFormValidator: ReportAdvertFormValidator by lazy {
        ReportAdvertFormValidator(report)
    }

    abstract val report: Report

    /**
     * False until the first submit. While it is false, showValidationErrors does nothing, so a
     * fresh form shows no errors while the user types.
     */
    private var showErrorOnInvalidField: Boolean by stateDelegate(default = false)

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        val root = inflater.inflate(2131493246, parent, false)
        // The toolbar back icon ends the flow without submitting.
        root.findViewById<SvgImageView>(R.id.svg_toolbar_screen_request)
                .setOnClickListener { screenFlow.setFlowResultAndFinish() }
        root.findViewById<TextView>(R.id.send_toolbar_screen_request).run {
            text = 2131821594.toLocalizedString()
        }
        // The toolbar send text takes the same path as the form's report button.
        root.findViewById<TextView>(R.id.send_toolbar_screen_request)
                .setOnClickListener { submitReport() }
        return root
    }

    override fun onActiveChanged(isActive: Boolean) {
        super.onActiveChanged(isActive)
        // Cancels this scope's job on every change, whether the screen becomes active or inactive,
        // which stops any running coroutines.
        job.cancel()
    }

    override fun onPause() {
    }

    /**
     * Subclasses may override this; the base version only switches error display on and shows the
     * current errors.
     */
    open fun submitReport() {
        showErrorOnInvalidField = true
        showValidationErrors(showErrorOnInvalidField)
    }

    open fun showValidationErrors(isShowErrorOnInvalidField: Boolean) {
        // Example: typing before any submit passes false and returns here, so no error text
        // appears.
        if (isShowErrorOnInvalidField.not()) return

        // Each error names its edit text by id and carries a message resource. Errors for other
        // field ids are ignored. This method never clears an error; the text consumers clear the
        // error of the field being edited.
        reportFormValidator.validate(generateErrors = true).forEach {
            when (it.fieldId) {
                R.id.report_advert_form_message_edit_text -> textView.error = it.messageId.toLocalizedString()
                R.id.report_advert_form_email_edit_text -> emailView.error = it.messageId.toLocalizedString()
            }
        }
    }

    override fun afterInflate(bundle: Bundle?) {
        // Update statusbar color
        setStatusBarColor(screenActivity, getColor(2131100761))

        val container = view.findViewById<LinearLayout>(R.id.container)
        // Removes whatever the inflated layout put in the container, so the form built below is
        // its only content.
        container.removeAllViews()
        AnkoContext.createDelegate(container).relativeLayout {
            verticalLayout {
                radioContainer = frameLayout().lparams(width = matchParent, height = wrapContent)

                textView = ankoView({ FormsInputView(it) }, 0) {
                    id = R.id.reportAddRequest_messageInputView
                    editText.apply {
                        id = R.id.report_advert_form_message_edit_text
                        gravity = Gravity.TOP
                        singleLine = false
                        lines = 5
                        hint = 2131821596.toLocalizedString()
                        configureInput(this, this.id, 5)
                        setMaxLength(280)
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                                InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        // skipInitialValue drops the current text that textChanges emits on
                        // subscribe, so subscribing does not overwrite report.message or trigger
                        // validation before the user types.
                        textChanges().skipInitialValue().subscribe(MessageConsumer(this@ankoView, this@AbsReportScreen))
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    margin = dpToPx(4)
                }

                emailView = ankoView({ ClearableFormsInputView(it) }, 0) {
                    id = R.id.reportAddRequest_emailInputView
                    editText.apply {
                        id = R.id.report_advert_form_email_edit_text
                        hint = 2131821595.toLocalizedString()
                        // The two flags occupy different bits, so adding them equals or-ing them:
                        // 0x20 plus 0x01 gives 0x21.
                        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS + InputType.TYPE_CLASS_TEXT
                        textChanges().skipInitialValue().subscribe(EmailConsumer(this@ankoView, this@AbsReportScreen))
                    }
                    setLeftDrawable(2131755068)
                }.lparams(width = matchParent, height = wrapContent) {
                    margin = dpToPx(4)
                }

                reportButton = ankoView({ FormsButtonWithIcon(it) }, 0) {
                    setOnClickListener { submitReport() }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dpToPx(8)
                }
            }.lparams(width = matchParent, height = matchParent)

            // Added after the form column in the same RelativeLayout and filling it, so it is
            // drawn over the whole form and starts visible.
            reportReasonsLoadingView = ankoView({ LoadingView(it) }, 0) {
                showView(this)
            }.lparams(width = matchParent, height = matchParent)
        }

    }

     /**
      * Nested, not inner, so the screen is passed in, yet it can still read the private
      * showErrorOnInvalidField. The report is updated first and the field's own error is cleared,
      * so revalidation sets that error again only if the new text is still invalid.
      */
     class MessageConsumer(private val view: FormsInputView, private val screen: AbsReportScreen) : Consumer<CharSequence> {
         override fun accept(t: CharSequence) {

             with(screen.report) {
                 message = t.toString()
             }
             view.clearError()
             screen.showValidationErrors(screen.showErrorOnInvalidField)
         }
     }

     /**
      * Same steps as MessageConsumer, for the email field and report.emailAddress.
      */
     class EmailConsumer(private val view: ClearableFormsInputView, private val screen: AbsReportScreen) : Consumer<CharSequence> {
         override fun accept(t: CharSequence) {
             with(screen.report) {
               emailAddress = t.toString()
             }
             view.clearError()
             screen.showValidationErrors(screen.showErrorOnInvalidField)
         }
     }
}
