/*
 * Lets the user pick a country phone code and type a phone number, then sends both to request an
 * SMS one-time code. createView builds the view binding by hand, and onInitArguments wires the two
 * use case models, the input validation and the send button. onResumeScreen starts two coroutines
 * on the job's scope: one consumes phone code states to fill the spinner, the other consumes
 * verification states to drive progress, errors and navigation to the OTP screen. The send button
 * is enabled only when the number has a valid length and no resend countdown is running.
 * onPauseScreen cancels that job and the timer, so states are consumed only between resume and
 * pause.
 */
package at.syrodor.user_profile.verification

import at.syrodor.multistackscreenflow.BackStackStrategy
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment

import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.tracking.pulse.constants.PageName
import at.syrodor.models.user.PhoneCodeEntity
import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.models.user.VerificationUriDto
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.profile.OtpRequestedForType
import at.syrodor.user_profile.verification.um.PhoneCodesUseCaseModel
import at.syrodor.user_profile.verification.um.PhoneVerificationUseCaseModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.inject

import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.stores.impl.UserProfileStoreImpl
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.MessageDialogBuilder
import unnamed.ResourceUtils
import unnamed.ViewUtils5
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import at.syrodor.dialogs.DialogButton
import unnamed.BaseScreen
import unnamed.JobDelegate
import unnamed.EmptyBackspaceKeyListener
import unnamed.JobCoroutineScope
import unnamed.PhoneCodeAdapter
import unnamed.PhoneCodesError
import unnamed.PhoneCodesLoaded
import unnamed.PhoneCodesLoading
import unnamed.PhoneNumberInputBinding
import unnamed.DefaultNavigationAction
import unnamed.PhoneOtpError
import unnamed.PhoneOtpLoading
import unnamed.ResendCountdownTimer
import unnamed.RgCodePlusCountrySelectorBinding
import unnamed.ScreenNavigator
import unnamed.VerificationBySms
import unnamed.createMessageDialog
import unnamed.getParcelableCompat
import unnamed.showErrorMessage

import java.util.Objects
import java.util.concurrent.TimeUnit

class PhoneVerificationInputScreen(screenFlow: ScreenNavigator) :
    BaseScreen(screenFlow), JobCoroutineScope {

    /**
     * Every launch in this screen runs on this job, so cancelling it in onPauseScreen stops both
     * channel observers and any pending countdown check.
     */
    override val job: Job by JobDelegate()
    private val isBackHandled = true
    private val trackerLazy: Lazy<PulseTracker> = inject()
    private val countDownStoreLazy: Lazy<UserDetailsInfoStoreImpl> = inject()
    private val attemptStoreLazy: Lazy<UserProfileStoreImpl> = inject()
    /**
     * Stays null when the arguments carry no model, and then initUri and the OTP screen's uri data
     * are null.
     */
    private var verificationUriDto: VerificationUriDto? by CachedPropertyDelegate<VerificationUriDto?>(this).apply { value = null }
    private lateinit var phoneCodesUseCaseModel: PhoneCodesUseCaseModel
    private lateinit var phoneVerificationUseCaseModel: PhoneVerificationUseCaseModel
    private lateinit var binding: RgCodePlusCountrySelectorBinding
    /**
     * Holds the running ResendCountdownTimer so that onPauseScreen can cancel it.
     */
    var countDownTimer: CountDownTimer? = null

    override fun notifyResult(buttonId: Int, dialogId: Int, extras: Bundle?) {
        // The dialog id is the same one given to the phone code error dialog in observePhoneCodes.
        // Confirming that dialog therefore leaves the screen, since it cannot be cancelled any
        // other way.
        if (dialogId == 2131362761 && buttonId == DialogButton().buttonId) {
            screenFlow.onBackClicked(null)
        }
    }

    override fun onInitArguments(arguments: Bundle?) {
        // Reads the optional verification model passed by the opener; a missing bundle or key
        // leaves the cached value as it is.
        arguments?.getParcelableCompat("BUNDLE_INPUT_SCREEN_MODEL", VerificationUriDto::class.java)?.let {
            verificationUriDto = it
        }
        phoneCodesUseCaseModel = getUseCaseModel(PhoneCodesUseCaseModel::class.java) {
            PhoneCodesUseCaseModel(initArgs)
        }
        // Cached codes fill the spinner at once. Otherwise fetchData starts a load whose result
        // arrives through stateChannel, which is consumed only after onResumeScreen.
        val phoneCodes = phoneCodesUseCaseModel.phoneCodes
        if (phoneCodes != null) {
            setPhoneCodes(list = phoneCodes)
        } else {
            phoneCodesUseCaseModel.fetchData()
        }
        phoneVerificationUseCaseModel = getUseCaseModel(PhoneVerificationUseCaseModel::class.java) {
            PhoneVerificationUseCaseModel(initArgs)
        }
        // Uses binding, a lateinit property, so createView must have run before this method;
        // earlier access throws UninitializedPropertyAccessException.
        binding.phoneInput.container.background =
            ShapeFactory.buildGradientDrawable {
                cornerRadius = ViewUtils5.dpToPixels(context, 5.0f)
                color = ViewUtils5.resolveColorAttr(context, 2130968926)
                strokeWidth = ViewUtils5.dpToPixels(context, 0.5f).toInt()
                strokeColor = ViewUtils5.resolveColorAttr(context, 2130968927)
            }
        with(binding.phoneInput.phoneNumberInput.editText) {
            id = 2131362850
            hint = DimensionUtils.getString(this, 2131952621)
            inputType = InputType.TYPE_CLASS_PHONE
            // Key input is restricted to the characters in that string resource, while inputType
            // only picks the phone keyboard.
            keyListener = DigitsKeyListener.getInstance(DimensionUtils.getString(this, 2131952390))
            setHeight(ViewUtils5.dpToPxInt(context, 48))
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Skips the initial value and validates every further text change
            textChanges().skipInitialValue()
                .subscribe(
                    { text ->
                        if (validatePhoneNumber(text.toString())) {
                            // A valid length alone does not enable sending. The button turns on
                            // only when the helper reports -1, meaning no countdown is running, so
                            // typing during a countdown leaves it disabled.
                            launch {
                                if (determineCountDownRemainingTime(countDownStoreLazy.value, null) == -1L) {
                                    binding.sendButton.isEnabled = true
                                }
                            }
                        }
                    }
                )
            setOnKeyListener(EmptyBackspaceKeyListener())
        }
        binding.sendButton.run {
            background = ShapeFactory.buildRippleDrawable { }
            // Starts disabled; only a valid text change with no countdown enables it, and
            // showInputError and checkShouldShowCountDown disable it again.
            setEnabled(false)
            // Taps within 500 ms after an accepted tap are dropped, so a double tap sends once.
            // A send puts the entered number to the init URI; its success opens the OTP screen.
            clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { phoneVerificationUseCaseModel.fetchData(buildVerificationNumberDto(), verificationUriDto?.initUri) }
        }
        with(binding.toolbar) {
            // Top insets go to the toolbar, and bottom insets go to both the scroll view and the
            // send button below it.
            applyTopInsets()
        }
        with(binding.scrollView) {
            applyBottomInsets()
        }
        with(binding.sendButton) {
            applyBottomInsets()
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: FrameLayout,
    ): View {
        val view = inflater.inflate(2131558916, container, false)
        // missingId always holds the id being looked up, so the exception at the end names the
        // first required view that was not found.
        var missingId = 2131363503
        val scrollView = ViewBindings.findChildViewById<View>(view, 2131363503) as NestedScrollView?
        if (scrollView != null) {
            // The inflated root is cast directly, so the layout's root must be a ConstraintLayout.
            val root = view as ConstraintLayout
            missingId = 2131363824
            val titleText = ViewBindings.findChildViewById<View>(view, 2131363824) as TextView?
            if (titleText != null) {
                missingId = 2131363825
                val sendButton = ViewBindings.findChildViewById<View>(view, 2131363825) as TextView?
                if (sendButton != null) {
                    missingId = 2131363826
                    val countDownText = ViewBindings.findChildViewById<View>(view, 2131363826) as TextView?
                    if (countDownText != null) {
                        missingId = 2131363827
                        val descriptionText = ViewBindings.findChildViewById<View>(view, 2131363827) as TextView?
                        if (descriptionText != null) {
                            missingId = 2131364524
                            val toolbar = ViewBindings.findChildViewById<View>(view, 2131364524) as Toolbar?
                            if (toolbar != null) {
                                missingId = 2131364820
                                val phoneInputView = ViewBindings.findChildViewById<View>(view, 2131364820)
                                if (phoneInputView != null) {
                                    val phoneInputRoot = phoneInputView as ConstraintLayout
                                    // The nested phone input views are looked up inside
                                    // phoneInputView and tracked with their own id, so their error
                                    // message resolves the name from that view's resources.
                                    var missingInputId = 2131362993
                                    val phoneNumberInput =
                                        ViewBindings.findChildViewById<View>(phoneInputView, 2131362993) as FormsInputView?
                                    if (phoneNumberInput != null) {
                                        missingInputId = 2131363602
                                        val phoneCodeSpinner =
                                            ViewBindings.findChildViewById<View>(phoneInputView, 2131363602) as Spinner?
                                        if (phoneCodeSpinner != null) {
                                            missingInputId = 2131364334
                                            val phoneCodeLabel =
                                                ViewBindings.findChildViewById<View>(phoneInputView, 2131364334) as TextView?
                                            if (phoneCodeLabel != null) {
                                                missingInputId = 2131364337
                                                val phoneNumberLabel =
                                                    ViewBindings.findChildViewById<View>(phoneInputView, 2131364337) as TextView?
                                                if (phoneNumberLabel != null) {
                                                    missingInputId = 2131364354
                                                    val inputHintText =
                                                        ViewBindings.findChildViewById<View>(phoneInputView, 2131364354) as TextView?
                                                    if (inputHintText != null) {
                                                        // The nested root is passed twice, once as the
                                                        // binding root and once as the container the screen
                                                        // later gives a background.
                                                        val phoneInput = PhoneNumberInputBinding(
                                                            phoneInputRoot, phoneInputRoot, phoneNumberInput,
                                                            phoneCodeSpinner, phoneCodeLabel, phoneNumberLabel,
                                                            inputHintText
                                                        )
                                                        binding = RgCodePlusCountrySelectorBinding(
                                                            root, scrollView, titleText, sendButton, countDownText,
                                                            descriptionText, toolbar, phoneInput
                                                        )
                                                        toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886194)
                                                        // The navigation icon takes the same back path as
                                                        // confirming the error dialog in notifyResult.
                                                        toolbar.setNavigationOnClickListener { screenFlow.onBackClicked(null) }
                                                        return binding.root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    throw NullPointerException(
                                        "Missing required view with ID: " +
                                            phoneInputView.resources.getResourceName(missingInputId)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Always true, because isBackHandled is a constant.
     */
    override fun shouldShowToolbar(): Boolean = isBackHandled

    override fun onPauseScreen(saveInstanceState: Boolean) {
        super.onPauseScreen(saveInstanceState)
        // Cancelling the job also stops the channel loops, so states sent while paused wait until
        // new observers start on resume.
        job.cancel()
        countDownTimer?.cancel()
    }

    override fun onResumeScreen(loadScreenDataFromScratch: Boolean) {
        super.onResumeScreen(loadScreenDataFromScratch)
        // The two observers run as separate coroutines so that each channel can suspend without
        // blocking the other.
        launch {
            observePhoneCodes()
        }
        launch {
            observeVerification()
        }
    }

    override fun bindViews() {
        // Sends a page view event for the number input page each time the views are bound.
        trackerLazy.value.sendMyProfileViewed(PageName.PHONE_VERIFICATION_NUMBER_INPUT)
    }

    /**
     * Checks only the raw length, and a length from 5 to 15 inclusive passes. For example, "1234"
     * (4) and a 16-character entry both show an error and disable sending, while "12345" passes,
     * clears the error state and restores the primary text colours. Passing does not enable the
     * button itself.
     */
    private fun validatePhoneNumber(phone: String): Boolean {
        binding.phoneInput.phoneNumberInput.run {
            if (phone.length < 5) {
                showInputError(DimensionUtils.getString(this, 2131952411))
                return false
            }
            if (phone.length > 15) {
                showInputError(DimensionUtils.getString(this, 2131954023))
                return false
            }
            resetState()
            editText.setTextColor(ViewUtils5.resolveColorAttr(context, android.R.attr.textColorPrimary))
            binding.phoneInput.inputHintText
                .setTextColor(ViewUtils5.resolveColorAttr(context, android.R.attr.textColorPrimary))
        }
        return true
    }

    private suspend fun checkShouldShowCountDown() {
        val remainingTime = determineCountDownRemainingTime(countDownStoreLazy.value, null)
        // A running countdown is any value above -1, so a remaining time of 0 still shows the
        // countdown text and starts a timer.
        if (remainingTime > -1L) {
            val countDownText = binding.countDownText
            val sendButton = binding.sendButton
            countDownText.visibility = View.VISIBLE
            sendButton.setEnabled(false)
            // The timer receives the remaining milliseconds, the countdown text and the send
            // button, and it is stored so that a pause can cancel it.
            countDownTimer = ResendCountdownTimer(
                remainingTime,
                countDownText,
                this,
                sendButton
            ).apply {
                start()
            }
        }
    }

    /**
     * Reads the current spinner selection and input text each time it is called, so the send
     * request and the OTP screen each take the values shown at that moment. The spinner must hold
     * a PhoneCodeEntity, which requires the phone codes to be loaded.
     */
    fun buildVerificationNumberDto(): PhoneVerificationNumberDto {
        val phoneCode =
            (binding.phoneInput.phoneCodeSpinner.selectedItem as PhoneCodeEntity)
                .phoneCode
        val phoneNumber = binding.phoneInput.phoneNumberInput.text
        return PhoneVerificationNumberDto(phoneCode, phoneNumber)
    }

    /**
     * Marks the field and its hint in the error colour and disables sending. Only a later valid
     * text change can enable the button again.
     */
    private fun showInputError(errorMsgRes: String) {
        binding.phoneInput.phoneNumberInput.run {
            setError(errorMsgRes)
            editText.setTextColor(ViewUtils5.resolveColorAttr(context, 2130968876))
            binding.phoneInput.inputHintText.setTextColor(
                ViewUtils5.resolveColorAttr(context, 2130968876)
            )
            binding.sendButton.setEnabled(false)
        }
    }

    private fun setPhoneCodes(list: List<PhoneCodeEntity>) {
        // requireNonNull throws when hostCallbacks is null, so this runs only while the screen is
        // attached to a host.
        binding.phoneInput.phoneCodeSpinner.adapter =
            PhoneCodeAdapter(Objects.requireNonNull(hostCallbacks), list, 0)
    }

    private suspend fun observePhoneCodes() {
        // Suspends until each state arrives and ends when the channel closes or the job is
        // cancelled.
        for (state in phoneCodesUseCaseModel.stateChannel) {
            when (state) {
                PhoneCodesLoading -> {
                    showProgress(getString(2131952664))
                }
                is PhoneCodesLoaded -> {
                    setPhoneCodes(state.list)
                    hideProgress()
                }
                is PhoneCodesError -> {
                    hideProgress()
                    val activity = hostCallbacks
                    var errorMessage = state.error
                    // Offline errors keep their own title and message, and every other error is
                    // replaced by a generic title and message.
                    if (!errorMessage.isOfflineErrorMessage) {
                        errorMessage = ErrorMessage(
                            title = getString(2131952440),
                            message = getString(2131954013)
                        )
                    }
                    (activity.supportFragmentManager.findFragmentByTag("MessageDialog") as? DialogFragment)
                        ?.dismissAllowingStateLoss()
                    val dialogConfig = MessageDialogBuilder().apply {
                        dialogId = 2131362761
                        title = errorMessage.title
                        message = errorMessage.message
                        positiveButton = DialogButton()
                        // Not cancellable, so the positive button, handled in notifyResult, is the
                        // only way out, and it navigates back.
                        isCancelable = false
                    }
                    createMessageDialog(dialogConfig).show(activity.supportFragmentManager, "MessageDialog")
                }
            }
        }
    }

    private suspend fun observeVerification() {
        // Runs before the loop so that a countdown still running from an earlier send is shown
        // again on resume.
        checkShouldShowCountDown()
        for (state in phoneVerificationUseCaseModel.stateChannel) {
            when (state) {
                is PhoneOtpLoading -> {
                    showProgress(getString(2131952664))
                }
                is DefaultNavigationAction -> {
                    // Records the send time before the countdown is checked again, so the new
                    // resend countdown starts right away and the button stays disabled.
                    attemptStoreLazy.value.setPhoneVerificationAttempted(System.currentTimeMillis())
                    checkShouldShowCountDown()
                    hideProgress()
                    openOtpScreen()
                }
                is PhoneOtpError -> {
                    // A 400 status is shown as an error on the number field. A 409 or 429 status
                    // puts PhoneVerificationErrorScreen on the stack, and any other status goes to
                    // the generic error message.
                    when (state.error.statusCode) {
                        400 -> {
                            showInputError(getString(2131952454))
                        }
                        409, 429 -> {
                            ScreenNavigator.goToScreenWithDefaults(screenFlow, PhoneVerificationErrorScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, 126)
                        }
                        else -> {
                            showErrorMessage(state.error)
                        }
                    }
                    // Progress is hidden after every error branch, including the one that
                    // navigates away.
                    hideProgress()
                }
            }
        }
    }

    private fun openOtpScreen() {
        // Hands the OTP screen a new number DTO together with the verification model, which may be
        // null, and marks the request as phone number verification.
        PhoneVerificationOtpScreen.openPhoneVerificationOtp(
            screenFlow,
            VerificationBySms(
                buildVerificationNumberDto(),
                verificationUriDto,
                null,
                OtpRequestedForType.VERIFY_PHONE_NUMBER
            )
        )
    }

    companion object {

        // Remaining count down time in milliseconds, or -1 when no count down is running. The
        // count down runs from the attempt time that UserProfileStoreImpl records for the request
        // type; PhoneVerificationHelper reads it.
        suspend fun determineCountDownRemainingTime(
            store: UserDetailsInfoStoreImpl,
            otpRequestedForType: OtpRequestedForType?,
        ): Long = PhoneVerificationHelper().determineCountDownRemainingTime(store, otpRequestedForType)
    }
}
