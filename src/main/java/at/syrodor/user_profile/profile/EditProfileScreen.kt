/*
 * Builds the edit-profile form in code, binds each field to the shared userData object, and saves
 * that object after checking the first name, last name and city. The data comes from saved state
 * or from fetchUserData. The fetch collector started in onResumeScreen then calls setupLayout,
 * which clears and rebuilds the whole scroll view and reassigns every lateinit view. Changing the
 * phone number, email or password runs through message dialogs whose button presses come back in
 * notifyResult. Some of these paths pass through a biometric prompt first, with
 * otpRequestedForType recording which action the prompt is for, and end at the OTP screen. A
 * feature toggle chooses between the SMS and email OTP routes, and several link rows appear only
 * when the matching context link has text.
 */
package at.syrodor.user_profile.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import at.syrodor.convenience.navigationtoggles.UserDataVerificationToggle
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.models.common.Gender
import at.syrodor.models.common.UserData
import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.models.user.VerificationUriDto
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.profile.um.profiledata.CredentialsDataUseCaseModel
import at.syrodor.user_profile.profile.um.profiledata.FetchUserDataUseCaseModel
import at.syrodor.user_profile.profile.um.profiledata.ProfileLoadEvent
import at.syrodor.user_profile.profile.um.profiledata.ProfileSaveEvent
import at.syrodor.user_profile.profile.um.profiledata.SaveProfileDataUseCaseModel
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen
import at.syrodor.user_profile.verification.um.OtpVerificationInitUseCaseModel
import at.syrodor.webview.WebViewLauncher
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.appbar.AppBarLayout
import java.io.Serializable
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.spinner
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.AppCoroutineScope
import org.koin.core.parameter.parametersOf
import unnamed.DimensionUtils
import unnamed.ActionInputView
import unnamed.BiometricHelper
import unnamed.DialogStyles
import at.syrodor.dialogs.DialogButton
import app.ui.widget.shapes.RectangleShapeBuilder
import unnamed.GenderSelectionCallback
import unnamed.SingleGenderSelectorView
import unnamed.JobDelegate
import unnamed.MessageDialogBuilder
import unnamed.OtpRequestData
import unnamed.UserDataHolder
import unnamed.VerificationByEmail
import unnamed.VerificationBySms
import unnamed.PianoPropertySets
import unnamed.UserProfileBinding
import unnamed.ProfileScreenState
import unnamed.ScreenNavigator
import unnamed.CachedPropertyDelegate
import unnamed.TintedSvgDrawable
import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView
import org.jetbrains.anko.backgroundColor
import unnamed.applyBottomInsets
import org.jetbrains.anko.textColor
import at.syrodor.convenience.shapes.ShapeFactory
import unnamed.createMessageDialog
import unnamed.NotificationStyleFactory2
import app.common.ui.text.span.formatWithSpans
import unnamed.getSerializableCompat
import unnamed.ResourceUtils
import unnamed.SvgUtils
import unnamed.ViewHelper
import unnamed.hide
import unnamed.setVisible
import android.net.Uri
import at.syrodor.whlog.safe
import org.jetbrains.anko.horizontalPadding
import at.syrodor.convenience.setMaxLength
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalPadding
import com.jakewharton.rxbinding3.widget.textChanges
import unnamed.setMarginsOrKeep

class EditProfileScreen(screenFlow: ScreenNavigator) : ProfileScreen(screenFlow) {
    /**
     * These view fields are assigned only inside setupLayout. Any code that touches them, such as
     * the save validation, the birth-year dialog result or the name info update, needs the layout
     * to exist first. bindSellerProfileLink checks isInitialized for that reason.
     */
    private lateinit var spinner: Spinner
    private lateinit var birthYearView: FormsInputView
    private lateinit var changeEmailView: TextView
    private lateinit var changePasswordView: TextView
    private lateinit var changePhoneNumberView: TextView
    private lateinit var firstNameView: ClearableFormsInputView
    private lateinit var lastNameView: ClearableFormsInputView
    private lateinit var locationView: ClearableFormsInputView
    private lateinit var profileNameInfoView: TextView
    private lateinit var phoneNumberView: ActionInputView
    /**
     * The four use case models are obtained in setupAfterInflateContentView. Their state channels
     * are read by the collectors launched in onResumeScreen, so those collectors need
     * setupAfterInflateContentView to have run first.
     */
    private lateinit var saveProfileDataUM: SaveProfileDataUseCaseModel
    private lateinit var fetchUserDataUseCaseModel: FetchUserDataUseCaseModel
    private lateinit var credentialsDataUseCaseModel: CredentialsDataUseCaseModel
    private lateinit var otpVerificationInitUseCaseModel: OtpVerificationInitUseCaseModel
    override val job: Job by JobDelegate()
    override fun shouldShowToolbar(): Boolean = true
    private val pulseTracker: PulseTracker by inject()
    private val otpStore: UserDetailsInfoStoreImpl by inject()
    private val screenNavigator: ScreenNavigator by inject { parametersOf(screenFlow) }
    private val navigationToggles: UserDataVerificationToggle by inject()
    /**
     * The one mutable model the form edits. Every text watcher, the country spinner listener and
     * the gender callback write into it directly, and the save sends this same object. It stays
     * null until it is restored from the bundle or delivered by the fetch collector.
     */
    internal var userData: UserData? by CachedPropertyDelegate<UserData?>(this, 1).apply { value = null }
    private val biometricHelper: BiometricHelper by inject { parametersOf(activity) }
    /**
     * Records what a pending biometric prompt is for. The email dialog sets EMAIL and
     * startPhoneVerification sets VERIFY_PHONE_NUMBER, and the prompt's success callback reads it
     * to choose the next step. It is also passed to the OTP countdown lookup behind the resend
     * banner.
     */
    private var otpRequestedForType: OtpRequestedForType? by CachedPropertyDelegate<OtpRequestedForType?>(this, 1).apply { value = null }
    /**
     * Set to true when the matching web form is opened. setupLayout then leaves out that row's
     * indicator icon, and onResumeScreen hides an icon that was already built.
     */
    private var wasDac7FormShown: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    private var wasPeriodicDataReviewFormShown: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }

    /**
     * Refreshes userData from the store and rewrites the phone field after the base binding. This
     * runs only once setupLayout has created the phone field; before that the isInitialized check
     * skips everything except the super call.
     */
    override fun bindSellerProfileLink() {
        super.bindSellerProfileLink()
        if (::phoneNumberView.isInitialized) {
            userData = userDataStore.userData
            phoneNumberView.editText.setText(buildPhoneNumberText(view.context))
            if (hasVerifiedPhone) {
                // A verified number no longer needs the verification row. This looks the row up by
                // the id it was given in setupLayout and hides it. The row exists only when the
                // number was unverified at build time, so the null check covers the case where it
                // was never added.
                val verificationInfo = requireBinding().scrollView.findViewById<View>(2131363772)
                if (verificationInfo != null) {
                    verificationInfo.visibility = View.GONE
                    return
                }
            }
        }
    }

    override fun bindUserName(view: View) {
        // Strips the title's margins and padding and sets its text. The user's name from the store
        // goes into the header line, which applyBackgroundTints fades in as the app bar collapses.
        val title = requireBinding().title
        title.setMarginsOrKeep(0, 0, 0, 0)
        title.setPadding(0, 0, 0, 0)
        title.text = DimensionUtils.getString(title, 2131952429)
        requireBinding().userName.text = userDataStore.userData?.userName
        requireBinding().toolbar.setMarginsOrKeep(0, 0, 0, 0)
    }

    override fun setupAfterInflateContentView(savedInstanceState: Bundle?) {
        // Saved state wins when the bundle carries a "USER_DATA" entry. Otherwise userData keeps
        // whatever value its delegate already holds, which may still be null and lead to a fetch
        // below.
        userData =
            if (savedInstanceState != null && savedInstanceState.containsKey("USER_DATA")) {
                savedInstanceState.getSerializableCompat("USER_DATA", UserData::class.java)
            } else {
                userData
            }
        // Each factory lambda builds its model from initArgs when getUseCaseModel asks for one.
        // The results are kept in the lateinit fields that the resume collectors read.
        saveProfileDataUM = getUseCaseModel(SaveProfileDataUseCaseModel::class.java) {
            SaveProfileDataUseCaseModel(initArgs)
        }
        fetchUserDataUseCaseModel = getUseCaseModel(FetchUserDataUseCaseModel::class.java) {
            FetchUserDataUseCaseModel(initArgs)
        }
        credentialsDataUseCaseModel = getUseCaseModel(CredentialsDataUseCaseModel::class.java) {
            CredentialsDataUseCaseModel(initArgs)
        }
        otpVerificationInitUseCaseModel = getUseCaseModel(OtpVerificationInitUseCaseModel::class.java) {
            OtpVerificationInitUseCaseModel(initArgs)
        }

        // Adds the toolbar menu and gives the save item its icon. Tapping that item runs
        // validateFirstName, the same path as the save button at the bottom of the form. Returning
        // true marks the click as handled, and any other item returns false.
        requireBinding().toolbar.inflateMenu(2131689480)
        requireBinding().toolbar.menu.findItem(2131363357).icon = ResourceUtils.createIconDrawable(this, 2131886113)
        requireBinding().toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == 2131363357) {
                validateFirstName()
                true
            } else {
                false
            }
        }

        // With data at hand the form is built at once. Without it only the fetch starts, and the
        // form appears later when the fetch collector in onResumeScreen receives a UserDataHolder
        // and calls setupLayout.
        if (userData != null) {
            setupLayout()
        } else {
            fetchUserDataUseCaseModel.fetchUserData()
        }
        // Reopens a web form that was pending when state was saved. The periodic review form is
        // checked first and returns early, so if both keys are present only that form is reopened.
        if (savedInstanceState != null && savedInstanceState.containsKey("SHOULD_OPEN_PERIODIC_DATA_REVIEW_FORM")) {
            openPeriodicDataReviewForm()
            return
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("SHOULD_OPEN_DAC7_FORM")) {
            openDac7Form()
        }
    }

    /**
     * Sets the back arrow, routes it to the activity's back handling, and links the user name's
     * opacity to how far the app bar has collapsed.
     */
    override fun applyBackgroundTints(c: Context) {
        requireBinding().toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886194)
        requireBinding().toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
        requireBinding().userProfileAppbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val progress = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.coerceAtLeast(1)
                requireBinding().userName.alpha = progress
            }
        )
    }

    /**
     * Asks NotificationStyleFactory2 for a banner state built from the DAC7 form link and the
     * user's attempt value. It returns that state's icon, tinted when the state names a colour. It
     * returns null when there is no state or the drawable cannot be loaded. setupLayout uses it
     * for the DAC7 row's indicator.
     */
    private fun getDac7Icon(): Drawable? {
        val contextLinks = userDataStore.contextLinks
        val dac7FormUri = contextLinks?.getUri("dac7form")
        val bannerState = NotificationStyleFactory2.forAttemptState(dac7FormUri, userData?.dac7NotificationAttempt)
        if (bannerState != null) {
            val drawable = activity.getDrawable(bannerState.imageViewIcon)
            if (drawable != null) {
                val tint = bannerState.iconColor
                if (tint != null) {
                    drawable.setTint(activity.getColor(tint))
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Returns the OTP init/confirm link pair only when both context links pass hasText, and
     * otherwise null. A null result keeps the change button out of the email info dialog in
     * showInfoChangeUserData. The pair is also handed to the OTP screen as it is.
     */
    private fun buildOtpVerificationUri(): VerificationUriDto? {
        val initFlowUrl = userDataStore.contextLinks?.getUri("otpInitUri")
        val confirmFlowUrl = userDataStore.contextLinks?.getUri("otpConfirmUri")
        return if (DimensionUtils.hasText(initFlowUrl) && DimensionUtils.hasText(confirmFlowUrl)) {
            VerificationUriDto(initFlowUrl!!, confirmFlowUrl!!)
        } else {
            null
        }
    }

    /**
     * Builds the phone field's text. This is the stored number, or empty when there is none,
     * followed for a verified number by a space and a suffix string. The span starts at the
     * number's length. For example, with a 12-character number it covers index 12 to the end, that
     * is the space and the suffix. SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end take the
     * same size.
     */
    private fun buildPhoneNumberText(context: Context): SpannableStringBuilder {
        val builder = SpannableStringBuilder(userData?.telephone ?: "")
        if (hasVerifiedPhone) {
            builder.append(" " + getString(2131952820))
            val span = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(2131165557))
            // the suffix after the phone number is shown in a smaller text size
            builder.setSpan(span, userData?.telephone?.length ?: 0, builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return builder
    }

    /**
     * Returns the phone-verification init/confirm link pair when both links have text, and
     * otherwise null. A null result hides the verification row in setupLayout and sends
     * startPhoneVerification to its error dialog.
     */
    private fun buildPhoneVerificationUri(): VerificationUriDto? {
        val initFlowUrl =
            userDataStore.contextLinks?.getUri("phoneVerificationInitUri")
        val confirmFlowUrl =
            userDataStore.contextLinks?.getUri("phoneVerificationConfirmUri")
        return if (DimensionUtils.hasText(initFlowUrl) && DimensionUtils.hasText(confirmFlowUrl)) {
            VerificationUriDto(initFlowUrl!!, confirmFlowUrl!!)
        } else {
            null
        }
    }

    /**
     * Asks the credentials model, from a coroutine, for new email login data. It runs after
     * biometric success for the email flow, or straight from the email dialog's change button when
     * biometrics are unavailable. That model's channel is read in onResumeScreen, where a
     * LoginDataTypeRequest opens showInfoChangeUserData.
     */
    private fun handleCancelButtonClickInEmailDialog() {
        launch {
            credentialsDataUseCaseModel.requestNewUserLoginData(RequestNewUserLoginDataUseCase.Type.EMAIL)
        }
    }

    /**
     * A first name is valid when it has text and contains no digit anywhere, since the pattern
     * must match the whole string. "Anna" passes and "Anna2" fails. An empty name fails only
     * because of the hasText check.
     */
    private val isFirstNameValid: Boolean
        get() = DimensionUtils.hasText(userData?.firstName) &&
            Pattern.compile("[^0-9]*").matcher(userData?.firstName ?: "").matches()

    /**
     * Unlike the first name, an empty or missing last name passes here, because "[^0-9]*" matches
     * an empty string. Any digit makes it fail.
     */
    private val isLastNameValid: Boolean
        get() = Pattern.compile("[^0-9]*").matcher(userData?.lastName ?: "").matches()

    /**
     * Routes dialog results by the pair of dialog id and button id set when each dialog was built.
     * Every branch except the last returns, so at most one branch acts per result.
     */
    override fun notifyResult(buttonId: Int, dialogId: Int, data: Bundle?) {
        super.notifyResult(buttonId, dialogId, data)
        // Dialog and button ids are paired as they were set when each dialog was built. The pair
        // here is the delete-profile hint's OK, which clears the session (the credential store's
        // logout, on the application's scope so that closing the flow does not cancel it) and
        // closes the whole flow.
        if (dialogId == 2131362730 && buttonId == 2131362709) {
            get<AppCoroutineScope>().launch { userContextLinksStore.logout() }
            activity.finish()
            return
        }
        // Birth-year picker result: reads the chosen year from "EXTRA_FROM_SELECTED", writes it to
        // the field and to userData. Without data, both become null. The setText also fires the
        // field's text watcher, which parses the same value back into birthYear.
        if (dialogId == 2131362733 && buttonId == 2131362702) {
            val pickedYear = if (data != null) {
                data.getSerializableCompat("EXTRA_FROM_SELECTED", Serializable::class.java) as Int
            } else {
                null
            }
            birthYearView.setText(pickedYear?.toString())
            userData?.birthYear = pickedYear
            return
        }
        // Change button of the email info dialog built in showInfoChangeUserData. It marks the
        // EMAIL flow and shows the biometric prompt when the device can authenticate. Otherwise it
        // requests new login data directly.
        if (dialogId == 2131362728 && buttonId == 2131362705) {
            otpRequestedForType = OtpRequestedForType.EMAIL
            if (canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                showBiometricPrompt()
                return
            }
            handleCancelButtonClickInEmailDialog()
            return
        }
        // Button 2131362706 of the phone dialog built in showPhoneVerificationDialog. With the
        // toggle on, it opens the SMS OTP screen. With it off, it restarts the phone verification
        // flow.
        if (dialogId == 2131362729 && buttonId == 2131362706) {
            navigateWithToggle(
                { launch { showOtpScreenForPhoneNumber(ReceiveOtpType.BY_SMS) } },
                { startPhoneVerification() }
            )
            return
        }
        // Change button 2131362705 of the same phone dialog; the same button id in the email
        // dialog is told apart by its dialog id. With the toggle on, the OTP code goes by email.
        // With it off, the email change info dialog opens instead.
        if (dialogId == 2131362729 && buttonId == 2131362705) {
            navigateWithToggle(
                { launch { showOtpScreenForPhoneNumber(ReceiveOtpType.BY_EMAIL) } },
                { launch { showInfoChangeUserData(RequestNewUserLoginDataUseCase.Type.EMAIL) } }
            )
        }
    }

    /**
     * Checks the same authenticator set, weak biometrics or device credential, that
     * showBiometricPrompt later allows. Callers show the prompt only on BIOMETRIC_SUCCESS; any
     * other status code skips it.
     */
    private fun canAuthenticate(): Int =
        BiometricManager.from(biometricHelper.activity).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )

    private val hasVerifiedPhone: Boolean
        get() {
            // A phone counts as verified only when a number with text exists and the flag is
            // exactly true. A null flag counts as unverified.
            val telephone = userData?.telephone
            return telephone != null && DimensionUtils.hasText(telephone) && userData?.isPhoneNumberVerified == true
        }

    /**
     * Reads the verification toggle through a callback and runs exactly one of the two actions for
     * the state it reports.
     */
    private fun navigateWithToggle(toggleTrue: () -> Unit, toggleFalse: () -> Unit) {
        navigationToggles.onToggleState { enabled ->
            if (enabled) {
                toggleTrue()
            } else {
                toggleFalse()
            }
        }
    }

    /**
     * With phone-verification links present, this shows the biometric prompt when biometrics are
     * available and a number exists, marking VERIFY_PHONE_NUMBER first. Otherwise it shows the
     * phone dialog. Without those links it shows an OK-only error dialog instead.
     */
    private fun startPhoneVerification() {
        if (buildPhoneVerificationUri() != null) {
            if (canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && DimensionUtils.hasText(userData?.telephone)) {
                otpRequestedForType = OtpRequestedForType.VERIFY_PHONE_NUMBER
                showBiometricPrompt()
                return
            }
            showPhoneVerificationDialog()
            return
        }
        val title = getString(2131954034)
        val message = getString(2131954033)
        val hostActivity = activity
        // Any dialog already shown under the "MessageDialog" tag is dismissed first, so the error
        // dialog shown under that tag does not stack on top of it.
        val existingDialog = hostActivity.supportFragmentManager.findFragmentByTag("MessageDialog")
        (existingDialog as? DialogFragment)?.dismissAllowingStateLoss()
        val dialogData = MessageDialogBuilder()
        dialogData.dialogId = 2131362751
        dialogData.message = message
        dialogData.title = title
        dialogData.positiveButton = DialogStyles.OK_DIALOG
        val dialog = createMessageDialog(dialogData)
        dialog.show(hostActivity.supportFragmentManager, "MessageDialog")
    }

    /**
     * Marks the DAC7 form as shown before opening it, so the resume step can hide the row's
     * indicator once the user returns. The call from setupAfterInflateContentView reopens it after
     * a state restore.
     */
    private fun openDac7Form() {
        val dac7FormUri = userDataStore.contextLinks?.getUri("dac7form")
        wasDac7FormShown = true
        val url = Uri.parse(dac7FormUri).toString()
        WebViewLauncher.openWithDefaults(activity, url, getString(2131952414), 56)
    }

    private fun openPeriodicDataReviewForm() {
        val reviewFormUri =
            userDataStore.contextLinks?.getUri("periodicDataReviewForm")
        // Set before the web view opens so that onResumeScreen hides the review row's indicator
        // when the user comes back.
        wasPeriodicDataReviewFormShown = true
        val url = Uri.parse(reviewFormUri).toString()
        WebViewLauncher.openWithDefaults(activity, url, getString(2131952416), 56)
    }

    /**
     * For a verified number, shows dialog 2131362729 with OK and a change button 2131362705, both
     * answered in notifyResult. For an unverified number there is no dialog: the toggle sends the
     * OTP code by SMS when on and by email when off.
     */
    private fun showPhoneVerificationDialog() {
        if (hasVerifiedPhone) {
            val dialogData = MessageDialogBuilder()
            dialogData.dialogId = 2131362729
            dialogData.title = getString(2131952427)
            dialogData.message = getString(2131952426)
            dialogData.positiveButton = DialogStyles.OK_DIALOG
            val changeButton = DialogButton()
            changeButton.buttonId = 2131362705
            changeButton.textId = 2131952738
            dialogData.negativeButton = changeButton
            createMessageDialog(dialogData).show(activity.supportFragmentManager, "MessageDialog")
            return
        }
        navigateWithToggle(
            { launch { showOtpScreenForPhoneNumber(ReceiveOtpType.BY_SMS) } },
            { launch { showOtpScreenForPhoneNumber(ReceiveOtpType.BY_EMAIL) } }
        )
    }

    /**
     * Checks the first name, last name and city in one pass with no early return, so every failing
     * field shows its error together. For example, first "Anna", last "Berg2", city "Wien": the
     * last name fails, the name info hides, and no save happens. Only when all three pass is
     * userData sent to the save model.
     */
    private fun validateFirstName() {
        var namesValid = true
        if (!isFirstNameValid) {
            validateFirstNameField()
            profileNameInfoView.visibility = View.GONE
            namesValid = false
        }
        if (!isLastNameValid) {
            lastNameView.setError(getString(2131952406))
            profileNameInfoView.visibility = View.GONE
            namesValid = false
        }
        // A failing city always blocks the save. A passing city carries over the result of the
        // name checks.
        var valuesValid = false
        if (!Pattern.compile("[^0-9]*").matcher(userData?.address3 ?: "").matches()) {
            locationView.setError(getString(2131952406))
        } else {
            valuesValid = namesValid
        }
        if (valuesValid) {
            val data = userData
            if (data != null) {
                saveProfileDataUM.save(data)
            }
        }
    }

    /**
     * Gives the three change buttons a gradient background from an empty builder block, meaning
     * the factory's defaults. Called at the end of setupLayout, once all three views exist.
     */
    private fun setupChangeViewBackgrounds() {
        val changeViewBackground: RectangleShapeBuilder.() -> Unit = {}
        changeEmailView.background = ShapeFactory.buildGradientDrawable(changeViewBackground)
        changePasswordView.background = ShapeFactory.buildGradientDrawable(changeViewBackground)
        changePhoneNumberView.background = ShapeFactory.buildGradientDrawable(changeViewBackground)
    }

    /**
     * Rebuilds the entire form from userData. It clears the scroll view first, so each call, such
     * as every fetch result, replaces all views and reassigns the lateinit fields. It also shows
     * the toolbar's save item, which stays hidden until there is data to save.
     */
    private fun setupLayout() {
        requireBinding().toolbar.menu.findItem(2131363357).isVisible = true
        val scrollView = requireBinding().scrollView
        scrollView.removeAllViews()
        scrollView.verticalLayout {
            verticalLayout {
                horizontalPadding = DimensionUtils.dp(10)
                textView {
                    // The OTP countdown banner starts hidden. The coroutine below shows it only
                    // when a code request is still counting down.
                    id = 2131363744
                    gravity = Gravity.CENTER
                    val padding = DimensionUtils.dp(10)
                    setPadding(padding, padding, padding, padding)
                    text = DimensionUtils.getString(this, 2131952397)
                    setTextColor(DimensionUtils.resolveColor(this, 2130968884))
                    textSizeDimen = 2131165555
                    visibility = View.GONE
                    background = ShapeFactory.buildGradientDrawable {
                        cornerRadius = DimensionUtils.dp(4).toFloat()
                    }
                }.lparams(matchParent, wrapContent) {
                    topMargin = DimensionUtils.dp(5)
                    bottomMargin = DimensionUtils.dp(10)
                }
                val contentLayout = this
                // Runs after the layout is built. It looks the banner up by id inside this
                // container and sets its visibility from wasOtpCodeRequestedInLastMinute.
                launch {
                    val bannerVisible = wasOtpCodeRequestedInLastMinute()
                    contentLayout.findViewById<View>(2131363744)?.visibility =
                        if (bannerVisible) View.VISIBLE else View.GONE
                }
                // The verification row is added only for a number whose flag is explicitly false,
                // not null, and only when phone-verification links exist. Its id is the one
                // bindSellerProfileLink hides once the number is verified.
                if (userData?.isPhoneNumberVerified == false && buildPhoneVerificationUri() != null) {
                    linearLayout {
                        val verificationInfo = include<TextView>(2131558474) {
                            id = 2131363772
                            setOnClickListener {
                                startPhoneVerification()
                            }
                        }.lparams(matchParent, wrapContent) {
                            topMargin = DimensionUtils.dp(8)
                            bottomMargin = DimensionUtils.dp(16)
                        }
                        // Loads an SVG into an 18dp drawable tinted with the theme's primary
                        // colour and puts it at the end of the row's text.
                        val svg = SvgUtils.load(2131886098, verificationInfo.context.resources)
                        val icon = TintedSvgDrawable(
                            verificationInfo.context.resources,
                            svg,
                            DimensionUtils.dpToPx(verificationInfo, 18),
                            DimensionUtils.dpToPx(verificationInfo, 18)
                        )
                        icon.applyTint(DimensionUtils.resolveColor(verificationInfo, android.R.attr.colorPrimary))
                        verificationInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    }
                }
                textView {
                    text = DimensionUtils.getString(this, 2131952420)
                    setTextColor(DimensionUtils.resolveColor(this, 2130968902))
                    textSizeDimen = 2131165553
                    ViewHelper.makeBold(this)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = DimensionUtils.dp(2)
                    bottomMargin = DimensionUtils.dp(10)
                }
                linearLayout {
                    firstNameView = ankoView({ ClearableFormsInputView(it) }, 0) {
                        id = 2131363755
                        val firstNameField = this
                        editText.apply {
                            id = 2131363754
                            hint = DimensionUtils.getString(this, 2131952401)
                            setText(userData?.firstName)
                            inputType = 97
                            // skipInitialValue keeps the prefill from writing back or clearing
                            // errors. Each real edit stores the text in userData, clears the field
                            // error and refreshes the name info line.
                            textChanges().skipInitialValue().subscribe { text ->
                                userData?.firstName = text.toString()
                                firstNameField.setError("")
                                updateProfileNameInfoVisibility()
                            }
                            // Leaving the field validates it at once, so a digit or an empty name
                            // shows its error before the save.
                            setOnFocusChangeListener { _, hasFocus ->
                                if (!hasFocus) {
                                    validateFirstNameField()
                                }
                            }
                        }
                    }.lparams(0, wrapContent, 1f)
                    lastNameView = ankoView({ ClearableFormsInputView(it) }, 0) {
                        id = 2131363759
                        val lastNameField = this
                        editText.apply {
                            id = 2131363758
                            hint = DimensionUtils.getString(this, 2131952428)
                            setText(userData?.lastName)
                            inputType = 16481
                            textChanges().skipInitialValue().subscribe { text ->
                                userData?.lastName = text.toString()
                                lastNameField.setError("")
                                updateProfileNameInfoVisibility()
                            }
                            // On focus loss the last name only ever sets an error. Clearing it is
                            // left to the text watcher, which clears it on the next edit.
                            setOnFocusChangeListener { _, hasFocus ->
                                if (!hasFocus && !isLastNameValid) {
                                    lastNameView.setError(getString(2131952406))
                                }
                            }
                        }
                    }.lparams(0, wrapContent, 1f) {
                        leftMargin = DimensionUtils.dp(16)
                    }
                }.lparams(matchParent, wrapContent)
                // Starts hidden. updateProfileNameInfoVisibility shows it once both names are
                // valid, and a failed save hides it again.
                profileNameInfoView = textView {
                    id = 2131363762
                    text = DimensionUtils.getString(this, 2131952405)
                    setTextColor(DimensionUtils.resolveColor(this, android.R.attr.textColorSecondary))
                    textSizeDimen = 2131165555
                    visibility = View.GONE
                }.lparams(matchParent, wrapContent) {
                    leftMargin = DimensionUtils.dp(2)
                }
                linearLayout {
                    ankoView({ ClearableFormsInputView(it) }, 0) {
                        id = 2131363774
                        editText.apply {
                            id = 2131363773
                            hint = DimensionUtils.getString(this, 2131952413)
                            setText(userData?.addressPostcode)
                            inputType = InputType.TYPE_CLASS_NUMBER
                            setEms(4)
                            // The postcode has no validation; every edit is stored in userData
                            // exactly as typed.
                            textChanges().skipInitialValue().subscribe { text ->
                                userData?.addressPostcode = text.toString()
                            }
                        }
                    }.lparams(wrapContent, wrapContent)
                    locationView = ankoView({ ClearableFormsInputView(it) }, 0) {
                        id = 2131363761
                        val cityField = this
                        editText.apply {
                            id = 2131363760
                            hint = DimensionUtils.getString(this, 2131952404)
                            setText(userData?.address3)
                            inputType = 16385
                            // Each edit stores the city and clears its error. Whether the city is
                            // valid is checked only when saving.
                            textChanges().skipInitialValue().subscribe { text ->
                                userData?.address3 = text.toString()
                                cityField.setError("")
                            }
                            // Leaving the city field only refreshes the name info line, which
                            // depends on the two names, not on the city.
                            setOnFocusChangeListener { _, hasFocus ->
                                if (!hasFocus) {
                                    updateProfileNameInfoVisibility()
                                }
                            }
                        }
                    }.lparams(matchParent, wrapContent) {
                        leftMargin = DimensionUtils.dp(16)
                    }
                }.lparams(matchParent, wrapContent) {
                    topMargin = DimensionUtils.dp(10)
                }
                frameLayout {
                    background = ContextCompat.getDrawable(context, 2131231062)
                    setPadding(0, 0, 0, 0)
                    // Only the spinner view is created here. Its adapter, initial selection and
                    // listener are set after the layout block, near the end of setupLayout.
                    this@EditProfileScreen.spinner = this.spinner {
                        id = 2131363749
                    }.lparams(matchParent, matchParent)
                }.lparams(matchParent, DimensionUtils.dp(42)) {
                    topMargin = DimensionUtils.dp(10)
                }
                linearLayout {
                    textView {
                        text = DimensionUtils.getString(this, 2131952419)
                        setTextColor(DimensionUtils.resolveColor(this, 2130968902))
                        textSizeDimen = 2131165553
                        ViewHelper.makeBold(this)
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = DimensionUtils.dp(2)
                    }
                    textView {
                        text = DimensionUtils.getString(this, 2131952408)
                        setTextColor(DimensionUtils.resolveColor(this, android.R.attr.textColorSecondary))
                        textSizeDimen = 2131165555
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = DimensionUtils.dp(4)
                    }
                }.lparams(matchParent, wrapContent) {
                    topMargin = DimensionUtils.dp(16)
                }

                // This TextView becomes the action view inside the email ActionInputView below.
                // Tapping it opens the email change info dialog.
                val changeEmail = TextView(context)
                changeEmail.id = 2131363746
                changeEmail.gravity = Gravity.CENTER
                changeEmail.verticalPadding = DimensionUtils.dpToPx(changeEmail, 6)
                changeEmail.horizontalPadding = DimensionUtils.dpToPx(changeEmail, 20)
                changeEmail.text = DimensionUtils.getString(changeEmail, 2131952398)
                changeEmail.textSizeDimen = 2131165557
                changeEmail.setTextColor(DimensionUtils.resolveColor(changeEmail, 2130968902))
                changeEmail.setOnClickListener {
                    launch { showInfoChangeUserData(RequestNewUserLoginDataUseCase.Type.EMAIL) }
                }
                changeEmailView = changeEmail
                ankoView({ ActionInputView(it, changeEmail) }, 0) {
                    id = 2131363753
                    editText.apply {
                        id = 2131363752
                        hint = DimensionUtils.getString(this, 2131952400)
                        textColor = DimensionUtils.resolveColor(this, 2130969286)
                        val emailField = this
                        // The email is loaded from the store in a coroutine and filled in when
                        // ready. The field is disabled, so email changes go only through the
                        // action button.
                        launch {
                            emailField.setText(userContextLinksStore.getUserEmail())
                        }
                        inputType = 33
                        isEnabled = false
                    }
                    setLeftDrawable(2131886118)
                }.lparams(matchParent, wrapContent) {
                    topMargin = DimensionUtils.dp(10)
                }

                val changePassword = TextView(context)
                changePassword.id = 2131363747
                changePassword.gravity = Gravity.CENTER
                changePassword.verticalPadding = DimensionUtils.dpToPx(changePassword, 6)
                changePassword.horizontalPadding = DimensionUtils.dpToPx(changePassword, 20)
                changePassword.text = DimensionUtils.getString(changePassword, 2131952398)
                changePassword.textSizeDimen = 2131165557
                changePassword.textColor = DimensionUtils.resolveColor(changePassword, 2130968902)
                changePassword.setOnClickListener {
                    launch { showInfoChangeUserData(RequestNewUserLoginDataUseCase.Type.PASSWORD) }
                }
                changePasswordView = changePassword
                // The password field shows only its hint and is disabled. Password changes go
                // through the action button's info dialog.
                ankoView({ ActionInputView(it, changePassword) }, 0) {
                    id = 2131363766
                    editText.apply {
                        id = 2131363765
                        hint = DimensionUtils.getString(this, 2131952409)
                        textColor = DimensionUtils.resolveColor(this, 2130969286)
                        inputType = 129
                        typeface = Typeface.DEFAULT
                        isEnabled = false
                    }
                    setLeftDrawable(2131886141)
                }.lparams(matchParent, wrapContent) {
                    topMargin = DimensionUtils.dp(10)
                }

                val changePhoneNumber = TextView(context)
                changePhoneNumber.id = 2131363748
                changePhoneNumber.gravity = Gravity.CENTER
                changePhoneNumber.verticalPadding = DimensionUtils.dpToPx(changePhoneNumber, 6)
                changePhoneNumber.horizontalPadding = DimensionUtils.dpToPx(changePhoneNumber, 20)
                // When a number is stored, the button uses the same label as the email and
                // password buttons. Without a number it uses string 2131952395.
                changePhoneNumber.text = if (DimensionUtils.hasText(userData?.telephone)) {
                    DimensionUtils.getString(changePhoneNumber, 2131952398)
                } else {
                    DimensionUtils.getString(changePhoneNumber, 2131952395)
                }
                changePhoneNumber.textSizeDimen = 2131165557
                changePhoneNumber.textColor = DimensionUtils.resolveColor(changePhoneNumber, 2130968902)
                // A verified number opens the phone info dialog first. Any other state goes
                // straight into the verification flow.
                changePhoneNumber.setOnClickListener {
                    if (hasVerifiedPhone) {
                        showPhoneVerificationDialog()
                    } else {
                        startPhoneVerification()
                    }
                }
                changePhoneNumberView = changePhoneNumber
                // The field is enabled but not focusable, so a tap reaches the click listeners
                // instead of starting text entry. Both the container and the inner edit text start
                // phone verification.
                phoneNumberView = ankoView({ ActionInputView(it, changePhoneNumber) }, 0) {
                    id = 2131363771
                    setOnClickListener {
                        startPhoneVerification()
                    }
                    editText.apply {
                        id = 2131363769
                        inputType = InputType.TYPE_CLASS_NUMBER
                        hint = DimensionUtils.getString(this, 2131952410)
                        textColor = DimensionUtils.resolveColor(this, 2130969286)
                        setText(buildPhoneNumberText(context))
                        isEnabled = true
                        isFocusable = false
                        ellipsize = TextUtils.TruncateAt.END
                        setOnClickListener {
                            startPhoneVerification()
                        }
                    }
                    setLeftDrawable(2131886174)
                }.lparams(matchParent, wrapContent) {
                    topMargin = DimensionUtils.dp(10)
                }

                birthYearView = ankoView({ FormsInputView(it) }, 0) {
                    id = 2131363745
                    editText.apply {
                        id = 2131363743
                        inputType = InputType.TYPE_CLASS_NUMBER
                        hint = DimensionUtils.getString(this, 2131952396)
                        setText(userData?.birthYear?.toString())
                        // Input is capped at four characters and parsed with toIntOrNull. Empty
                        // input stores null, and a partial entry like "199" is stored as 199 until
                        // more is typed.
                        setMaxLength(4)
                        textChanges().skipInitialValue().subscribe { text ->
                            userData?.birthYear = text.toString().toIntOrNull()
                        }
                        // performClick on ACTION_UP reports the touch as a click. Returning false
                        // lets normal touch handling continue.
                        setOnTouchListener { view, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                view.performClick()
                            }
                            false
                        }
                        val birthYearField = this
                        // This second setText runs after the layout is built, so the
                        // skipInitialValue filter no longer applies. The watcher fires and parses
                        // the same year back into birthYear.
                        launch {
                            birthYearField.setText(userData?.birthYear?.toString())
                        }
                    }
                    setLeftDrawable(2131886172)
                }.lparams(DimensionUtils.dp(160), wrapContent) {
                    topMargin = DimensionUtils.dp(10)
                }

                textView {
                    text = DimensionUtils.getString(this, 2131952759)
                    textColor = DimensionUtils.resolveColor(this, android.R.attr.textColorSecondary)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = DimensionUtils.dp(2)
                    topMargin = DimensionUtils.dp(16)
                }

                ankoView({ SingleGenderSelectorView(it) }, 0) {
                    id = 2131363757
                    maleTextView.text = DimensionUtils.getString(this, 2131952588)
                    femaleTextView.text = DimensionUtils.getString(this, 2131952587)
                    setOtherString(DimensionUtils.getString(this, 2131952586))
                    setUnknownString(DimensionUtils.getString(this, 2131952589))
                    // The stored gender value is mapped to the selector's state, and each
                    // selection writes that gender's value back into userData.
                    currentGender = Gender.fromValue(userData?.gender)
                    listener = GenderSelectionCallback { selectedGender ->
                        userData?.gender = selectedGender.value
                    }
                }.lparams(wrapContent, wrapContent) {
                    DimensionUtils.dp(8).let { topMargin = it; bottomMargin = it }
                    leftMargin = DimensionUtils.dp(3)
                }
            }.lparams(matchParent, wrapContent)

            // The row for this link is added only when the link has text. Tapping it opens the
            // link in the web view under the row's own title string.
            val editAdyenProfileDataUri =
                userDataStore.contextLinks?.getUri("editAdyenProfileDataUri")
            if (DimensionUtils.hasText(editAdyenProfileDataUri)) {
                relativeLayout {
                    background = ShapeFactory.buildGradientDrawable {}
                    horizontalPadding = DimensionUtils.dp(10)
                    view {
                        backgroundColor = DimensionUtils.resolveColor(this, 2130969088)
                    }.lparams(matchParent, DimensionUtils.dp(1)) {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    textView {
                        text = DimensionUtils.getString(this, 2131952415)
                        textColor = DimensionUtils.resolveColor(this, android.R.attr.textColorPrimary)
                        textSizeDimen = 2131165554
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = DimensionUtils.dp(2)
                        bottomMargin = DimensionUtils.dp(15)
                        topMargin = DimensionUtils.dp(15)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    ankoView({ SvgImageView(it) }, 0) {
                        setSvgColor(DimensionUtils.resolveColor(this, 2130969341))
                        setSvg(2131886139)
                    }.lparams(DimensionUtils.dp(24), DimensionUtils.dp(24)) {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    setOnClickListener {
                        WebViewLauncher.openWithDefaults(
                            activity,
                            Uri.parse(editAdyenProfileDataUri).toString(),
                            getString(2131952415),
                            56
                        )
                    }
                }.lparams(matchParent, wrapContent) {
                    topMargin = DimensionUtils.dp(10)
                }
            }

            val reviewFormUri =
                userDataStore.contextLinks?.getUri("periodicDataReviewForm")
            // A non-null banner state from the factory means the periodic review row is shown. The
            // same factory call is repeated below to get the indicator icon.
            val showPeriodicDataReview = NotificationStyleFactory2.forReviewBanner(
                activity,
                reviewFormUri,
                userData?.periodicDataReviewBanner,
                userData?.periodicDataReviewDeadline
            ) != null
            if (showPeriodicDataReview) {
                relativeLayout {
                    background = ShapeFactory.buildGradientDrawable {}
                    horizontalPadding = DimensionUtils.dp(10)
                    view {
                        backgroundColor = DimensionUtils.resolveColor(this, 2130969088)
                    }.lparams(matchParent, DimensionUtils.dp(1)) {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    textView {
                        id = 2131363767
                        text = DimensionUtils.getString(this, 2131952416)
                        textColor = DimensionUtils.resolveColor(this, android.R.attr.textColorPrimary)
                        textSizeDimen = 2131165554
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = DimensionUtils.dp(2)
                        bottomMargin = DimensionUtils.dp(15)
                        topMargin = DimensionUtils.dp(15)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    // The indicator icon is added only if the review form has not been opened yet.
                    // The RIGHT_OF rule places it next to the title through the title's id.
                    if (!wasPeriodicDataReviewFormShown) {
                        imageView {
                            id = 2131363768
                            val bannerState = NotificationStyleFactory2.forReviewBanner(
                                activity,
                                userDataStore.contextLinks
                                    ?.getUri("periodicDataReviewForm"),
                                userData?.periodicDataReviewBanner,
                                userData?.periodicDataReviewDeadline
                            )
                            var icon: Drawable? = null
                            if (bannerState != null) {
                                icon = activity.getDrawable(bannerState.imageViewIcon)
                                if (icon != null) {
                                    val tint = bannerState.iconColor
                                    if (tint != null) {
                                        icon.setTint(activity.getColor(tint))
                                    }
                                }
                            }
                            setImageDrawable(icon)
                        }.lparams(wrapContent, wrapContent) {
                            // This sets gravity on the enclosing RelativeLayout, named through
                            // this@relativeLayout, not on the icon's own layout params.
                            this@relativeLayout.gravity = Gravity.CENTER_VERTICAL
                            leftMargin = DimensionUtils.dp(8)
                            addRule(RelativeLayout.CENTER_VERTICAL)
                            addRule(RelativeLayout.RIGHT_OF, 2131363767)
                        }
                    }
                    ankoView({ SvgImageView(it) }, 0) {
                        setSvgColor(DimensionUtils.resolveColor(this, 2130969341))
                        setSvg(2131886139)
                    }.lparams(DimensionUtils.dp(24), DimensionUtils.dp(24)) {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    setOnClickListener {
                        openPeriodicDataReviewForm()
                    }
                }.lparams(matchParent, wrapContent) {
                    // The review row gets a top gap only when the Adyen row is absent, so the gap
                    // falls on whichever link row comes first. With the Adyen link present, this
                    // row has no top margin.
                    if (editAdyenProfileDataUri.isNullOrEmpty()) {
                        topMargin = DimensionUtils.dp(10)
                    }
                }
            }

            val dac7FormUri = userDataStore.contextLinks?.getUri("dac7form")
            if (DimensionUtils.hasText(dac7FormUri)) {
                relativeLayout {
                    background = ShapeFactory.buildGradientDrawable {}
                    horizontalPadding = DimensionUtils.dp(10)
                    view {
                        backgroundColor = DimensionUtils.resolveColor(this, 2130969088)
                    }.lparams(matchParent, DimensionUtils.dp(1)) {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    textView {
                        id = 2131363750
                        text = DimensionUtils.getString(this, 2131952414)
                        textColor = DimensionUtils.resolveColor(this, android.R.attr.textColorPrimary)
                        textSizeDimen = 2131165554
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = DimensionUtils.dp(2)
                        bottomMargin = DimensionUtils.dp(15)
                        topMargin = DimensionUtils.dp(15)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    // As with the review row, the DAC7 indicator appears only until the form has
                    // been opened once. Its icon comes from getDac7Icon.
                    if (!wasDac7FormShown) {
                        imageView {
                            id = 2131363751
                            setImageDrawable(getDac7Icon())
                        }.lparams(wrapContent, wrapContent) {
                            this@relativeLayout.gravity = Gravity.CENTER_VERTICAL
                            leftMargin = DimensionUtils.dp(8)
                            addRule(RelativeLayout.CENTER_VERTICAL)
                            addRule(RelativeLayout.RIGHT_OF, 2131363750)
                        }
                    }
                    ankoView({ SvgImageView(it) }, 0) {
                        setSvgColor(DimensionUtils.resolveColor(this, 2130969341))
                        setSvg(2131886139)
                    }.lparams(DimensionUtils.dp(24), DimensionUtils.dp(24)) {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    setOnClickListener {
                        openDac7Form()
                    }
                }.lparams(matchParent, wrapContent) {
                    // The DAC7 row gets a top margin only when the periodic review row was not
                    // shown.
                    if (!showPeriodicDataReview) {
                        topMargin = DimensionUtils.dp(10)
                    }
                }
            }

            // The password row is always added, and tapping it opens the password info dialog. It
            // gets a top margin only when both the DAC7 and Adyen links are empty.
            relativeLayout {
                id = 2131363764
                background = ShapeFactory.buildGradientDrawable {}
                horizontalPadding = DimensionUtils.dp(10)
                view {
                    backgroundColor = DimensionUtils.resolveColor(this, 2130969088)
                }.lparams(matchParent, DimensionUtils.dp(1)) {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
                textView {
                    text = DimensionUtils.getString(this, 2131952407)
                    textColor = DimensionUtils.resolveColor(this, android.R.attr.textColorPrimary)
                    textSizeDimen = 2131165554
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = DimensionUtils.dp(2)
                    bottomMargin = DimensionUtils.dp(15)
                    topMargin = DimensionUtils.dp(15)
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
                ankoView({ SvgImageView(it) }, 0) {
                    setSvgColor(DimensionUtils.resolveColor(this, 2130969341))
                    setSvg(2131886139)
                }.lparams(DimensionUtils.dp(24), DimensionUtils.dp(24)) {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
                setOnClickListener {
                    launch { showInfoChangeUserData(RequestNewUserLoginDataUseCase.Type.PASSWORD) }
                }
            }.lparams(matchParent, wrapContent) {
                if (dac7FormUri.isNullOrEmpty() && editAdyenProfileDataUri.isNullOrEmpty()) {
                    topMargin = DimensionUtils.dp(10)
                }
            }

            // The share presence row appears only when its link has text. The link is read again
            // at click time before it is opened in the web view.
            if (DimensionUtils.hasText(userDataStore.contextLinks?.getUri("sharePresenceState"))) {
                relativeLayout {
                    id = 2131363775
                    background = ShapeFactory.buildGradientDrawable {}
                    horizontalPadding = DimensionUtils.dp(10)
                    view {
                        backgroundColor = DimensionUtils.resolveColor(this, 2130969088)
                    }.lparams(matchParent, DimensionUtils.dp(1)) {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    textView {
                        text = DimensionUtils.getString(this, 2131952418)
                        textColor = DimensionUtils.resolveColor(this, android.R.attr.textColorPrimary)
                        textSizeDimen = 2131165554
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = DimensionUtils.dp(2)
                        bottomMargin = DimensionUtils.dp(15)
                        topMargin = DimensionUtils.dp(15)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    ankoView({ SvgImageView(it) }, 0) {
                        setSvgColor(DimensionUtils.resolveColor(this, 2130969341))
                        setSvg(2131886139)
                    }.lparams(DimensionUtils.dp(24), DimensionUtils.dp(24)) {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    setOnClickListener {
                        val sharePresenceUri = userDataStore.contextLinks
                            ?.getUri("sharePresenceState")
                        WebViewLauncher.openWithDefaults(
                            activity,
                            Uri.parse(sharePresenceUri).toString(),
                            getString(2131952418),
                            56
                        )
                    }
                }.lparams(matchParent, wrapContent)
            }

            verticalLayout {
                horizontalPadding = DimensionUtils.dp(10)
                view {
                    backgroundColor = DimensionUtils.resolveColor(this, 2130969088)
                }.lparams(matchParent, DimensionUtils.dp(1))
                // A ColorStateList with one empty state set applies a single colour in every
                // state. The span built from it keeps the text view's current text size and normal
                // style.
                val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(DimensionUtils.resolveColor(this, 2130968902)))
                textView {
                    id = 2131363756
                    val span = TextAppearanceSpan(null, Typeface.NORMAL, textSize.toInt(), colorStateList, null)
                    textColor = DimensionUtils.resolveColor(this, android.R.attr.textColorPrimary)
                    text = formatWithSpans(activity, 2131952584, 2131952585, arrayOf(span))
                    val deleteProfileHint = this
                    // Shows dialog 2131362730 carrying the hint's own text. Its OK is handled in
                    // notifyResult.
                    setOnClickListener {
                        val dialogData = MessageDialogBuilder()
                        dialogData.dialogId = 2131362730
                        dialogData.message = deleteProfileHint.text.toString()
                        dialogData.positiveButton = DialogStyles.OK_DIALOG
                        createMessageDialog(dialogData).show(activity.supportFragmentManager, "MessageDialog")
                    }
                }.lparams(wrapContent, wrapContent) {
                    topMargin = DimensionUtils.dp(10)
                    leftMargin = DimensionUtils.dp(8)
                }
                textView {
                    id = 2131363777
                    gravity = Gravity.CENTER
                    verticalPadding = DimensionUtils.dp(16)
                    text = DimensionUtils.getString(this, 2131952421)
                    textColor = DimensionUtils.resolveColor(this, 2130968884)
                    textSizeDimen = 2131165554
                    background = ShapeFactory.buildGradientDrawable {
                        cornerRadius = DimensionUtils.dp(4).toFloat()
                    }
                    // The bottom button runs the same validate-and-save path as the toolbar's save
                    // item.
                    setOnClickListener {
                        validateFirstName()
                    }
                }.lparams(matchParent, wrapContent) {
                    topMargin = DimensionUtils.dp(32)
                    bottomMargin = DimensionUtils.dp(10)
                }
            }.lparams(matchParent, wrapContent)
        }
        scrollView.setPadding(0, 0, 0, 0)
        // Only the top margin becomes 10dp; passing null keeps the other margins. Bottom insets
        // are applied after the content exists.
        scrollView.setMarginsOrKeep(null, DimensionUtils.dpToPx(scrollView, 10), null, null)
        scrollView.applyBottomInsets()

        // Two parallel resource arrays: one holds country ids and the adapter shows the labels. A
        // spinner position indexes straight into the id array, so both arrays must have the same
        // order and length.
        val countryIds = activity.resources.getIntArray(2130903055)
        val adapter = ArrayAdapter.createFromResource(
            activity,
            2130903054,
            android.R.layout.simple_spinner_dropdown_item
        )
        spinner.adapter = adapter
        // Selection order: the user's countryId, then the index of 22100, then position 0. A
        // missing id becomes -1 and is not found. For example, an unknown id with 22100 at index 3
        // selects 3. If neither is found, max(0, -1) selects 0.
        val countryId = userData?.countryId ?: -1
        var selectedCountryIndex = countryIds.indexOf(countryId)
        if (selectedCountryIndex == -1) {
            selectedCountryIndex = countryIds.indexOf(22100)
        }
        spinner.setSelection(Math.max(0, selectedCountryIndex))
        // A chosen position writes the matching country id into userData. Having nothing selected
        // leaves the stored id unchanged.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                userData?.countryId = countryIds[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        setupChangeViewBackgrounds()
    }

    /**
     * Shows a prompt that allows the same authenticators canAuthenticate checked. On success,
     * VERIFY_PHONE_NUMBER opens the SMS OTP screen and every other value requests new email login
     * data. Failure and error callbacks are not overridden, so they do nothing here. The callback
     * runs on the main executor of the helper's activity.
     */
    private fun showBiometricPrompt() {
        val title = getString(2131951918)
        val subtitle = getString(2131951917)
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
            .build()
        val promptActivity = biometricHelper.activity
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                if (otpRequestedForType == OtpRequestedForType.VERIFY_PHONE_NUMBER) {
                    launch { showOtpScreenForPhoneNumber(ReceiveOtpType.BY_SMS) }
                } else {
                    handleCancelButtonClickInEmailDialog()
                }
            }
        }
        BiometricPrompt(promptActivity, ContextCompat.getMainExecutor(promptActivity), callback)
            .authenticate(promptInfo)
    }

    /**
     * Sets the first name's error text. An empty or null name gets message 2131952402 and a name
     * with a digit gets 2131952406. A valid name gets "", which clears the error. For example,
     * "Jo3" gets 2131952406.
     */
    private fun validateFirstNameField() {
        val firstName = userData?.firstName
        val error = if (!firstName.isNullOrEmpty()) {
            if (!Pattern.compile("[^0-9]*").matcher(userData?.firstName ?: "").matches()) {
                getString(2131952406)
            } else {
                ""
            }
        } else {
            getString(2131952402)
        }
        firstNameView.setError(error)
    }

    /**
     * Builds info dialog 2131362728 for an email or password change. The change button and the
     * extra text are added only for EMAIL, and only when the OTP links exist, the phone is
     * verified and the grace-period-exceeded flag is true. The email is read inside safe, and a
     * missing email becomes "".
     */
    private suspend fun showInfoChangeUserData(type: RequestNewUserLoginDataUseCase.Type) {
        val showChangeButton = buildOtpVerificationUri() != null && hasVerifiedPhone &&
            userData?.isPhoneNumberVerifiedGracePeriodExceeded == true
        val dialogData = MessageDialogBuilder()
        dialogData.dialogId = 2131362728
        dialogData.message = when (type) {
            RequestNewUserLoginDataUseCase.Type.EMAIL -> {
                val email = safe { userContextLinksStore.getUserEmail() }
                val message = getString(2131952423, email ?: "")
                if (showChangeButton) message + getString(2131952424) else message
            }
            RequestNewUserLoginDataUseCase.Type.PASSWORD -> {
                val email = safe { userContextLinksStore.getUserEmail() }
                getString(2131952425, email ?: "")
            }
        }
        dialogData.positiveButton = DialogStyles.OK_DIALOG
        if (type == RequestNewUserLoginDataUseCase.Type.EMAIL && showChangeButton) {
            val changeButton = DialogButton()
            changeButton.buttonId = 2131362705
            changeButton.textId = 2131952738
            dialogData.negativeButton = changeButton
        }
        createMessageDialog(dialogData).show(activity.supportFragmentManager, "MessageDialog")
    }

    /**
     * Opens the OTP screen for a phone number change. The phone DTO carries an empty first value
     * and the stored number or "". Both link pairs go along even when null. The email route uses
     * the user's email, or "" when none is found.
     */
    private suspend fun showOtpScreenForPhoneNumber(receiveBy: ReceiveOtpType) {
        val phoneNumber = PhoneVerificationNumberDto("", userData?.telephone ?: "")
        when (receiveBy) {
            ReceiveOtpType.BY_SMS -> {
                PhoneVerificationOtpScreen.openPhoneVerificationOtp(
                    screenFlow,
                    VerificationBySms(
                        phoneNumber,
                        buildOtpVerificationUri(),
                        buildPhoneVerificationUri(),
                        OtpRequestedForType.CHANGE_PHONE_NUMBER
                    )
                )
            }
            ReceiveOtpType.BY_EMAIL -> {
                val email = userContextLinksStore.getUserEmail()
                PhoneVerificationOtpScreen.openPhoneVerificationOtp(
                    screenFlow,
                    VerificationByEmail(
                        email ?: "",
                        buildOtpVerificationUri(),
                        buildPhoneVerificationUri(),
                        OtpRequestedForType.CHANGE_PHONE_NUMBER
                    )
                )
            }
        }
    }

    private fun updateProfileNameInfoVisibility() {
        // The hint shows only while both names pass; any invalid name hides it.
        if (isFirstNameValid && isLastNameValid) {
            profileNameInfoView.setVisible()
            return
        }
        profileNameInfoView.hide()
    }

    private suspend fun wasOtpCodeRequestedInLastMinute(): Boolean {
        // Any remaining time above -1 counts as a running countdown, 0 included. A result of -1 or
        // less means no code is pending, so the banner stays hidden.
        val remainingTime = PhoneVerificationInputScreen.determineCountDownRemainingTime(otpStore, otpRequestedForType)
        return remainingTime > -1L
    }

    override fun onStartScreen() {
        // Resets the shared profile screen position to 0 whenever this screen starts.
        ProfileScreenState.position = 0
    }

    override fun onResumeScreen(result: Boolean) {
        super.onResumeScreen(result)
        // All four collectors are launched on every resume. New fetched data replaces userData and
        // rebuilds the whole layout.
        // Each reads its use case model's state channel and acts on the state it is waiting for.
        launch {
            for (state in saveProfileDataUM.stateChannel) {
                // A save request only replaces userData. It does not rebuild the layout, so the
                // fields keep the text they already show.
                if (state is ProfileSaveEvent.SaveDataRequest) userData = state.userData
            }
        }
        launch {
            for (state in fetchUserDataUseCaseModel.stateChannel) {
                if (state is UserDataHolder) {
                    userData = state.userData
                    setupLayout()
                }
            }
        }
        launch {
            for (state in credentialsDataUseCaseModel.stateChannel) {
                if (state is ProfileLoadEvent.LoginDataTypeRequest) showInfoChangeUserData(state.type)
            }
        }
        launch {
            for (state in otpVerificationInitUseCaseModel.stateChannel) {
                if (state is OtpRequestData) showOtpScreenForPhoneNumber(ReceiveOtpType.BY_SMS)
            }
        }
        // Forms opened while the screen was away may leave indicators in a layout that is not
        // rebuilt on resume. These lookups hide them by the ids set in setupLayout, and the null
        // checks cover rows that were never added.
        if (wasDac7FormShown) {
            val dac7Dot = requireBinding().scrollView.findViewById<View>(2131363751)
            if (dac7Dot != null) {
                dac7Dot.visibility = View.GONE
            }
        }
        if (wasPeriodicDataReviewFormShown) {
            val reviewDot = requireBinding().scrollView.findViewById<View>(2131363768)
            if (reviewDot != null) {
                reviewDot.visibility = View.GONE
            }
        }
    }

    override fun bindViews() {
        // Each display records the edit-profile page view and sends the profile-viewed event.
        trackingHandler.trackPageDisplay(PianoPropertySets.MY_PROFILE_EDIT_PROPS)
        pulseTracker.sendMyProfileViewed(null)
    }

    // The edit screen shares the profile screen's layout, with its title shown.
    override fun inflateBinding(inflater: LayoutInflater, parent: FrameLayout): UserProfileBinding {
        return super.inflateBinding(inflater, parent).also { it.title.visibility = View.VISIBLE }
    }

    /**
     * Returns the base class's binding as it is.
     */
    private fun requireBinding(): UserProfileBinding = userProfileBinding

    companion object {
        /**
         * Both values come from the calendar year at the moment the companion is first
         * initialised, the current year minus 19 and minus 20. They do not change later while the
         * process runs.
         */
        private val MAX_BIRTH_YEAR_AGE_19: Int = Calendar.getInstance().get(Calendar.YEAR) - 19
        private val MAX_BIRTH_YEAR_AGE_20: Int = Calendar.getInstance().get(Calendar.YEAR) - 20
    }
}
