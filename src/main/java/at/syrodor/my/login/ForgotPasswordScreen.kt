/*
 * Lets a user request a password reset by email. onCreateContent builds an email field and a
 * submit button into the layout's container, pre-filling the address from the request model or
 * from the stored user email. Submitting turns on error display and validates; when no errors
 * remain, it shows a loading state and runs the request with forgotPassword. The outcome comes
 * back through onResult or onError, which hide the loading and then open a guide screen or an
 * error screen, or show the error. Use case listeners are attached in onResumeHook, detached in
 * onStopHook and cancelled in onDestroyHook.
 */
package at.syrodor.my.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.StateDelegate
import at.syrodor.customviews.forms.inputviews.FormsInputView as FormsPasswordField
import app.core.login.repository.LoginRepository
import unnamed.UseCaseCallback as NetworkCallbacks
import unnamed.UseCaseExecutor as NetworkUseCaseBinder
import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.runBlocking
import unnamed.ScreenNavigator2 as ScreenFlowTrait
import unnamed.CredentialStore as TrackingSettings
import app.core.tracking.page.PageTracker
import at.syrodor.tracking.xiti.XitiTracker
import app.ui.widget.shapes.RippleHelper.buildRectangleShape as buildShape
import unnamed.DimensionUtils.dp as dpToPx
import at.syrodor.R
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecases.user.ForgotPassword
import at.syrodor.network_usecases.user.ForgotPasswordResult
import unnamed.BaseScreenFragment as Screen
import at.syrodor.screenmodels.login.VerificationError
import at.syrodor.screenmodels.login.VerificationErrorScreenModel
import com.jakewharton.rxbinding3.widget.textChanges
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.koin.core.component.inject
import java.util.UUID

/**
 * Implements NetworkCallbacks so the request outcome is delivered to onResult and onError; the
 * screen_forgotpassword layout supplies the toolbar and the container that onCreateContent fills.
 */
class ForgotPasswordScreen(
    screenFlowTrait: ScreenFlowTrait
) : Screen(
    screenFlowTrait,
    R.layout.screen_forgotpassword
),
    NetworkCallbacks {

    private val xitiTracker: XitiTracker by inject()
    private val trackingService: PageTracker by inject()

    private val networkUseCaseBinder: NetworkUseCaseBinder by inject()
    private val textProvider: TrackingSettings by inject()
    private val loginRepository: LoginRepository by inject()
    /**
     * Request model held through StateDelegate bound to this screen, starting as a new
     * ForgotPassword(); text edits write its email.
     */
    var forgotPassword: ForgotPassword by StateDelegate(this, ForgotPassword())
    /**
     * Created on first use from whichever forgotPassword instance is current at that moment, and
     * kept afterwards.
     */
    private val validator by lazy { ForgotPassWordValidator(forgotPassword) }
    /**
     * Stays false until the first submit, so typing shows no errors before the user has tried to
     * send.
     */
    private var showErrorOnInvalidField by StateDelegate(this, false)

    /**
     * Assigned in onCreateContent; showEmailError reads it, so it must not run before the content
     * is built.
     */
    private lateinit var emailView: FormsPasswordField

    override fun initLayout() {
        // Sets the back icon and makes the toolbar navigation behave like the system back action.
        rootView!!.findViewById<Toolbar>(R.id.toolbar_screen_forgotPassword).navigationIcon = createIconFor(this,
            at.syrodor.common_resources.R.raw.icon_back
        )
        rootView!!.findViewById<Toolbar>(R.id.toolbar_screen_forgotPassword).setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
    }

    private fun submitForm() {
        // Set before validating so showEmailError passes its guard; from then on every text change
        // revalidates live.
        showErrorOnInvalidField = true
        showEmailError()

        // The request goes out only when validation finds no errors; otherwise the field keeps the
        // message just set.
        if (!validator.hasErrors()) {
            lazyEventHandler.value.hideKeyboard()
            router.showLoading(null)
            NetworkCallbacks.execute(this, loginRepository, forgotPassword)
        }
    }

    private fun showEmailError() {
        if (!showErrorOnInvalidField) return
        val errors = validator.validate(true)
        // Clears the previous error first, so a corrected address drops the message; only errors
        // tied to the email edittext id are shown.
        emailView.resetState()
        errors.forEach {
            if (it.viewId == R.id.edittextScreenForgotPasswordMail) {
                emailView.setError(getStringById(it.messageResId))
            }
        }
    }

    override fun bindViews() {}

    override fun getUseCaseExecutor() = networkUseCaseBinder

    override fun onStopHook() {
        detachUseCaseListeners()
    }

    override fun onResumeHook() {
        attachUseCaseListeners()
    }

    override fun onDestroyHook() {
        cancelUseCases()
    }

    override fun onResult(useCaseClass: Class<*>, result: Any) {
        router.hideLoading()
        // The cast assumes the only use case this screen runs yields a ForgotPasswordResult.
        val forgotPasswordResult = result as ForgotPasswordResult
        // A null status fails this check and takes the error branch.
        if (forgotPasswordResult.status.equals("SUCCESS")) {
            activityHost.goToScreen(ChangePasswordGuideScreen(activityHost), null, false, true)
        } else {
            // A missing status or a missing requestVerificationEmail link becomes an empty string
            // in the error model.
            val screenModel = VerificationErrorScreenModel(
                VerificationError(
                    forgotPasswordResult.status ?: "",
                    forgotPasswordResult.statusType,
                    forgotPasswordResult.contextLinkList.getContext("requestVerificationEmail")?.uri
                        ?: ""
                ),
                when {
                    // NOT_VERIFIED gets its own caption; every other failure status uses the
                    // generic forgot-password caption.
                    forgotPasswordResult.status == "NOT_VERIFIED" -> getStringById(R.string.verification_error_deleted_caption)
                    else -> getStringById(R.string.forgotPassword_caption)
                }
            )
            VerificationErrorScreen(activityHost).also {
                it.verificationErrorScreenModel = (screenModel)
            }.run {
                // Qualified because inside run, this is the new error screen; the error screen is
                // opened with true as the third argument, unlike the success path.
                this@ForgotPasswordScreen.activityHost.goToScreen(this, null, true, true)
            }
        }
    }

    override fun onError(useCaseClass: Class<*>, error: Throwable) {
        router.hideLoading()
        router.showError(error)
    }

    override fun notifyResult(
            requestCode: Int,
            resultCode: Int,
            data: Bundle?
    ) {
        // Closes the whole activity only when the returned code matches the success dialog id;
        // other results are ignored.
        if (resultCode == at.syrodor.dialogs.R.id.dialog_forgotPassword_success) {
            activityHost.getActivityContext().finish()
        }
    }

    fun getInitialEmail(): String {
        // The stored email is read only when the model has none, and that read blocks the calling
        // thread until it returns; if both are null, the result is an empty string.
        return forgotPassword.email ?: runBlocking { textProvider.getUserEmail() }.orEmpty()
    }

    override fun onCreateContent() {
        rootView!!.findViewById<LinearLayout>(R.id.forgot_password_container).apply {
            removeAllViews()
            AnkoContext.createDelegate(this).verticalLayout {
                textView {
                    text = getStringById(R.string.forgotPassword_message)
                    textSize = 14F
                }.lparams(width = wrapContent, height = wrapContent)

                ankoView({ ClearableFormsInputView(it) }, theme = 0) {
                    id = R.id.inputViewScreenForgotPasswordMail

                    editText.apply {
                        id = R.id.edittextScreenForgotPasswordMail
                        hint = getStringById(R.string.login_hint_email)
                        inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        typeface = Typeface.DEFAULT
                        imeOptions = EditorInfo.IME_ACTION_DONE
                        setText(getInitialEmail())

                        // skipInitialValue drops the emission for the pre-filled text, so the
                        // model's email is only overwritten, and errors only re-checked, after a
                        // real edit.
                        textChanges().skipInitialValue().subscribe {
                            forgotPassword.email = it.toString()
                            showEmailError()
                        }
                    }

                    setLeftDrawable(at.syrodor.common_resources.R.raw.icon_email)

                }.lparams(width = matchParent, height = wrapContent) {
                    // Top margin of 16dp is converted to pixels for the current screen density.
                    topMargin = dpToPx(16)
                }.also {
                    emailView = it
                }

                textView {
                    id = R.id.btnScreenForgotPassword
                    textSize = 16F
                    text = getStringById(R.string.forgotPassword_button)
                    textColor = getColorById(at.syrodor.common_resources.R.color.wh_white)
                    padding = dpToPx(16)
                    gravity = Gravity.CENTER
                    background = ShapeFactory.createRipple {
                        shape = (buildShape {
                            cornerRadius = dpToPx(5).toFloat()
                            color = ContextCompat.getColor(
                                this@textView.context,
                                at.syrodor.common_resources.R.color.wh_cyanblue
                            )
                        })
                    }
                    onClick { submitForm() }
                    // Lets the IME done action also submit; returning true consumes only that
                    // action and passes all others on.
                    setOnEditorActionListener { _, actionId, _ ->
                        when (actionId) {
                            EditorInfo.IME_ACTION_DONE -> {
                                submitForm()
                                true
                            }
                            else -> false
                        }
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dpToPx(32)
                }
            }
        }
    }

    /**
     * Reports the same page view to both trackers, the page tracker as login and Xiti as the
     * forgot-password page.
     */
    override fun trackScreen() {
        trackingService.trackPage("login")
        xitiTracker.trackPage(XitiConstants.forgotPasswordPage(), null)
    }
}
