package at.syrodor.my.login

import android.graphics.Typeface
import android.text.InputType
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import at.syrodor.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.convenience_activity.safeStartActivity
import at.syrodor.customviews.forms.inputviews.FormsPasswordView
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecases.user.ChangePassword
import at.syrodor.screenflow_legacy.Screen
import com.jakewharton.rxbinding2.widget.textChanges
import java.util.UUID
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
import shared.core.graphics.shape.shapeDrawable
import shared.core.loading.showError
import shared.core.loading.showProgress
import shared.core.network.NetworkCallbacks
import shared.core.network.binding.NetworkUseCaseBinder
import shared.core.network.provider.NetworkProvider
import shared.core.state.DelegateFactory
import app.core.tracking.page.PageTracker
import at.syrodor.tracking.xiti.XitiTracker
import shared.core.ui.ScreenFlowTrait
import shared.core.ui.dp
import shared.core.ui.dpFloat
import shared.core.usecases.user.PasswordValidationUseCase

class ChangePasswordScreen(screenFlowTrait: ScreenFlowTrait) : Screen(screenFlowTrait, R.layout.screen_changepassword), NetworkCallbacks {

    /**
     * Errors stay hidden while the user types until the button is first pressed; after that every
     * text change re-validates and shows errors.
     */
    private var showErrorOnInvalidField: Boolean by DelegateFactory.stateDelegate(this, false)
    /**
     * Held in screen state so typed passwords survive recreation; both fields start empty.
     */
    var changePasswordData: ChangePassword by DelegateFactory.stateDelegate(this, ChangePassword(password = "", passwordRepeat = ""))

    private lateinit var newPassword: FormsPasswordView

    override val useCaseProvider: NetworkUseCaseBinder by inject()
    override val networkProvider: NetworkProvider by inject()
    private val xitiTracker: XitiTracker by inject()
    private val pageTracker: PageTracker by inject()
    private val validationUseCase: PasswordValidationUseCase by inject()

    /**
     * A new validator is built on each call so it always checks the current contents of
     * changePasswordData.
     */
    private fun createValidator() = ChangePasswordValidator(changePasswordData)

    override fun buildLayout() {
        view.findViewById<LinearLayout>(R.id.change_password_container).apply {
            // Clears any earlier build so rebuilding the layout does not stack duplicate views.
            removeAllViews()

            AnkoContext.createDelegate(this).apply {
                verticalLayout {
                    textView {
                        text = getString(R.string.changePassword_message)
                        textSize = 14f
                    }
                    ankoView({ FormsPasswordView(it) }, theme = 0) {
                        id = R.id.inputViewScreenChangePasswordNewPassword
                        editText.id = R.id.edittextScreenChangePasswordNewPassword
                        editText.hint = getString(R.string.changePassword_new_hint)
                        
                        editText.imeOptions = EditorInfo.IME_ACTION_DONE
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        editText.typeface = Typeface.DEFAULT

                        // skipInitialValue stops the immediate emission on subscribe, so only real
                        // edits write into changePasswordData and trigger validation.
                        editText.textChanges().skipInitialValue().subscribe {
                            changePasswordData.password = it.toString()
                            updateValidationErrors()
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dp(4)
                        bottomMargin = dp(4)
                    }.also {
                        // Kept so updateValidationErrors can reset and set the error on this view.
                        newPassword = it
                    }

                    ankoView({ FormsPasswordView(it) }, theme = 0) {
                        id = R.id.inputViewScreenChangePasswordRepeatPassword
                        editText.id = R.id.edittextScreenChangePasswordRepeatPassword
                        editText.hint = getString(R.string.changePassword_repeat_hint)

                        editText.imeOptions = EditorInfo.IME_ACTION_DONE
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        editText.typeface = Typeface.DEFAULT

                        // Same as the first field: only real edits update passwordRepeat.
                        editText.textChanges().skipInitialValue().subscribe {
                            changePasswordData.passwordRepeat = it.toString()
                            updateValidationErrors()
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dp(4)
                        bottomMargin = dp(4)
                    }

                    textView {
                        id = R.id.btnScreenChangePassword
                        gravity = Gravity.CENTER
                        text = getString(R.string.changePassword_button)
                        textColor = getColor(CommonR.color.wh_white)
                        textSize = 16f
                        padding = dp(16)
                        background = ShapeFactory.ripple {
                            background = shapeDrawable {
                                radius = dpFloat(5f)
                                color = ContextCompat.getColor(context, CommonR.color.wh_cyanblue)
                            }
                        }

                        onClick {
                            // The flag must be set before updateValidationErrors, or that call
                            // returns early and shows nothing.
                            showErrorOnInvalidField = true
                            updateValidationErrors()

                            // The request is sent only when validation finds no errors; otherwise
                            // the errors just shown stay on screen and nothing is sent.
                            if (!createValidator().hasErrors()) {
                                softKeyboard().hide()
                                // The progress view stays up until onNetworkSuccess or
                                // onNetworkError hides it.
                                loadingView().showProgress()
                                callUseCase(validationUseCase, changePasswordData)
                            }
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dp(32)
                    }
                }
            }
        }
    }

    override fun trackScreen() {
        pageTracker.trackPage("login")
        xitiTracker.trackPage(XitiConstants.changePasswordPage(), null)
    }

    override fun setupToolbar() {
        view.findViewById<Toolbar>(R.id.toolbarScreenChangePassword).apply {
            navigationIcon = getIcon(CommonR.raw.icon_back)
            setNavigationOnClickListener { screenFlow().goBack(false) }
        }
    }

    /**
     * Network results are matched to this screen by its screen id.
     */
    override fun callerId(): UUID = screenId()

    /**
     * Loading state follows the screen lifecycle: shown with the screen, hidden when it is hidden,
     * cancelled when it is destroyed.
     */
    override fun onScreenShown() = showLoading()

    override fun onScreenDestroyed() = cancelLoading()

    override fun onScreenHidden() = hideLoading()

    private fun updateValidationErrors() {
        if (!showErrorOnInvalidField) {
            return
        }

        val errors = createValidator().validate(true)
        // Clears the previous error first, so a field that became valid loses its old message.
        newPassword.reset()

        // Errors with other field ids are ignored; errors for either password field are shown on
        // the new-password view.
        errors.forEach {
            when (it.fieldId()) {
                R.id.edittextScreenChangePasswordNewPassword,
                R.id.edittextScreenChangePasswordRepeatPassword -> {
                    newPassword.error = getString(it.messageRes())
                }
            }
        }
    }

    override fun onNetworkSuccess(useCaseClass: Class<*>, result: Any) {
        loadingView().hide()

        // After a successful change the app restarts at the home entry point.
        val entryPoint = DeepLinkingEntryPoint(EntryPoint.HOME, null)
        val intent = DeepEntryActivity.createIntent(screenFlow().activity(), entryPoint)
        screenFlow().activity().safeStartActivity(intent)
        // Finishing the host activity keeps back navigation from returning to this screen.
        hostActivity().finish()
    }

    override fun onNetworkError(useCaseClass: Class<*>, error: Throwable) {
        // Progress is hidden before the error is shown so the two do not overlap.
        loadingView().hide()
        loadingView().showError(error)
    }
}
