/*
 * Builds and runs a scrollable form where a signed-in user edits first and last name, postcode,
 * location, country, birth year and gender, and reaches email, password and phone changes plus
 * optional linked web forms. The screen keeps one mutable UserData, and input listeners write each
 * edit straight into it. Saving validates that object and passes it to a save use-case model. Four
 * use-case models report back through state flows collected in onResume, which rebuild the layout,
 * refresh the phone field, show a change-info dialog or open the OTP screen. Phone and email OTP
 * flows may first go through a biometric prompt, and otpRequestedForType records which of the two
 * was asked for.
 */
package at.syrodor.user_profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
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
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.Q_2
import androidx.core.widget.NestedScrollView
import at.syrodor.convenience.platform.createDrawable
import at.syrodor.convenience.platform.dp
import at.syrodor.convenience.platform.getColorAttr
import at.syrodor.convenience.platform.getDrawableRes
import at.syrodor.convenience.platform.getStringRes
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.debug_settings.DebugMenuTrigger
import at.syrodor.dialogs.DialogButton
import at.syrodor.dialogs.DialogButtonSet
import at.syrodor.dialogs.MessageDialogBuilder
import at.syrodor.models.common.Dac7NotificationAttemptState
import at.syrodor.models.common.Gender
import at.syrodor.models.common.UserData
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.models.user.VerificationUriDto
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase.Type
import at.syrodor.stores.impl.OtpStoreImpl
import at.syrodor.user_profile.um.profiledata.FetchUserDataUseCaseModel
import at.syrodor.user_profile.um.profiledata.SaveProfileDataUseCaseModel
import at.syrodor.user_profile.um.profiledata.UserDataUseCaseModel
import at.syrodor.user_profile.um.verification.VerificationUseCaseModel
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen
import at.syrodor.webview.WebViewActivity
import at.syrodor.whlog.safe
import at.syrodor.whsvg.SvgImageView
import biometrics.BiometricHelper
import bundleutils.getSerializableCompat
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.n_2
import com.google.android.material.appbar.AppBarLayout
import forminputs.FormsActionInputView
import forminputs.FormsTextInputView
import genderselection.GenderSelectionView
import java.io.Serializable
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk27.listeners.onClick
import org.jetbrains.anko.spinner
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import resourceutils.getFormattedText
import resourceutils.getSvgDrawable
import screenflow.ScreenFlow
import screenflow.ScreenFlowActivity
import screenstate.ScreenStateDelegate
import screentracking.ScreenTracker
import stringutils.isNotNullOrEmpty
import svgdrawables.SvgDrawable
import svgloading.SvgLoader
import textstyling.makeBold
import textstyling.setTextSizeRes
import uriutils.buildWebUri
import viewmargins.updateMargins
import viewvisibility.gone
import viewvisibility.visible

/**
 * Form views are built only in setupLayout, and the use-case models are created only in
 * onContentCreated. Reading any of these lateinit fields before the method that assigns it has run
 * throws UninitializedPropertyAccessException.
 */
class EditProfileScreen(screenFlow: ScreenFlow) : ProfileScreen(screenFlow) {
    /**
     * Country picker whose adapter and selection listener are attached at the end of setupLayout,
     * after the view-building block has assigned it.
     */
    lateinit var spinner: Spinner
    lateinit var birthYearView: FormsInputView
    lateinit var changeEmailView: TextView
    lateinit var changePasswordView: TextView
    lateinit var changePhoneNumberView: TextView
    lateinit var firstNameView: FormsTextInputView
    lateinit var lastNameView: FormsTextInputView
    lateinit var locationView: FormsTextInputView
    lateinit var profileNameInfoView: TextView
    /**
     * Serves as the marker that the layout has been built: refreshContent checks isInitialized on
     * this field before touching any view.
     */
    lateinit var phoneNumberView: FormsActionInputView
    /**
     * Its state flow is collected in onResume, and every emission triggers refreshContent.
     */
    lateinit var saveProfileDataUM: SaveProfileDataUseCaseModel
    /**
     * Loads UserData when none was present at creation. Each emission of its state replaces
     * userData and rebuilds the whole layout.
     */
    lateinit var fetchUserDataUseCaseModel: FetchUserDataUseCaseModel
    /**
     * Each emission of its state is a Type passed to showInfoChangeUserData.
     */
    lateinit var fetchUserDataUM: UserDataUseCaseModel
    /**
     * Requests OTP codes and email or password changes. Each emission of its state opens the email
     * OTP screen.
     */
    lateinit var verificationUM: VerificationUseCaseModel

    override val job: Job by io.reactivex.internal.functions.b_2(19)

    override val hasToolbar: Boolean = true

    val screenTracker: ScreenTracker by inject()

    val otpStore: OtpStoreImpl by inject()

    /**
     * The profile being edited. Every input listener in setupLayout writes into this same object,
     * and validateAndSaveProfile reads it. A null value silently drops every edit, because all
     * writes go through userData?.
     */
    var userData: UserData? by ScreenStateDelegate<UserData?>(this, 1).apply { initialValue = null }

    val biometricHelper: BiometricHelper by inject { parametersOf(activity) }

    /**
     * Records whether a biometric prompt or OTP request belongs to the EMAIL or the PHONE flow. It
     * is set before showBiometricPrompt is called and is read when checking how long ago an OTP
     * was requested.
     */
    var otpRequestedForType: OtpRequestedForType? by ScreenStateDelegate<OtpRequestedForType?>(this, 1).apply { initialValue = null }

    /**
     * Once true, setupLayout no longer creates the reminder icon beside the dac7 link, and
     * onResume hides an icon that is already on screen.
     */
    var wasDac7FormShown: Boolean by ScreenStateDelegate<Boolean>(this, 1).apply { initialValue = false }

    companion object {
        /**
         * Both year bounds are read from the calendar once, when the companion is first
         * initialised. If the current year is Y, this gives Y - 19 here and Y - 20 below.
         */
        @JvmField
        val calendarYearMin: Int = Calendar.getInstance().get(Calendar.YEAR) - 19

        /**
         * Passed to the year picker as its first year argument. The picker's starting year is the
         * stored birth year, or calendarYearMin when there is none.
         */
        @JvmField
        val calendarYearMax: Int = Calendar.getInstance().get(Calendar.YEAR) - 20
    }

    /**
     * Opens the message dialog that follows a login-data change request. It is called for each
     * Type that fetchUserDataUM emits.
     */
    suspend fun showInfoChangeUserData(type: Type) {
        // The phone verification button is only offered once the grace period for a verified number is over
        val showVerifyPhoneButton = if (getOtpVerificationUris() != null && isPhoneNumberVerified()) {
            userData?.isPhoneNumberVerifiedGracePeriodExceeded == true
        } else {
            false
        }
        val builder = MessageDialogBuilder()
        // This dialog id and the extra button id below are the pair that onDialogResult matches to
        // start the email OTP flow.
        builder.dialogId = 2131362735
        // Ordinal 0 gives the email message, plus a second string when the verify button is shown.
        // Ordinal 1 gives a different message. Any other ordinal throws.
        builder.message = when (type.ordinal) {
            0 -> {
                // If the wrapped email lookup yields null, the message gets an empty string in its
                // place.
                val message = com.bumptech.glide.d_2.G(this, 2131952384, safe { userDataRepository.getEmail() } ?: "")
                if (showVerifyPhoneButton) {
                    message + com.bumptech.glide.d_2.G(this, 2131952385)
                } else {
                    message
                }
            }
            1 -> com.bumptech.glide.d_2.G(this, 2131952386, safe { userDataRepository.getEmail() } ?: "")
            else -> throw NoWhenBranchMatchedException()
        }
        builder.setButtons(DialogButtonSet.OK)
        // The extra button is added only when showVerifyPhoneButton is true. Otherwise the dialog
        // has only the OK set.
        if (showVerifyPhoneButton) {
            val button = DialogButton()
            button.buttonId = 2131362711
            button.textId = 2131952676
            builder.addButton(button)
        }
        Q_2.f(builder).show(activity.supportFragmentManager, "MessageDialog")
    }

    /**
     * Opens the OTP entry screen for the EMAIL flow. It passes the stored phone number, or an
     * empty string, together with the OTP URIs, which may be null.
     */
    fun showEmailOtpScreen() {
        val phoneNumber = PhoneVerificationNumberDto("", userData?.telephone ?: "")
        PhoneVerificationOtpScreen.o(screenFlow, phoneNumber, getOtpVerificationUris(), OtpRequestedForType.EMAIL)
    }

    /**
     * Returns true whenever the helper reports any value above -1 for the current
     * otpRequestedForType, that is, zero or more seconds.
     */
    suspend fun wasOtpCodeRequestedInLastMinute(): Boolean {
        return PhoneVerificationInputScreen.getSecondsSinceOtpRequest(otpStore, otpRequestedForType) > -1L
    }

    override fun trackView() {
        xitiTracker.trackPage(XitiConstants.getEditProfilePage(), null)
        screenTracker.trackPageView(null)
    }

    /**
     * Keeps the inflated binding in the inherited binding field. Every other method casts that
     * field's members to concrete view types.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: FrameLayout): n_2 {
        binding = n_2.c(inflater, container)
        return binding
    }

    /**
     * It can run before setupLayout has built the form, for example while user data is still
     * loading, hence the isInitialized guard.
     */
    override fun refreshContent() {
        super.refreshContent()
        if (::phoneNumberView.isInitialized) {
            // Takes the latest user data from the store before the phone text is rebuilt, so a
            // newly verified number shows its label.
            userData = userDataStore.userData
            phoneNumberView.editText.setText(getPhoneNumberText(requireView().context))
            // Once the number is verified, the verification banner that setupLayout added under
            // this view id is hidden.
            if (isPhoneNumberVerified()) {
                (binding.m as NestedScrollView).findViewById<View>(2131364184)?.gone()
            }
        }
    }

    /**
     * Clears margins and padding on the title view before setting its text, then shows the stored
     * user name in the second header view.
     */
    override fun setupHeader(view: View) {
        val title = binding.l as TextView
        title.updateMargins(0, 0, 0, 0)
        title.setPadding(0, 0, 0, 0)
        title.text = title.getStringRes(2131952388)
        (binding.k as TextView).text = userDataStore.userData?.userName
    }

    /**
     * A saved USER_DATA entry takes priority over the current userData. The use-case models must
     * be created before setupLayout or fetchUserData runs, since both rely on them.
     */
    override fun onContentCreated(savedState: Bundle?) {
        userData = if (savedState != null && savedState.containsKey("USER_DATA")) {
            savedState.getSerializableCompat("USER_DATA", UserData::class.java)
        } else {
            userData
        }
        // Each model is got through getUseCaseModel with a factory lambda. The lambda builds a new
        // instance that is tied to this screen.
        saveProfileDataUM = getUseCaseModel(SaveProfileDataUseCaseModel::class.java) { SaveProfileDataUseCaseModel(this) }
        fetchUserDataUseCaseModel = getUseCaseModel(FetchUserDataUseCaseModel::class.java) { FetchUserDataUseCaseModel(this) }
        fetchUserDataUM = getUseCaseModel(UserDataUseCaseModel::class.java) { UserDataUseCaseModel(this) }
        verificationUM = getUseCaseModel(VerificationUseCaseModel::class.java) { VerificationUseCaseModel(this) }
        (binding.j as Toolbar).inflateMenu(2131689486)
        (binding.j as Toolbar).menu.findItem(2131363711).icon = getSvgDrawable(2131886124)
        (binding.j as Toolbar).setOnMenuItemClickListener { item ->
            if (item.itemId == 2131363711) {
                validateAndSaveProfile()
            }
            // The listener returns true for every item, so every menu click counts as handled,
            // including items other than save.
            true
        }
        // With data already present the form is built at once. Otherwise it is built later by the
        // fetch model's state collector in onResume.
        if (userData != null) {
            setupLayout()
        } else {
            fetchUserDataUseCaseModel.fetchUserData()
        }
        // If the saved state holds this key, the dac7 web form is reopened right after the content
        // is created.
        if (savedState != null && savedState.containsKey("SHOULD_OPEN_DAC7_FORM")) {
            openDac7Form()
        }
    }

    /**
     * The header alpha follows the collapse of the app bar. With verticalOffset -150 and
     * totalScrollRange 300, alpha is 1 - 150/300 = 0.5, and at full collapse it reaches 0.
     */
    override fun setupToolbar(context: Context) {
        (binding.j as Toolbar).navigationIcon = getSvgDrawable(2131886209)
        (binding.j as Toolbar).setNavigationOnClickListener { activity.onBackPressed() }
        (binding.d as AppBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            (binding.k as TextView).alpha = 1f - Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        })
    }

    /**
     * Handles three dialogs opened from this screen: the confirm dialog from the last link row,
     * the year picker for birth year, and the change-info dialog with the verify button. Any other
     * dialog or button id is left to the superclass only.
     */
    override fun onDialogResult(buttonId: Int, dialogId: Int, data: Bundle?) {
        super.onDialogResult(buttonId, dialogId, data)
        // The confirm dialog is the one opened by the last link row in setupLayout. This button
        // logs the user out and ends the whole screen flow.
        if (dialogId == 2131362736 && buttonId == 2131362714) {
            userManager.logout()
            (screenFlow as ScreenFlowActivity).finishFlow()
        } else if (dialogId == 2131362739 && buttonId == 2131362708) {
            // The picked year is read from the result bundle. A null bundle clears both the field
            // and userData.birthYear.
            val birthYear: Int? = if (data != null) {
                data.getSerializableCompat("EXTRA_FROM_SELECTED", Serializable::class.java) as Int
            } else {
                null
            }
            birthYearView.setText(birthYear?.toString())
            userData?.birthYear = birthYear
        } else if (dialogId == 2131362735 && buttonId == 2131362711) {
            // This is the extra button added in showInfoChangeUserData. The EMAIL flow is recorded
            // first so that the biometric result or OTP request is tied to it.
            otpRequestedForType = OtpRequestedForType.EMAIL
            if (biometricHelper.canAuthenticate()) {
                showBiometricPrompt()
            } else {
                handleCancelButtonClickInEmailDialog()
            }
        }
    }

    /**
     * Returns a DTO only when both the otpInitUri and otpConfirmUri context links pass
     * isNotNullOrEmpty. Otherwise it returns null, and the OTP flows and the verify button are
     * unavailable.
     */
    fun getOtpVerificationUris(): VerificationUriDto? {
        val initUri = userDataStore.contextLinks?.getUri("otpInitUri")
        val confirmUri = userDataStore.contextLinks?.getUri("otpConfirmUri")
        return if (initUri.isNotNullOrEmpty() && confirmUri.isNotNullOrEmpty()) VerificationUriDto(initUri, confirmUri) else null
    }

    /**
     * Builds the text for the phone field. It is the bare number, or an empty string, and a
     * verified number gets a space and a label appended in a separate text size.
     */
    fun getPhoneNumberText(context: Context): SpannableStringBuilder {
        val builder = SpannableStringBuilder(userData?.telephone ?: "")
        if (isPhoneNumberVerified()) {
            builder.append(" " + com.bumptech.glide.d_2.G(this, 2131952768))
            val span = AbsoluteSizeSpan(com.criteo.publisher.m0.n_2.k(context, 2131165608))
            // The span starts right after the number. For example, a 7-character number with "
            // label" appended covers indices 7 to the end, so the space and the label get the
            // smaller size while the number keeps its own.
            builder.setSpan(span, userData?.telephone?.length ?: 0, builder.length, 34)
        }
        return builder
    }

    /**
     * Same rule as getOtpVerificationUris, but for the phoneVerificationInitUri and
     * phoneVerificationConfirmUri links. A null result makes startPhoneVerification show an error
     * dialog.
     */
    fun getPhoneVerificationUris(): VerificationUriDto? {
        val initUri = userDataStore.contextLinks?.getUri("phoneVerificationInitUri")
        val confirmUri = userDataStore.contextLinks?.getUri("phoneVerificationConfirmUri")
        return if (initUri.isNotNullOrEmpty() && confirmUri.isNotNullOrEmpty()) VerificationUriDto(initUri, confirmUri) else null
    }

    /**
     * Runs when biometrics are not available for the email flow. If a code was requested recently,
     * the existing OTP screen is reused. Otherwise a new code is requested, and the verification
     * state collector in onResume then opens the OTP screen.
     */
    fun handleCancelButtonClickInEmailDialog() {
        launch {
            if (wasOtpCodeRequestedInLastMinute()) {
                showEmailOtpScreen()
            } else {
                verificationUM.requestOtp(getOtpVerificationUris(), OtpRequestedForType.EMAIL)
            }
        }
    }

    /**
     * A first name is valid only when it is non-empty and contains no digit. For example, "Anna"
     * passes, while "Anna2", "" and null fail.
     */
    fun isFirstNameValid(): Boolean {
        if (userData?.firstName.isNotNullOrEmpty()) {
            if (Pattern.compile("[^0-9]*").matcher(userData?.firstName ?: "").matches()) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike the first name, an empty or null last name passes, because "[^0-9]*" matches the
     * empty string. Only a name with a digit fails.
     */
    fun isLastNameValid(): Boolean {
        return Pattern.compile("[^0-9]*").matcher(userData?.lastName ?: "").matches()
    }

    /**
     * True only when the telephone is non-empty and the verified flag is exactly true.
     */
    fun isPhoneNumberVerified(): Boolean {
        val telephone = userData?.telephone
        return telephone != null && telephone.isNotNullOrEmpty() && userData?.isPhoneNumberVerified == true
    }

    /**
     * With no phone verification URIs, an error dialog is shown. With URIs, biometrics available
     * and a stored number, the PHONE flow goes through the biometric prompt first. Otherwise, for
     * example when there is no number yet, the input screen opens directly.
     */
    fun startPhoneVerification() {
        if (getPhoneVerificationUris() != null) {
            if (biometricHelper.canAuthenticate() && userData?.telephone.isNotNullOrEmpty()) {
                otpRequestedForType = OtpRequestedForType.PHONE
                showBiometricPrompt()
                return
            }
            showPhoneVerificationInputScreen()
        } else {
            val title = com.bumptech.glide.d_2.G(this, 2131953823)
            val message = com.bumptech.glide.d_2.G(this, 2131953822)
            dialogHelper.showMessageDialog(2131362757, title, message)
        }
    }

    /**
     * The flag is set before the web view opens, so that onResume hides the reminder icon when the
     * user comes back. A missing dac7form link is still passed to buildWebUri.
     */
    fun openDac7Form() {
        val uri = userDataStore.contextLinks?.getUri("dac7form")
        wasDac7FormShown = true
        val url = buildWebUri(uri).toString()
        WebViewActivity.start(activity, url, com.bumptech.glide.d_2.G(this, 2131952377))
    }

    fun showPhoneVerificationInputScreen() {
        PhoneVerificationInputScreen.show(screenFlow, getPhoneVerificationUris())
    }

    /**
     * All three checks run, so every invalid field shows its error at once instead of stopping at
     * the first. The profile is saved only when all pass and userData is not null.
     */
    fun validateAndSaveProfile() {
        var isValid = true
        if (!isFirstNameValid()) {
            validateFirstName()
            // The name hint text is hidden while either name field is in error.
            profileNameInfoView.gone()
            isValid = false
        }
        if (!isLastNameValid()) {
            lastNameView.setError(com.bumptech.glide.d_2.G(this, 2131952369))
            profileNameInfoView.gone()
            isValid = false
        }
        // The location uses the same no-digit rule as the last name, so an empty location passes.
        if (!Pattern.compile("[^0-9]*").matcher(userData?.address3 ?: "").matches()) {
            locationView.setError(com.bumptech.glide.d_2.G(this, 2131952369))
            isValid = false
        }
        if (isValid) {
            userData?.let { saveProfileDataUM.saveProfileData(it) }
        }
    }

    /**
     * Rebuilds the whole form from userData. It is called at creation and again each time the
     * fetch model emits, so it must stay able to run more than once.
     */
    fun setupLayout() {
        (binding.j as Toolbar).menu.findItem(2131363711).isVisible = true
        val scrollView = binding.m as NestedScrollView
        // Clearing first means a rebuild replaces the form instead of stacking a second copy under
        // the first.
        scrollView.removeAllViews()
        AnkoContext.createDelegate(scrollView).apply {
            verticalLayout {
                // Notice text that starts hidden. The coroutine below shows it when an OTP code
                // was requested recently.
                textView {
                    id = 2131364158
                    gravity = Gravity.CENTER
                    val padding = dp(10)
                    setPadding(padding, padding, padding, padding)
                    text = getStringRes(2131952360)
                    setTextColor(getColorAttr(2130968886))
                    setTextSizeRes(2131165606)
                    visibility = View.GONE
                    background = createDrawable(context) {
                        rectangle { fillColor = this@textView.getColorAttr(2130968904) }
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dp(5)
                    bottomMargin = dp(10)
                }
                // Runs in a coroutine because the OTP timing check is a suspend call. The lookup
                // by id finds the notice above within this layout.
                launch {
                    if (wasOtpCodeRequestedInLastMinute()) {
                        findViewById<View>(2131364158)?.visible()
                    }
                }
                // The banner appears only when the verified flag is exactly false and phone
                // verification URIs exist. A null userData or a null flag shows no banner.
                if (userData?.isPhoneNumberVerified == false && getPhoneVerificationUris() != null) {
                    linearLayout {
                        val banner = include<TextView>(2131558476) {
                            // refreshContent uses this id to hide the banner once the number is
                            // verified.
                            id = 2131364184
                            onClick { startPhoneVerification() }
                        }.lparams(width = matchParent, height = wrapContent) {
                            topMargin = dp(8)
                            bottomMargin = dp(16)
                        }
                        // The trailing icon is sized to 18dp and tinted with the theme's
                        // colorPrimary before being attached on the right of the banner.
                        val svg = SvgLoader.load(2131886107, banner.context.resources)
                        val icon = SvgDrawable(banner.context.resources, svg, banner.dp(18), banner.dp(18))
                        icon.setColor(banner.getColorAttr(android.R.attr.colorPrimary))
                        banner.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    }
                }
                textView {
                    text = getStringRes(2131952381)
                    setTextColor(getColorAttr(2130968904))
                    setTextSizeRes(2131165604)
                    makeBold()
                }.lparams(width = wrapContent, height = wrapContent) {
                    leftMargin = dp(2)
                    bottomMargin = dp(10)
                }
                linearLayout {
                    // Each name field is built by hand and then added to the row with weight 1, so
                    // the two fields split the row width equally.
                    val firstNameInput = FormsTextInputView(AnkoInternals.getContext(this))
                    firstNameInput.id = 2131364169
                    val firstNameEditText = firstNameInput.editText
                    firstNameEditText.id = 2131364168
                    firstNameEditText.hint = firstNameEditText.getStringRes(2131952364)
                    firstNameEditText.setText(userData?.firstName)
                    firstNameEditText.inputType = 97
                    // Each emitted text goes straight into userData.firstName, clears the field
                    // error and re-evaluates the name hint. The skipInitialValue call keeps the
                    // text set just above from being treated as an edit.
                    com.welredor.android.internal.s_2.y(firstNameEditText).skipInitialValue().subscribe { text ->
                        userData?.firstName = text.toString()
                        firstNameInput.setError(null)
                        updateProfileNameInfoVisibility()
                    }
                    // The first name is checked when the field loses focus, using
                    // validateFirstName, which also covers the empty case.
                    firstNameEditText.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            validateFirstName()
                        }
                    }
                    AnkoInternals.addView(this, firstNameInput)
                    firstNameInput.lparams(width = 0, height = wrapContent, weight = 1f)
                    // Kept so that validateFirstName and validateAndSaveProfile can set errors on
                    // this field later.
                    firstNameView = firstNameInput

                    val lastNameInput = FormsTextInputView(AnkoInternals.getContext(this))
                    lastNameInput.id = 2131364173
                    val lastNameEditText = lastNameInput.editText
                    lastNameEditText.id = 2131364172
                    lastNameEditText.hint = lastNameEditText.getStringRes(2131952387)
                    lastNameEditText.setText(userData?.lastName)
                    lastNameEditText.inputType = 16481
                    // Same pattern as the first name: edits go into userData.lastName and clear
                    // the error before the hint visibility is recomputed.
                    com.welredor.android.internal.s_2.y(lastNameEditText).skipInitialValue().subscribe { text ->
                        userData?.lastName = text.toString()
                        lastNameInput.setError(null)
                        updateProfileNameInfoVisibility()
                    }
                    // On losing focus the error is set only when a digit is present. An empty last
                    // name shows no error.
                    lastNameEditText.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus && !isLastNameValid()) {
                            lastNameView.setError(com.bumptech.glide.d_2.G(this@EditProfileScreen, 2131952369))
                        }
                    }
                    AnkoInternals.addView(this, lastNameInput)
                    lastNameInput.lparams(width = 0, height = wrapContent, weight = 1f) {
                        leftMargin = dp(16)
                    }
                    lastNameView = lastNameInput
                }.lparams(width = matchParent, height = wrapContent)
                // Hint under the names. updateProfileNameInfoVisibility shows it only while both
                // names are valid, and validation errors hide it.
                profileNameInfoView = textView {
                    id = 2131364176
                    text = getStringRes(2131952368)
                    setTextColor(getColorAttr(android.R.attr.textColorSecondary))
                    setTextSizeRes(2131165606)
                    visibility = View.GONE
                }.lparams(width = matchParent, height = wrapContent) {
                    leftMargin = dp(2)
                }
                linearLayout {
                    val postcodeInput = FormsTextInputView(AnkoInternals.getContext(this))
                    postcodeInput.id = 2131364186
                    val postcodeEditText = postcodeInput.editText
                    postcodeEditText.id = 2131364185
                    postcodeEditText.hint = postcodeEditText.getStringRes(2131952375)
                    postcodeEditText.setText(userData?.addressPostcode)
                    postcodeEditText.inputType = 2
                    postcodeEditText.setEms(4)
                    // The postcode has no validation. Every edit is copied into
                    // userData.addressPostcode, and the field is only sized by setEms.
                    com.welredor.android.internal.s_2.y(postcodeEditText).skipInitialValue().subscribe { text ->
                        userData?.addressPostcode = text.toString()
                    }
                    AnkoInternals.addView(this, postcodeInput)
                    postcodeInput.lparams(width = wrapContent, height = wrapContent)

                    val locationInput = FormsTextInputView(AnkoInternals.getContext(this))
                    locationInput.id = 2131364175
                    val locationEditText = locationInput.editText
                    locationEditText.id = 2131364174
                    locationEditText.hint = locationEditText.getStringRes(2131952367)
                    locationEditText.setText(userData?.address3)
                    locationEditText.inputType = 16385
                    // Edits go into userData.address3, which is the value the location check in
                    // validateAndSaveProfile reads.
                    com.welredor.android.internal.s_2.y(locationEditText).skipInitialValue().subscribe { text ->
                        userData?.address3 = text.toString()
                        locationInput.setError(null)
                    }
                    // Same no-digit rule as on save, applied when focus leaves the field.
                    locationEditText.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus && !Pattern.compile("[^0-9]*").matcher(userData?.address3 ?: "").matches()) {
                            locationView.setError(com.bumptech.glide.d_2.G(this@EditProfileScreen, 2131952369))
                        }
                    }
                    AnkoInternals.addView(this, locationInput)
                    locationInput.lparams(width = matchParent, height = wrapContent) {
                        leftMargin = dp(16)
                    }
                    locationView = locationInput
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dp(10)
                }
                frameLayout {
                    background = getDrawableRes(2131231108)
                    setPadding(0, 0, 0, 0)
                    // The spinner is stored on the screen field so that the code after this block
                    // can attach its adapter and listener.
                    this@EditProfileScreen.spinner = spinner {
                        id = 2131364163
                    }.lparams(width = matchParent, height = matchParent)
                }.lparams(width = matchParent, height = dp(42)) {
                    topMargin = dp(10)
                }
                linearLayout {
                    textView {
                        text = getStringRes(2131952380)
                        setTextColor(getColorAttr(2130968904))
                        setTextSizeRes(2131165604)
                        makeBold()
                    }.lparams(width = wrapContent, height = wrapContent) {
                        leftMargin = dp(2)
                    }
                    textView {
                        text = getStringRes(2131952370)
                        setTextColor(getColorAttr(android.R.attr.textColorSecondary))
                        setTextSizeRes(2131165606)
                    }.lparams(width = wrapContent, height = wrapContent) {
                        leftMargin = dp(4)
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dp(16)
                }

                // The action label placed inside the email field. A click asks the verification
                // model for an email change.
                val changeEmail = TextView(context)
                changeEmail.id = 2131364160
                changeEmail.gravity = Gravity.CENTER
                com.bumptech.glide.d_2.F(changeEmail, changeEmail.dp(6))
                com.bumptech.glide.d_2.z(changeEmail, changeEmail.dp(20))
                changeEmail.text = changeEmail.getStringRes(2131952361)
                changeEmail.setTextSizeRes(2131165608)
                changeEmail.setTextColor(changeEmail.getColorAttr(2130968904))
                changeEmail.onClick { verificationUM.requestChangeEmail() }
                changeEmailView = changeEmail
                val emailInput = FormsActionInputView(AnkoInternals.getContext(this), changeEmail)
                emailInput.id = 2131364167
                val emailEditText = emailInput.editText
                emailEditText.id = 2131364166
                emailEditText.hint = emailEditText.getStringRes(2131952363)
                emailEditText.setTextColor(emailEditText.getColorAttr(2130969229))
                // The email is loaded in a coroutine because the repository call suspends, so the
                // field can show empty briefly.
                launch {
                    emailEditText.setText(userDataRepository.getEmail())
                }
                emailEditText.inputType = 33
                // The email field is disabled. It can only be changed through the action label.
                emailEditText.isEnabled = false
                emailInput.setLeftDrawable(2131886129)
                AnkoInternals.addView(this, emailInput)
                emailInput.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dp(10)
                }

                val changePassword = TextView(context)
                changePassword.id = 2131364161
                changePassword.gravity = Gravity.CENTER
                com.bumptech.glide.d_2.F(changePassword, changePassword.dp(6))
                com.bumptech.glide.d_2.z(changePassword, changePassword.dp(20))
                changePassword.text = changePassword.getStringRes(2131952361)
                changePassword.setTextSizeRes(2131165608)
                changePassword.setTextColor(changePassword.getColorAttr(2130968904))
                changePassword.onClick { verificationUM.requestChangePassword() }
                changePasswordView = changePassword
                val passwordInput = FormsActionInputView(AnkoInternals.getContext(this), changePassword)
                passwordInput.id = 2131364180
                val passwordEditText = passwordInput.editText
                passwordEditText.id = 2131364179
                passwordEditText.hint = passwordEditText.getStringRes(2131952371)
                passwordEditText.setTextColor(passwordEditText.getColorAttr(2130969229))
                passwordEditText.inputType = 129
                // Assigning inputType on a TextView can reset its typeface, so the typeface is set
                // afterwards to keep it.
                passwordEditText.typeface = Typeface.DEFAULT
                passwordEditText.isEnabled = false
                passwordInput.setLeftDrawable(2131886155)
                AnkoInternals.addView(this, passwordInput)
                passwordInput.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dp(10)
                }

                val changePhone = TextView(context)
                changePhone.id = 2131364162
                changePhone.gravity = Gravity.CENTER
                com.bumptech.glide.d_2.F(changePhone, changePhone.dp(6))
                com.bumptech.glide.d_2.z(changePhone, changePhone.dp(20))
                // The label text depends on whether a telephone number is stored. Both cases start
                // phone verification.
                changePhone.text = if (userData?.telephone.isNotNullOrEmpty()) {
                    changePhone.getStringRes(2131952361)
                } else {
                    changePhone.getStringRes(2131952358)
                }
                changePhone.setTextSizeRes(2131165608)
                changePhone.setTextColor(changePhone.getColorAttr(2130968904))
                changePhone.onClick { startPhoneVerification() }
                changePhoneNumberView = changePhone
                val phoneInput = FormsActionInputView(AnkoInternals.getContext(this), changePhone)
                phoneInput.id = 2131364183
                // The container, the edit text and the action label all start phone verification,
                // so a tap anywhere on the field has the same effect.
                phoneInput.onClick { startPhoneVerification() }
                val phoneEditText = phoneInput.editText
                phoneEditText.id = 2131364181
                phoneEditText.inputType = 2
                phoneEditText.hint = phoneEditText.getStringRes(2131952372)
                phoneEditText.setTextColor(phoneEditText.getColorAttr(2130969229))
                phoneEditText.setText(getPhoneNumberText(phoneEditText.context))
                // The field stays enabled but not focusable. Taps reach the click listeners, and
                // no keyboard opens for direct editing.
                phoneEditText.isEnabled = true
                phoneEditText.isFocusable = false
                phoneEditText.ellipsize = TextUtils.TruncateAt.END
                phoneEditText.onClick { startPhoneVerification() }
                phoneInput.setLeftDrawable(2131886189)
                AnkoInternals.addView(this, phoneInput)
                phoneInput.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dp(10)
                }
                // Once assigned, this field lets refreshContent update the phone text.
                phoneNumberView = phoneInput

                val birthYearInput = FormsInputView(AnkoInternals.getContext(this), null)
                birthYearInput.id = 2131364159
                val birthYearEditText = birthYearInput.editText
                birthYearEditText.id = 2131364157
                birthYearEditText.inputType = 2
                birthYearEditText.hint = birthYearEditText.getStringRes(2131952359)
                birthYearEditText.setText(userData?.birthYear?.toString())
                com.welredor.android.internal.s_2.t(birthYearEditText, 4)
                // The listener returns true for every event, so the field never takes focus or
                // typing. Each ACTION_UP opens the year picker, whose result comes back through
                // onDialogResult.
                birthYearEditText.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // The picker gets calendarYearMax and the stored birth year, or
                        // calendarYearMin when none is stored.
                        dialogHelper.showYearPicker(2131362739, calendarYearMax, userData?.birthYear ?: calendarYearMin)
                    }
                    true
                }
                // Sets the birth year text a second time from a coroutine, after the direct
                // setText above.
                launch {
                    birthYearEditText.setText(userData?.birthYear?.toString())
                }
                birthYearInput.setLeftDrawable(2131886187)
                AnkoInternals.addView(this, birthYearInput)
                birthYearInput.lparams(width = dp(160), height = wrapContent) {
                    topMargin = dp(10)
                }
                birthYearView = birthYearInput

                textView {
                    text = getStringRes(2131952701)
                    setTextColor(getColorAttr(android.R.attr.textColorSecondary))
                }.lparams(width = wrapContent, height = wrapContent) {
                    leftMargin = dp(2)
                    topMargin = dp(16)
                }
                val genderSelection = GenderSelectionView(AnkoInternals.getContext(this))
                genderSelection.id = 2131364171
                genderSelection.setMaleString(genderSelection.getStringRes(2131952526))
                genderSelection.setFemaleString(genderSelection.getStringRes(2131952525))
                genderSelection.setOtherString(genderSelection.getStringRes(2131952524))
                genderSelection.setUnknownString(genderSelection.getStringRes(2131952527))
                // The stored gender string is mapped to a Gender for display. Each change writes
                // the enum name back, or null when no gender is chosen.
                genderSelection.setCurrentGender(Gender.fromValue(userData?.gender))
                genderSelection.setListener { gender -> userData?.gender = gender?.name }
                AnkoInternals.addView(this, genderSelection)
                genderSelection.lparams(width = wrapContent, height = wrapContent) {
                    topMargin = dp(8)
                    bottomMargin = topMargin
                    leftMargin = dp(3)
                }

                // This link row appears only when the editAdyenProfileDataUri context link is
                // non-empty. A click opens that link in a web view.
                val adyenUri = userDataStore.contextLinks?.getUri("editAdyenProfileDataUri")
                if (adyenUri.isNotNullOrEmpty()) {
                    relativeLayout {
                        background = createDrawable(context) { selectableBackground() }
                        view {
                            setBackgroundColor(getColorAttr(2130969067))
                        }.lparams(width = matchParent, height = dp(1)) {
                            addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        }
                        textView {
                            text = getStringRes(2131952378)
                            setTextColor(getColorAttr(android.R.attr.textColorPrimary))
                            setTextSizeRes(2131165605)
                        }.lparams(width = wrapContent, height = wrapContent) {
                            leftMargin = dp(2)
                            bottomMargin = dp(15)
                            topMargin = dp(15)
                            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }
                        val arrow = SvgImageView(AnkoInternals.getContext(this))
                        arrow.setSvgColor(arrow.getColorAttr(2130969293))
                        arrow.setSvg(2131886153)
                        AnkoInternals.addView(this, arrow)
                        arrow.lparams(width = dp(24), height = dp(24)) {
                            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }
                        onClick {
                            WebViewActivity.start(context, adyenUri, com.bumptech.glide.d_2.G(this@EditProfileScreen, 2131952378))
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        topMargin = dp(10)
                    }
                }

                // The dac7 row appears only when its context link is non-empty. A click goes
                // through openDac7Form, which also records that the form was shown.
                val dac7Uri = userDataStore.contextLinks?.getUri("dac7form")
                if (dac7Uri.isNotNullOrEmpty()) {
                    relativeLayout {
                        background = createDrawable(context) { selectableBackground() }
                        view {
                            setBackgroundColor(getColorAttr(2130969067))
                        }.lparams(width = matchParent, height = dp(1)) {
                            addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        }
                        textView {
                            id = 2131364164
                            text = getStringRes(2131952377)
                            setTextColor(getColorAttr(android.R.attr.textColorPrimary))
                            setTextSizeRes(2131165605)
                        }.lparams(width = wrapContent, height = wrapContent) {
                            leftMargin = dp(2)
                            bottomMargin = dp(15)
                            topMargin = dp(15)
                            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }
                        // Reminder indicator, shown until the form has been opened once
                        if (!wasDac7FormShown) {
                            // The icon depends on the notification attempt. FIRST uses one
                            // drawable. SECOND and the pair THIRD/FOURTH use a second drawable
                            // with two different tints. Any other value, including null, leaves no
                            // image.
                            imageView {
                                id = 2131364165
                                val icon: Drawable? = when (userData?.dac7NotificationAttempt) {
                                    Dac7NotificationAttemptState.FIRST -> com.bumptech.glide.d_2.o(this@EditProfileScreen, 2131231211)
                                    Dac7NotificationAttemptState.SECOND -> com.bumptech.glide.d_2.o(this@EditProfileScreen, 2131231079)?.apply {
                                        setTint(com.bumptech.glide.d_2.f(this@EditProfileScreen, 2131100722))
                                    }
                                    Dac7NotificationAttemptState.THIRD, Dac7NotificationAttemptState.FOURTH -> com.bumptech.glide.d_2.o(this@EditProfileScreen, 2131231079)?.apply {
                                        setTint(com.bumptech.glide.d_2.f(this@EditProfileScreen, 2131101187))
                                    }
                                    else -> null
                                }
                                setImageDrawable(icon)
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.CENTER_VERTICAL
                                leftMargin = dp(8)
                                addRule(RelativeLayout.CENTER_VERTICAL)
                                addRule(RelativeLayout.RIGHT_OF, 2131364164)
                            }
                        }
                        val arrow = SvgImageView(AnkoInternals.getContext(this))
                        arrow.setSvgColor(arrow.getColorAttr(2130969293))
                        arrow.setSvg(2131886153)
                        AnkoInternals.addView(this, arrow)
                        arrow.lparams(width = dp(24), height = dp(24)) {
                            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }
                        onClick { openDac7Form() }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        // Gets a top margin only when the row above it is absent, so exactly the
                        // first row of this link group is spaced from the gender selector.
                        if (adyenUri.isNullOrEmpty()) {
                            topMargin = dp(10)
                        }
                    }
                }

                // Always present. Its click opens the confirm dialog that onDialogResult turns
                // into logout and ending the flow.
                relativeLayout {
                    id = 2131364178
                    background = createDrawable(context) { selectableBackground() }
                    view {
                        setBackgroundColor(getColorAttr(2130969067))
                    }.lparams(width = matchParent, height = dp(1)) {
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    textView {
                        text = getStringRes(2131952376)
                        setTextColor(getColorAttr(android.R.attr.textColorPrimary))
                        setTextSizeRes(2131165605)
                    }.lparams(width = wrapContent, height = wrapContent) {
                        leftMargin = dp(2)
                        bottomMargin = dp(15)
                        topMargin = dp(15)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    val arrow = SvgImageView(AnkoInternals.getContext(this))
                    arrow.setSvgColor(arrow.getColorAttr(2130969293))
                    arrow.setSvg(2131886153)
                    AnkoInternals.addView(this, arrow)
                    arrow.lparams(width = dp(24), height = dp(24)) {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    view {
                        setBackgroundColor(getColorAttr(2130969067))
                    }.lparams(width = matchParent, height = dp(1)) {
                        topMargin = dp(10)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                    onClick {
                        dialogHelper.showMessageDialog(2131362736, com.bumptech.glide.d_2.G(this@EditProfileScreen, 2131952376), null)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    // Same spacing rule: the top margin applies only when neither optional link
                    // row came before it.
                    if (dac7Uri.isNullOrEmpty() && adyenUri.isNullOrEmpty()) {
                        topMargin = dp(10)
                    }
                    bottomMargin = dp(10)
                }

                // A single empty state set maps every state to one color. This gives the link part
                // of the text below a fixed color.
                val linkColors = ColorStateList(arrayOf(IntArray(0)), intArrayOf(getColorAttr(2130968904)))
                textView {
                    id = 2131364170
                    val spans = arrayOf(TextAppearanceSpan(null, 0, textSize.toInt(), linkColors, null))
                    setTextColor(getColorAttr(android.R.attr.textColorPrimary))
                    // The formatted text applies the span to one part of the string. A click opens
                    // a web view with a URL from a string resource, using the whole text as the
                    // title.
                    text = getFormattedText(activity, 2131952522, 2131952523, spans)
                    onClick {
                        WebViewActivity.start(activity, com.bumptech.glide.d_2.G(this@EditProfileScreen, 2131952523), text.toString())
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    leftMargin = dp(8)
                }
                textView {
                    id = 2131364188
                    gravity = Gravity.CENTER
                    com.bumptech.glide.d_2.F(this, dp(16))
                    text = getStringRes(2131952382)
                    setTextColor(getColorAttr(2130968886))
                    setTextSizeRes(2131165605)
                    background = createDrawable(context) {
                        rectangle {
                            fillColor = this@textView.getColorAttr(2130968904)
                            cornerRadius = this@textView.dp(4).toFloat()
                        }
                    }
                    // Does the same as the toolbar save item: it validates and saves through
                    // validateAndSaveProfile.
                    onClick { validateAndSaveProfile() }
                }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = dp(32)
                    bottomMargin = dp(10)
                }
            }
        }
        scrollView.setPadding(com.bumptech.glide.d_2.n(this, 10), 0, com.bumptech.glide.d_2.n(this, 10), 0)
        scrollView.updateMargins(top = com.bumptech.glide.d_2.n(this, 10))
        // The country ids and the country names come from two separate resource arrays. They must
        // be in the same order, because the spinner position indexes both.
        val countryIds = (screenFlow as ScreenFlowActivity).resources.getIntArray(2130903056)
        val adapter = ArrayAdapter.createFromResource(activity, 2130903055, android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // For example, when the stored countryId is missing or not in the list, indexOf returns -1
        // and the fixed fallback id is looked up instead. If that is also absent, Math.max turns
        // -1 into 0, the first entry.
        var position = countryIds.indexOf(userData?.countryId ?: -1)
        if (position == -1) {
            position = countryIds.indexOf(22100)
        }
        spinner.setSelection(Math.max(0, position))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each selection writes the id at the same index back into userData.
                userData?.countryId = countryIds[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The action labels get their selectable backgrounds only after the layout has been built.
        changeEmailView.background = createDrawable(activity) { selectableBackground() }
        changePasswordView.background = createDrawable(activity) { selectableBackground() }
        changePhoneNumberView.background = createDrawable(activity) { selectableBackground() }
    }

    /**
     * Starts biometric authentication with this screen passed to the helper. Both callers set
     * otpRequestedForType first, so the flow is known when the result arrives.
     */
    fun showBiometricPrompt() {
        val title = com.bumptech.glide.d_2.G(this, 2131951904)
        val subtitle = com.bumptech.glide.d_2.G(this, 2131951903)
        biometricHelper.authenticate(title, subtitle, this)
    }

    /**
     * Sets one of three error states on the first name field. Null or empty gives the missing-name
     * message. A digit gives the invalid-name message. Otherwise an empty string is passed.
     */
    fun validateFirstName() {
        val firstName = userData?.firstName
        val error = if (!firstName.isNullOrEmpty()) {
            if (Pattern.compile("[^0-9]*").matcher(userData?.firstName ?: "").matches()) {
                ""
            } else {
                com.bumptech.glide.d_2.G(this, 2131952369)
            }
        } else {
            com.bumptech.glide.d_2.G(this, 2131952365)
        }
        firstNameView.setError(error)
    }

    /**
     * The hint is shown only when isFirstNameValid and isLastNameValid both pass. With an empty
     * first name it stays hidden even if the last name is fine.
     */
    fun updateProfileNameInfoVisibility() {
        if (isFirstNameValid() && isLastNameValid()) {
            profileNameInfoView.visible()
        } else {
            profileNameInfoView.gone()
        }
    }

    override fun onScreenRemoved() {
        // Resets the debug menu tap counter whenever this screen leaves the flow.
        DebugMenuTrigger.tapCount = 0
    }

    /**
     * Starts one collector per use-case model each time the screen resumes. Each is launched in
     * its own coroutine, so a slow handler in one does not block the others.
     */
    override fun onResume(isRestored: Boolean) {
        super.onResume(isRestored)
        launch {
            saveProfileDataUM.state.collect { refreshContent() }
        }
        launch {
            // Each fetched UserData replaces the current one before setupLayout runs, so the form
            // is rebuilt from the new values.
            fetchUserDataUseCaseModel.state.collect {
                userData = it
                setupLayout()
            }
        }
        launch {
            fetchUserDataUM.state.collect { showInfoChangeUserData(it) }
        }
        launch {
            verificationUM.state.collect { showEmailOtpScreen() }
        }
        // Hides the dac7 reminder icon after openDac7Form has run, without waiting for a full
        // layout rebuild.
        if (wasDac7FormShown) {
            (binding.m as NestedScrollView).findViewById<View>(2131364165)?.gone()
        }
    }
}
