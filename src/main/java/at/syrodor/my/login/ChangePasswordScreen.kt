/*
 * Builds a change-password form with two password fields and a submit button, keeps the typed
 * values in changePasswordData, and sends them through the injected use case executor. Each text
 * change writes into changePasswordData and re-runs validation, but errors only appear once the
 * first submit tap has set showErrorOnInvalidField. A tap with no validation errors hides the
 * keyboard, shows loading and starts the request. onResult or onError then hides loading and
 * either opens the home entry point or shows the error. Use case listeners are attached on resume,
 * detached on stop and cancelled on destroy.
 */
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
import at.syrodor.widget.FormsPasswordView
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecases.user.ChangePassword
import unnamed.BaseScreenFragment as Screen
import com.jakewharton.rxbinding3.widget.textChanges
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
import app.ui.widget.shapes.RippleHelper.buildRectangleShape as shapeDrawable
import unnamed.UseCaseCallback as NetworkCallbacks
import unnamed.UseCaseExecutor as NetworkUseCaseBinder
import unnamed.StateDelegate
import app.core.tracking.page.PageTracker
import at.syrodor.tracking.xiti.XitiTracker
import unnamed.ScreenNavigator2 as ScreenFlowTrait
import unnamed.DimensionUtils.dp
import shared.core.usecases.user.PasswordValidationUseCase

class ChangePasswordScreen(screenFlowTrait: ScreenFlowTrait) : Screen(screenFlowTrait, R.layout.screen_changepassword), NetworkCallbacks {

    /**
     * Starts false, so typing before the first submit shows no errors. Only the button click sets
     * it, always to true, so it never turns back off.
     */
    private var showErrorOnInvalidField: Boolean by StateDelegate(this, false)
    /**
     * Both values start empty. The text-change subscriptions change this object's fields in place
     * instead of assigning a new ChangePassword.
     */
    var changePasswordData: ChangePassword by StateDelegate(this, ChangePassword(password = "", passwordRepeat = ""))

    /**
     * Assigned while the form is built in onCreateContent. updateValidationErrors reads it and is
     * only reached from listeners set up there, after the assignment.
     */
    private lateinit var newPassword: FormsPasswordView

    private val useCaseProvider: NetworkUseCaseBinder by inject()
    private val xitiTracker: XitiTracker by inject()
    private val pageTracker: PageTracker by inject()
    private val validationUseCase: PasswordValidationUseCase by inject()

    /**
     * A new validator is built on each call, so it always checks the values typed so far.
     */
    private fun createValidator() = ChangePasswordValidator(changePasswordData)

    override fun onCreateContent() {
        rootView!!.findViewById<LinearLayout>(R.id.change_password_container).apply {
            // Clearing old children first means a repeated onCreateContent rebuilds the form
            // instead of adding a second copy.
            removeAllViews()

            AnkoContext.createDelegate(this).apply {
                verticalLayout {
                    textView {
                        text = getStringById(R.string.changePassword_message)
                        textSize = 14f
                    }
                    ankoView({ FormsPasswordView(it) }, theme = 0) {
                        id = R.id.inputViewScreenChangePasswordNewPassword
                        editText.id = R.id.edittextScreenChangePasswordNewPassword
                        editText.hint = getStringById(R.string.changePassword_new_hint)
                        
                        editText.imeOptions = EditorInfo.IME_ACTION_DONE
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        editText.typeface = Typeface.DEFAULT

                        // skipInitialValue drops the current-text emission made when subscribing,
                        // so only real edits update the data and trigger validation.
                        editText.textChanges().skipInitialValue().subscribe {
                            changePasswordData.password = it.toString()
                            updateValidationErrors()
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dp(4)
                        bottomMargin = dp(4)
                    }.also {
                        // Kept so updateValidationErrors can show messages for both fields on this
                        // one view.
                        newPassword = it
                    }

                    ankoView({ FormsPasswordView(it) }, theme = 0) {
                        id = R.id.inputViewScreenChangePasswordRepeatPassword
                        editText.id = R.id.edittextScreenChangePasswordRepeatPassword
                        editText.hint = getStringById(R.string.changePassword_repeat_hint)

                        editText.imeOptions = EditorInfo.IME_ACTION_DONE
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        editText.typeface = Typeface.DEFAULT

                        // Same pattern as the first field, but it fills passwordRepeat.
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
                        text = getStringById(R.string.changePassword_button)
                        textColor = getColorById(CommonR.color.wh_white)
                        textSize = 16f
                        padding = dp(16)
                        background = ShapeFactory.createRipple {
                            shape = shapeDrawable {
                                cornerRadius = dp(5).toFloat()
                                color = ContextCompat.getColor(context, CommonR.color.wh_cyanblue)
                            }
                        }

                        onClick {
                            // Setting this before validating lets the first tap show errors even
                            // for fields the user never edited.
                            showErrorOnInvalidField = true
                            updateValidationErrors()

                            // Builds a separate validator from the same data that
                            // updateValidationErrors just checked, so both see the same values.
                            if (!createValidator().hasErrors()) {
                                lazyEventHandler.value.hideKeyboard()
                                router.showLoading(null)
                                // The outcome comes back through onResult or onError on this
                                // screen, once the use case listeners are attached.
                                NetworkCallbacks.execute(this@ChangePasswordScreen, validationUseCase, changePasswordData)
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

    override fun initLayout() {
        rootView!!.findViewById<Toolbar>(R.id.toolbarScreenChangePassword).apply {
            navigationIcon = createIconFor(this@ChangePasswordScreen, CommonR.raw.icon_back)
            // The toolbar back arrow does the same as the system back button.
            setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
        }
    }

    override fun bindViews() {}

    override fun getUseCaseExecutor() = useCaseProvider

    /**
     * Listeners attach on every resume and detach in onStopHook, so results are only delivered
     * while the screen is between those two hooks.
     */
    override fun onResumeHook() = attachUseCaseListeners()

    /**
     * Cancelling on destroy stops a pending request from calling back into a screen that no longer
     * exists.
     */
    override fun onDestroyHook() = cancelUseCases()

    override fun onStopHook() = detachUseCaseListeners()

    private fun updateValidationErrors() {
        // Before the first submit tap, edits only update the data and skip this check.
        if (!showErrorOnInvalidField) {
            return
        }

        val errors = createValidator().validate(true)
        // Clearing earlier errors first means a field that is now valid loses its old message.
        newPassword.resetState()

        errors.forEach {
            when (it.viewId) {
                R.id.edittextScreenChangePasswordNewPassword,
                R.id.edittextScreenChangePasswordRepeatPassword -> {
                    // Errors for either field, new or repeat, are shown on newPassword. The repeat
                    // field's view never gets an error here.
                    newPassword.setError(getStringById(it.messageResId))
                }
            }
        }
    }

    override fun onResult(useCaseClass: Class<*>, result: Any) {
        // Hide loading first, because on success the activity is finished right after.
        router.hideLoading()

        // The result value is not read, since any success leads to the home entry point. Finishing
        // the current activity means back does not return to this form.
        val entryPoint = DeepLinkingEntryPoint(EntryPoint.HOME, null)
        val intent = DeepEntryActivity.createIntent(activityHost.getActivityContext(), entryPoint)
        activityHost.getActivityContext().safeStartActivity(intent)
        activityHost.getActivityContext().finish()
    }

    override fun onError(useCaseClass: Class<*>, error: Throwable) {
        router.hideLoading()
        // The form stays as it was, with the typed values, so the user can try again.
        router.showError(error)
    }
}
