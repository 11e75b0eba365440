/*
 * Shows the screen where the user enters a one-time code sent by SMS or email, split over four
 * one-character fields, and drives four use-case models through their state channels. createView
 * looks up the views and stores them in binding; onInitArguments then reads the target from the
 * bundle, obtains the use-case models and fills texts, styling and click handlers. onResumeScreen
 * starts one coroutine per state channel, and each maps loading, success and error states to
 * progress, messages, the resend countdown or navigation. onPauseScreen cancels that job and the
 * countdown.
 */
package at.syrodor.user_profile.verification

import android.os.Bundle
import androidx.viewbinding.ViewBindings
import android.os.CountDownTimer
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.tracking.pulse.constants.PageName
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.stores.impl.UserProfileStoreImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.profile.OtpRequestedForType
import at.syrodor.user_profile.verification.um.OtpVerificationConfirmUseCaseModel
import at.syrodor.user_profile.verification.um.OtpVerificationInitUseCaseModel
import at.syrodor.user_profile.verification.um.PhoneVerificationOtpUseCaseModel
import at.syrodor.user_profile.verification.um.PhoneVerificationUseCaseModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import at.syrodor.convenience.setMaxLength
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.webview.WebViewLauncher
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import org.koin.core.component.inject
import unnamed.BaseScreen
import unnamed.JobDelegate
import unnamed.NoOpSingleton
import unnamed.OtpContainerBinding
import unnamed.OtpErrorState
import unnamed.OtpRequestData
import unnamed.OtpVerificationAction
import unnamed.OtpVerificationTarget
import unnamed.PhoneVerificationNavigator
import unnamed.VerificationByEmail
import unnamed.VerificationBySms
import unnamed.ViewHelper
import unnamed.ViewUtils5
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.CachedPropertyDelegate
import unnamed.JobCoroutineScope
import unnamed.ErrorEvent6
import unnamed.PlaceholderState
import unnamed.OtpConfirmSuccess
import unnamed.OtpKeyListener
import unnamed.OtpResendTimer
import unnamed.PhoneOtpError
import unnamed.PhoneOtpLoading
import unnamed.DefaultNavigationAction
import unnamed.PhoneVerificationOtpBinding
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.getParcelableCompat
import unnamed.showErrorMessage

/**
 * Runs its launch blocks in the scope of the job declared below, so cancelling that job in
 * onPauseScreen stops every state loop at once.
 */
class PhoneVerificationOtpScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {

    /**
     * Set from the bundle in onInitArguments and read by nearly every step: its subtype (SMS or
     * email) picks the texts and the shown recipient, and its type picks the titles, button text,
     * the stored attempt kind and the error navigation.
     */
    internal var screenModel: OtpVerificationTarget by CachedPropertyDelegate<OtpVerificationTarget>(this)
    /**
     * These four models are assigned in onInitArguments and must be set before onResumeScreen
     * reads their channels, or the lateinit access throws UninitializedPropertyAccessException.
     */
    internal lateinit var phoneVerificationUseCaseModel: PhoneVerificationUseCaseModel
    internal lateinit var phoneVerificationOtpUseCaseModel: PhoneVerificationOtpUseCaseModel
    internal lateinit var otpVerificationConfirmUseCaseModel: OtpVerificationConfirmUseCaseModel
    internal lateinit var otpVerificationInitUseCaseModel: OtpVerificationInitUseCaseModel
    /**
     * Assigned in createView and read in onInitArguments, so createView has to run first.
     */
    private lateinit var binding: PhoneVerificationOtpBinding
    /**
     * Holds the running resend countdown so onPauseScreen can cancel it; checkShouldShowCountDown
     * replaces it each time it starts a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Constant true, returned as-is by shouldShowToolbar.
     */
    private val retainable = true
    /**
     * Koin lazy injections, resolved on the first .value: storeLazy is read to work out the
     * countdown, attemptStoreLazy records when a code was requested.
     */
    private val trackerLazy = inject<PulseTracker>()
    private val storeLazy = inject<UserDetailsInfoStoreImpl>()
    private val attemptStoreLazy = inject<UserProfileStoreImpl>()

    override fun onInitArguments(bundle: Bundle?) {
        // With a null bundle or no parcel under the key, screenModel is left as the delegate
        // already holds it.
        bundle?.getParcelableCompat(BUNDLE_OTP_SCREEN_MODEL, OtpVerificationTarget::class.java)?.let {
            screenModel = it
        }
        // Each lambda is the factory handed to getUseCaseModel and builds its model from initArgs.
        phoneVerificationUseCaseModel = getUseCaseModel(PhoneVerificationUseCaseModel::class.java) {
            PhoneVerificationUseCaseModel(initArgs)
        }
        phoneVerificationOtpUseCaseModel = getUseCaseModel(PhoneVerificationOtpUseCaseModel::class.java) {
            PhoneVerificationOtpUseCaseModel(initArgs)
        }
        otpVerificationConfirmUseCaseModel = getUseCaseModel(OtpVerificationConfirmUseCaseModel::class.java) {
            OtpVerificationConfirmUseCaseModel(initArgs)
        }
        otpVerificationInitUseCaseModel = getUseCaseModel(OtpVerificationInitUseCaseModel::class.java) {
            OtpVerificationInitUseCaseModel(initArgs)
        }
        // The SMS branch shows prefix and number joined by one space, e.g. prefix "+1" and number
        // "5550100" give "+1 5550100"; the email branch also swaps the title, subtitle, field
        // label and resend hint for their email texts.
        when (val model = screenModel) {
            is VerificationBySms -> {
                binding.userEmail.text = "${model.phoneNumberModel.prefix} ${model.phoneNumberModel.phoneNumber}"
            }
            is VerificationByEmail -> {
                binding.title.text = ResourceUtils.getString(this, 2131954007)
                binding.subtitle.text = ResourceUtils.getString(this, 2131954006)
                binding.otpContainer.emailLabel.text = ResourceUtils.getString(this, 2131954005)
                binding.resendHint.text = ResourceUtils.getString(this, 2131954012)
                binding.userEmail.text = model.userEmailAddress
            }
        }
        // VERIFY_PHONE_NUMBER and PASSWORD share one toolbar title; CHANGE_PHONE_NUMBER and EMAIL
        // each get their own.
        when (screenModel.type) {
            OtpRequestedForType.CHANGE_PHONE_NUMBER -> binding.toolbar.title = ResourceUtils.getString(this, 2131952739)
            OtpRequestedForType.VERIFY_PHONE_NUMBER, OtpRequestedForType.PASSWORD -> binding.toolbar.title = ResourceUtils.getString(this, 2131952821)
            OtpRequestedForType.EMAIL -> binding.toolbar.title = ResourceUtils.getString(this, 2131952737)
        }
        // Only plain phone verification can be skipped; every other type hides the skip link and
        // uses a different confirm label.
        if (screenModel.type == OtpRequestedForType.VERIFY_PHONE_NUMBER) {
            binding.skip.setOnClickListener { onSkipClicked() }
            binding.confirmButton.text = ResourceUtils.getString(this, 2131954010)
        } else {
            binding.skip.visibility = View.GONE
            binding.confirmButton.text = ResourceUtils.getString(this, 2131952736)
        }
        // Corner radius is 5 dp and the stroke is 0.5 dp converted to pixels and truncated to Int,
        // e.g. at density 3 that is 1.5 px, drawn as 1 px.
        binding.otpContainer.containerOtpCode.background = ShapeFactory.buildGradientDrawable {
            cornerRadius = ViewUtils5.dpToPixels(context, 5f)
            color = ViewUtils5.resolveColorAttr(context, 2130968926)
            strokeWidth = ViewUtils5.dpToPixels(context, 0.5f).toInt()
            strokeColor = ViewUtils5.resolveColorAttr(context, 2130968927)
        }
        // Chains the fields: each gets its neighbours for focus moves, the first has no previous
        // field, and the fourth hands focus to the confirm button and carries IME_ACTION_DONE.
        setupOtpField(binding.otpContainer.otp1.editText, null, binding.otpContainer.otp2.editText, EditorInfo.IME_FLAG_NAVIGATE_NEXT)
        setupOtpField(binding.otpContainer.otp2.editText, binding.otpContainer.otp1.editText, binding.otpContainer.otp3.editText, EditorInfo.IME_FLAG_NAVIGATE_NEXT or EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS)
        setupOtpField(binding.otpContainer.otp3.editText, binding.otpContainer.otp2.editText, binding.otpContainer.otp4.editText, EditorInfo.IME_FLAG_NAVIGATE_NEXT or EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS)
        setupOtpField(binding.otpContainer.otp4.editText, binding.otpContainer.otp3.editText, binding.confirmButton, EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS or EditorInfo.IME_ACTION_DONE)
        binding.confirmButton.background = ShapeFactory.buildRippleDrawable { }
        // Starts disabled; the text listeners set up in setupOtpField enable it only once all four
        // fields hold a character.
        binding.confirmButton.isEnabled = false
        // throttleFirst lets the first tap through and drops further taps within 500 ms, so a
        // double tap sends one confirmation or resend, not two.
        binding.confirmButton.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            confirmOtp()
        }
        binding.resend.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onResendClicked()
        }
        binding.toolbar.applyTopInsets()
        binding.scroll.applyBottomInsets()
        binding.confirmButton.applyBottomInsets()
    }

    /**
     * Inflates the layout, looks up each view by ID (a missing one fails at once with its resource
     * name), packs them into binding and wires the toolbar back arrow.
     */
    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> View.find(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val rootView = inflater.inflate(2131558917, layout, false)
        val scroll = rootView.find<NestedScrollView>(2131363503)
        val subtitle = rootView.find<TextView>(2131363828)
        val skip = rootView.find<TextView>(2131363830)
        val message = rootView.find<TextView>(2131363831)
        val userEmail = rootView.find<TextView>(2131363832)
        val confirmButton = rootView.find<TextView>(2131363833)
        val resend = rootView.find<TextView>(2131363834)
        val resendHint = rootView.find<TextView>(2131363835)
        val title = rootView.find<TextView>(2131363836)
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = rootView as ConstraintLayout
        val toolbar = rootView.find<Toolbar>(2131364524)
        // The code container is looked up as a plain View and must also be a ConstraintLayout for
        // the cast below.
        val otpView = rootView.find<View>(2131364821)
        val otpRoot = otpView as ConstraintLayout
        val otp4 = otpView.find<FormsInputView>(2131362989)
        val otp1 = otpView.find<FormsInputView>(2131362990)
        val otp3 = otpView.find<FormsInputView>(2131362991)
        val otp2 = otpView.find<FormsInputView>(2131362992)
        val otpError = otpView.find<TextView>(2131363829)
        val emailLabel = otpView.find<TextView>(2131364336)
        // Arguments are positional, so their order must match the constructors of
        // PhoneVerificationOtpBinding and OtpContainerBinding; note the code fields are passed as
        // otp4, otp1, otp3, otp2.
        binding = PhoneVerificationOtpBinding(
            root,
            scroll,
            subtitle,
            skip,
            message,
            userEmail,
            confirmButton,
            resend,
            resendHint,
            title,
            toolbar,
            OtpContainerBinding(otpRoot, otpRoot, otp4, otp1, otp3, otp2, otpError, emailLabel)
        )
        binding.toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886194)
        // The back arrow and the skip link end in the same screenFlow.onBackClicked(null) call.
        binding.toolbar.setNavigationOnClickListener { onBackClicked() }
        return binding.root
    }

    override val job: Job by JobDelegate()

    override fun shouldShowToolbar(): Boolean = retainable

    /**
     * Cancelling the job ends all four channel loops; the countdown is cancelled separately
     * because it is not tied to the job.
     */
    override fun onPauseScreen(newScreenIsAdded: Boolean) {
        job.cancel()
        countDownTimer?.cancel()
    }

    /**
     * Runs one coroutine per use-case channel; each for loop suspends until the next state arrives
     * and ends only when its channel closes or the job is cancelled.
     */
    override fun onResumeScreen(activated: Boolean) {
        super.onResumeScreen(activated)
        launch {
            // Checked before listening, so a screen that resumes while a countdown is still due
            // gets its resend button disabled and a timer started again.
            checkShouldShowCountDown()
            for (state in otpVerificationInitUseCaseModel.stateChannel) {
                when (state) {
                    is NoOpSingleton -> {
                        showProgress(ResourceUtils.getString(this@PhoneVerificationOtpScreen, 2131952664))
                        binding.message.visibility = View.GONE
                    }
                    is OtpRequestData -> {
                        if (screenModel.type == OtpRequestedForType.VERIFY_PHONE_NUMBER) {
                            attemptStoreLazy.value.setPhoneVerificationAttempted(System.currentTimeMillis())
                        } else {
                            attemptStoreLazy.value.setOtpVerificationAttempted(System.currentTimeMillis())
                        }
                        checkShouldShowCountDown()
                        hideProgress()
                        showRecipient()
                    }
                    is OtpErrorState -> {
                        hideProgress()
                        handleApiError(state.errorMessage)
                    }
                }
            }
        }
        // Handles the phone code request channel the same way as the loop above, with its own
        // state types; PhoneOtpLoading is compared by equality, not with is.
        launch {
            for (state in phoneVerificationUseCaseModel.stateChannel) {
                when (state) {
                    PhoneOtpLoading -> {
                        showProgress(ResourceUtils.getString(this@PhoneVerificationOtpScreen, 2131952664))
                        binding.message.visibility = View.GONE
                    }
                    is DefaultNavigationAction -> {
                        if (screenModel.type == OtpRequestedForType.VERIFY_PHONE_NUMBER) {
                            attemptStoreLazy.value.setPhoneVerificationAttempted(System.currentTimeMillis())
                        } else {
                            attemptStoreLazy.value.setOtpVerificationAttempted(System.currentTimeMillis())
                        }
                        checkShouldShowCountDown()
                        hideProgress()
                        showRecipient()
                    }
                    is PhoneOtpError -> {
                        hideProgress()
                        handleApiError(state.error)
                    }
                }
            }
        }
        // Phone code confirmation: success opens PhoneVerificationSuccessScreen on top of the
        // stack; errors go to handleOtpError before progress is hidden.
        launch {
            for (state in phoneVerificationOtpUseCaseModel.stateChannel) {
                when (state) {
                    is PhoneOtpLoading -> {
                        showProgress(ResourceUtils.getString(this@PhoneVerificationOtpScreen, 2131952664))
                    }
                    is DefaultNavigationAction -> {
                        hideProgress()
                        ScreenNavigator.goToScreenWithDefaults(screenFlow, PhoneVerificationSuccessScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, 126)
                    }
                    is PhoneOtpError -> {
                        handleOtpError(state.error)
                        hideProgress()
                    }
                }
            }
        }
        // Generic code confirmation: for CHANGE_PHONE_NUMBER the flow moves on to entering a new
        // number, replacing this screen; other types leave the screen and then open the redirect
        // URL when the server sent one.
        launch {
            for (state in otpVerificationConfirmUseCaseModel.stateChannel) {
                when (state) {
                    is PlaceholderState -> {
                        showProgress(ResourceUtils.getString(this@PhoneVerificationOtpScreen, 2131952664))
                    }
                    is OtpConfirmSuccess -> {
                        hideProgress()
                        if (screenModel.type == OtpRequestedForType.CHANGE_PHONE_NUMBER) {
                            PhoneVerificationHelper.show(
                                screenFlow,
                                screenModel.phoneNumberVerificationUriModel,
                                BackStackStrategy.REMOVE_CURRENT_AND_PUT
                            )
                        } else {
                            // Goes back first, so the web view opens over the screen below rather
                            // than over this one.
                            screenFlow.onBackClicked(null)
                            val redirectUrl = state.redirectUrl
                            if (redirectUrl != null) {
                                WebViewLauncher.openWithDefaults(activity, redirectUrl, null, 48)
                            }
                        }
                    }
                    is ErrorEvent6 -> {
                        handleOtpError(state.error)
                        hideProgress()
                    }
                }
            }
        }
    }

    /**
     * Sends a page view with PHONE_VERIFICATION_OTP_INPUT.
     */
    override fun bindViews() {
        trackerLazy.value.sendMyProfileViewed(PageName.PHONE_VERIFICATION_OTP_INPUT)
    }

    /**
     * determineCountDownRemainingTime returns milliseconds; any value above -1 starts a timer,
     * zero included, e.g. 30000 disables resend and starts a 30000 ms OtpResendTimer on that
     * button.
     */
    private suspend fun checkShouldShowCountDown() {
        val timeLeftMillis = PhoneVerificationInputScreen.determineCountDownRemainingTime(storeLazy.value, screenModel.type)
        if (timeLeftMillis > -1L) {
            val resend = binding.resend
            resend.isEnabled = false
            countDownTimer = OtpResendTimer(timeLeftMillis, resend, this).start()
        }
    }

    /**
     * Joins the four fields in order 1 to 4, e.g. "1", "2", "3", "4" give "1234"; empty fields
     * just make the result shorter.
     */
    internal fun getOtpCode(): String {
        return binding.otpContainer.otp1.text +
                binding.otpContainer.otp2.text +
                binding.otpContainer.otp3.text +
                binding.otpContainer.otp4.text
    }

    /**
     * Used for code request failures: 400 shows an inline message with its own colours, 409 and
     * 429 open the verification error flow, and any other status goes to the generic error
     * display.
     */
    private fun handleApiError(error: ErrorMessage) {
        when (error.statusCode) {
            400 -> showMessage(2131100741, ResourceUtils.getString(this, 2131954013), 2131100740)
            409, 429 -> PhoneVerificationNavigator.showPhoneVerificationError(screenFlow, screenModel.type)
            else -> this.showErrorMessage(error)
        }
    }

    /**
     * Used for code confirmation failures: 400 marks all four fields with an empty error text and
     * one shared message below them; unlike handleApiError, only 409 opens the error flow and 429
     * falls through to the generic display.
     */
    private fun handleOtpError(error: ErrorMessage) {
        when (error.statusCode) {
            400 -> {
                val errorText = ResourceUtils.getString(this, 2131954014)
                binding.otpContainer.otp1.setError("")
                binding.otpContainer.otp2.setError("")
                binding.otpContainer.otp3.setError("")
                binding.otpContainer.otp4.setError("")
                binding.otpContainer.otpError.text = errorText
                binding.otpContainer.otpError.visibility = View.VISIBLE
                // Stays disabled until a field changes, since the text listeners in setupOtpField
                // then re-evaluate it.
                binding.confirmButton.isEnabled = false
            }
            409 -> PhoneVerificationNavigator.showPhoneVerificationError(screenFlow, screenModel.type)
            else -> this.showErrorMessage(error)
        }
    }

    /**
     * Styles one code field: one character at most, phone keyboard, allowed characters taken from
     * a string resource, centred text with 8 dp padding, and an OtpKeyListener given the current
     * and previous field.
     */
    private fun setupOtpField(current: EditText, previous: EditText?, next: View, imeOptions: Int) {
        val editText = current
        editText.setMaxLength(1)
        ViewHelper.setTextSizeFromResource(editText, 2131165559)
        editText.setTextColor(ViewUtils5.resolveColorAttr(current, android.R.attr.colorPrimary))
        ViewHelper.applyCustomTypeface(editText)
        editText.inputType = InputType.TYPE_CLASS_PHONE
        editText.keyListener = DigitsKeyListener.getInstance(ViewUtils5.getStringWithArgs(current, 2131952390))
        editText.imeOptions = imeOptions
        editText.gravity = Gravity.CENTER
        val padding = ViewUtils5.dpToPxInt(current, 8)
        editText.setPadding(padding, padding, padding, padding)
        editText.setOnKeyListener(OtpKeyListener(current, previous))
        // skipInitialValue ignores the value emitted on subscribe, so setup neither moves focus
        // nor changes the button.
        current.textChanges().skipInitialValue().subscribe {
            // Each field takes a single digit, so a filled field hands focus on
            if (current.text.isNotEmpty()) {
                next.requestFocus()
            }
            // Re-evaluated on every change in any field, e.g. clearing the second field disables
            // confirm again.
            val otp = binding.otpContainer
            binding.confirmButton.isEnabled = otp.otp1.text.isNotEmpty() && otp.otp2.text.isNotEmpty() &&
                    otp.otp3.text.isNotEmpty() && otp.otp4.text.isNotEmpty()
        }
    }

    /**
     * textColor and background are colour resource IDs, resolved against the message view.
     */
    private fun showMessage(textColor: Int, text: String, background: Int) {
        val messageTextView = binding.message
        messageTextView.text = text
        messageTextView.setTextColor(ViewUtils5.getColorRes(messageTextView, textColor))
        messageTextView.setBackgroundColor(ViewUtils5.getColorRes(messageTextView, background))
        messageTextView.visibility = View.VISIBLE
    }

    private fun showRecipient() {
        // The when must cover every subtype to compile as an expression, so SMS and email are all
        // the kinds of target there are; the SMS text matches the one set in onInitArguments.
        val recipient = when (val model = screenModel) {
            is VerificationByEmail -> model.userEmailAddress
            is VerificationBySms -> {
                val phoneModel = model.phoneNumberModel
                "${phoneModel.prefix} ${phoneModel.phoneNumber}"
            }
        }
        showMessage(2131100743, ResourceUtils.getString(this, 2131954020, recipient), 2131100742)
    }

    private fun onResendClicked() {
        // Resend and confirm both go through OtpVerificationAction on this screen and differ only
        // in the integer passed.
        OtpVerificationAction(this, 1).invoke(Unit)
    }

    private fun onSkipClicked() {
        // Skipping only leaves the screen; no code is sent or stored.
        screenFlow.onBackClicked(null)
    }

    private fun onBackClicked() {
        screenFlow.onBackClicked(null)
    }

    private fun confirmOtp() {
        // Phone verification confirms through the phone OTP use case, which leads to the success
        // screen; the other request types use the generic confirm use case, which may redirect.
        OtpVerificationAction(this, 0).invoke(Unit)
    }

    companion object {
        const val BUNDLE_OTP_SCREEN_MODEL = "BUNDLE_OTP_SCREEN_MODEL"

        /**
         * Opens the OTP screen for the given target, which it keeps under BUNDLE_OTP_SCREEN_MODEL.
         */
        fun openPhoneVerificationOtp(screenFlow: ScreenNavigator, otpVerificationScreenModel: OtpVerificationTarget) {
            val screen = PhoneVerificationOtpScreen(screenFlow)
            // Stores the target under the same key that onInitArguments reads it back from.
            screen.applyArguments(Bundle().apply { putParcelable(BUNDLE_OTP_SCREEN_MODEL, otpVerificationScreenModel) })
            // PUT places the screen on the current stack, so going back returns to the screen that
            // opened it.
            ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, BackStackStrategy.PUT, true, -1, false, 126)
        }
    }
}
