/*
 * Builds and runs an editable user-profile form and saves the edited profile through
 * SaveProfileDataUseCaseModel. The working copy lives in userData: it comes from the screen bundle
 * or from the model's InitialDataLoaded state, and each input's listener writes its edits straight
 * back into it. Saving validates the first name and hands userData to the save model, whose
 * states, collected in onResume, show progress, report errors or close the screen. Email and
 * password are shown read-only; their change buttons ask CredentialsDataUseCaseModel for new login
 * data, and its result opens a message dialog. The birth year comes back from a RangeDialog
 * through onActivityResult.
 */
package at.syrodor.userprofile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import at.syrodor.JobDelegate
import at.syrodor.R
import at.syrodor.common.DrawableUtils
import at.syrodor.common.StringResources
import at.syrodor.common.StringResources.dp
import at.syrodor.common.UriUtils
import at.syrodor.common.compatDrawable
import at.syrodor.common.hide
import at.syrodor.common.show
import at.syrodor.common.shapes.Shapes
import at.syrodor.convenience.setMaxLength
import at.syrodor.convenience.shapes.Ripple
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.dialog.RangeDialog
import at.syrodor.dialogs.DialogUtils
import at.syrodor.dialogs.MessageDialog
import at.syrodor.forms.FormsInputView
import at.syrodor.forms.IconFormsInputView
import at.syrodor.injection.ServiceDelegate
import at.syrodor.listener.SafeClickListener
import at.syrodor.logging.AppLogger
import at.syrodor.my.login.GenderSelectionView
import at.syrodor.network.networkusecases.user.RequestNewUserLoginDataUseCase
import at.syrodor.network.networkusecases.user.UserData
import at.syrodor.screenflow.ScreenFlow
import at.syrodor.tracking.events.TrackingEvents
import at.syrodor.tracking.pulse.WHPulse
import at.syrodor.userprofile.um.profiledata.CredentialsDataState
import at.syrodor.userprofile.um.profiledata.CredentialsDataUseCaseModel
import at.syrodor.userprofile.um.profiledata.SaveProfileDataState
import at.syrodor.userprofile.um.profiledata.SaveProfileDataUseCaseModel
import at.syrodor.userprofile.view.UserImageUploadView
import at.syrodor.webview.WebviewActivity
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.ClearableFormsInputView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Calendar

import kotlin.math.max

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.spinner
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Profile editor screen; the form views are built in code by setupLayout, not taken from XML, so
 * every lateinit view field is usable only after setupLayout has run.
 */
class EditProfileScreen(screenFlow: ScreenFlow) : ProfileScreen(screenFlow) {
    companion object {
        /**
         * Computed once, when the companion is first used, so the value stays fixed for the life
         * of the process; it is the last year offered in the birth year picker.
         */
        val latestBirthYear = Calendar.getInstance().get(Calendar.YEAR) - 15
        /**
         * Year preselected in the birth year dialog when userData has no birth year; if the
         * current year is Y, this is Y - 20.
         */
        val defaultBirthYear = Calendar.getInstance().get(Calendar.YEAR) - 20
    }

    override val activity: AppCompatActivity = screenFlow.activity

    private val pulse by ServiceDelegate(WHPulse::class.java, "NONE", true, null)

    override val job: Job by JobDelegate()
    /**
     * Set to true on the first save attempt; after that, every first-name edit is validated again
     * at once, so the error appears or clears while typing.
     */
    private var showErrorOnInvalidField by state(false)
    /**
     * Working copy of the profile; it is edited in place by the field listeners and sent as it is
     * to triggerSave.
     */
    private var userData: UserData? by state(null)
    /**
     * Assigned in setupLayout; validateFirstName sets its error and focus.
     */
    private lateinit var firstNameView: FormsInputView
    private lateinit var spinner: Spinner
    /**
     * Hidden at first; shown once the first or last name is changed away from a non-null value.
     */
    private lateinit var profileNameInfoView: TextView
    private lateinit var changeEmailView: TextView
    private lateinit var changePasswordView: TextView
    /**
     * Kept so onActivityResult can write the year picked in the dialog into the field.
     */
    private lateinit var birthYearView: FormsInputView
    private lateinit var saveProfileDataUM: SaveProfileDataUseCaseModel
    private lateinit var credentialsDataUM: CredentialsDataUseCaseModel

    private var backEnabled = true

    override fun isBackEnabled() = backEnabled

    /**
     * Records a page view with both the tracker and pulse each time the screen is shown.
     */
    override fun onScreenShown() {
        tracker.trackPage(TrackingEvents.editProfileScreenView(), null)
        pulse.trackPageView()
    }

    /**
     * Inclusive range from 1930 up to latestBirthYear, collected into an ArrayList for
     * RangeDialog; if latestBirthYear is Y - 15, it holds Y - 1944 entries.
     */
    private fun getBirthYearRange() = (1930..latestBirthYear).toCollection(ArrayList())

    /**
     * Fails when userData is null or its first name is null or empty; in that case it puts the
     * error text on the first-name view and moves focus there.
     */
    private fun validateFirstName(): Boolean {
        if (userData?.firstName.isNullOrEmpty()) {
            firstNameView.error = StringResources.getString(R.string.invalid_first_name)
            firstNameView.requestFocus()
            return false
        }
        return true
    }

    /**
     * Opens the birth year picker, preselecting the stored year or defaultBirthYear; the picked
     * year comes back in onActivityResult, matched by the dialog id R.id.ChooseBirthYearDialog.
     */
    @SuppressWarnings("UnsafeCast")
    private fun showBirthYearDialog() {
        val builder = RangeDialog.Builder().apply {
            setDialogId(R.id.ChooseBirthYearDialog)
            setFromLabelRes(R.string.user_profile_label_birth_date)
            setFromItems(getBirthYearRange())
            setFromSelected(userData?.birthYear ?: defaultBirthYear)
        }
        // Tagged "RangeDialog" in the activity's fragment manager.
        RangeDialog().apply { setBuilder(builder) }
            .show(requireScreenActivity().supportFragmentManager, "RangeDialog")
    }

    /**
     * Entry point for both the toolbar check item and the Save button. If validation fails or
     * userData is null, nothing is sent; otherwise the outcome arrives as SaveProfileDataState
     * values in onResume.
     */
    private fun saveProfile() {
        // Switched on before validating, so later edits keep checking the field.
        showErrorOnInvalidField = true
        if (validateFirstName()) {
            userData?.let {
                saveProfileDataUM.triggerSave(it)
            }
        }
    }

    /**
     * Gives both change buttons the same rounded, stroked ripple background; it is called at the
     * end of setupLayout because it needs both lateinit button views.
     */
    private fun setBackgroundShape() {
        val ripple: Ripple.() -> Unit = {
            shape = Shapes.buildShape {
                solidColor = StringResources.getColor(R.color.link_text)
                cornerRadius = StringResources.dpToPx(3f)
                strokeWidth = dp(1)
                strokeColor = StringResources.getColor(R.color.screen_content)
            }
        }
        changeEmailView.background = ShapeFactory.buildRippleDrawable(ripple)
        changePasswordView.background = ShapeFactory.buildRippleDrawable(ripple)
    }

    /**
     * The XML holds the toolbar, app bar, loading view and the empty scroll container that
     * setupLayout fills.
     */
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.screen_userprofile, container, false)

    /**
     * Runs after inflation: restores userData, creates the two use case models, and either builds
     * the form or starts loading the profile.
     */
    override fun setupAfterInflateContentView(bundle: Bundle?) {
        // A bundle with "USER_DATA" overrides the current value, and the value is cast to
        // UserData; without one, userData stays as it is.
        userData = if (bundle != null && bundle.containsKey("USER_DATA")) {
            bundle.getSerializable("USER_DATA") as UserData
        } else {
            userData
        }
        // Both models are created with stateBundle through createModel, and they must exist before
        // onResume starts collecting their states.
        saveProfileDataUM = createModel(SaveProfileDataUseCaseModel::class.java) {
            SaveProfileDataUseCaseModel(stateBundle)
        }
        credentialsDataUM = createModel(CredentialsDataUseCaseModel::class.java) {
            CredentialsDataUseCaseModel(stateBundle)
        }
        // With profile data present, the form is built right away; otherwise initializeLocalData
        // is expected to emit InitialDataLoaded, and that state builds the form in onResume.
        if (UriUtils.isLoggedIn(userData)) {
            setupLayout(screenView)
        } else {
            saveProfileDataUM.initializeLocalData()
        }

        // Each findViewById here looks up the same toolbar again, which needs the inflated screen
        // layout.
        screenView.findViewById<Toolbar>(R.id.toolbarScreenProfile).inflateMenu(R.menu.menu_profile_form)
        screenView.findViewById<Toolbar>(R.id.toolbarScreenProfile).menu.findItem(R.id.menu_save).icon =
            DrawableUtils.loadDrawable(R.raw.ic_check_white)

        // Only the save item is handled and consumed (true); any other item returns false, so the
        // click falls through to other handling.
        screenView.findViewById<Toolbar>(R.id.toolbarScreenProfile).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_save -> saveProfile()
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Starts the coroutine that turns model states into UI changes, each time the screen resumes.
     */
    override fun onResume(reloadData: Boolean) {
        super.onResume(reloadData)

        launch {
            // Suspends on each state in turn; the loop ends only when the stream ends.
            for (state in saveProfileDataUM.stateFlow) {
                when (state) {
                    is SaveProfileDataState.InitialDataLoaded -> {
                        // Adopts the loaded data and builds the form around it, then removes the
                        // full-screen loading view.
                        userData = state.userData
                        setupLayout(screenView)
                        screenView.findViewById<FrameLayout>(R.id.loadingView).hide()
                    }
                    is SaveProfileDataState.Loading -> if (state.showProgressDialog) {
                        // The flag picks a blocking progress dialog (used for saves) or the inline
                        // loading overlay.
                        showProgressDialog()
                    } else {
                        screenView.findViewById<FrameLayout>(R.id.loadingView).show()
                    }
                    is SaveProfileDataState.SavedProfileData -> {
                        // After a successful save, the saved data replaces the working copy, the
                        // user is told, and the screen closes; the progress dialog is hidden after
                        // closeScreen.
                        userData = state.userData
                        hideKeyboard()
                        Toast.makeText(
                            requireScreenActivity(),
                            R.string.user_profile_data_was_successfully_saved,
                            Toast.LENGTH_SHORT
                        ).show()
                        screenFlow.closeScreen()
                        hideProgressDialog()
                    }
                    is SaveProfileDataState.Error -> {
                        // Both progress indicators are cleared, since an error may follow either
                        // kind of Loading.
                        screenView.findViewById<FrameLayout>(R.id.loadingView).hide()
                        hideProgressDialog()
                        showError(state.errorMessage)
                    }
                }
            }

            // credential updates are only observed once the profile data channel has been closed
            launch {
                // Reacts to the change-email and change-password requests made by the buttons
                // built in setupLayout.
                for (state in credentialsDataUM.stateFlow) {
                    when (state) {
                        is CredentialsDataState.Loading -> showProgressDialog()
                        is CredentialsDataState.Error -> {
                            hideProgressDialog()
                            showError(state.errorMessage)
                        }
                        is CredentialsDataState.NewLoginDataChanged -> {
                            hideProgressDialog()
                            // The dialog text is chosen by the type that was requested.
                            showLoginDataDialog(state.type)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole form inside the NestedScrollView from userData and the credential store,
     * binds each input back to userData, then sets up the country spinner and the button
     * backgrounds. It may run twice (at setup and on InitialDataLoaded), which is why the
     * container is cleared first.
     */
    @SuppressWarnings("LongMethod", "MagicNumber")
    private fun setupLayout(rootView: View) {
        val container = rootView.findViewById<NestedScrollView>(R.id.user_profile_container)
        // Without this, a second build would add a second form below the first.
        container.removeAllViews()
        AnkoContext.createDelegate(container).verticalLayout {
            textView {
                text = StringResources.getString(R.string.personal_data)
                setTextColor(StringResources.getColor(R.color.link_text))
                textSize = 18f
                typeface = Typeface.DEFAULT_BOLD
            }.lparams(wrapContent, wrapContent) {
                leftMargin = dp(2)
                bottomMargin = dp(10)
            }
            textView {
                id = R.id.profileNameInfo
                text = StringResources.getString(R.string.user_profile_info_text)
                visibility = View.GONE
            }.lparams(matchParent, wrapContent) { leftMargin = dp(2) }.also { profileNameInfoView = it }
            linearLayout {
                ankoView({ ClearableFormsInputView(it) }, 0) {
                    id = R.id.clearableInputFirstName
                    editText.let {
                        it.id = R.id.etFirstName
                        it.hint = StringResources.getString(R.string.user_profile_label_first_name)
                        // The text is set before subscribing, and skipInitialValue drops the
                        // current value emitted on subscribe, so the prefill does not count as an
                        // edit.
                        it.setText(userData?.firstName)
                        // Input type flags occupy separate bits, so adding them gives the same
                        // result as or-ing them.
                        it.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        it.textChanges().skipInitialValue().subscribe(object : Consumer<CharSequence> {
                            override fun accept(t: CharSequence) {
                                clearClearableFormsInputView()
                                // The info text appears only when an existing name is replaced;
                                // for example, a null name being filled in for the first time does
                                // not show it.
                                if (userData?.firstName != null && userData?.firstName != t.toString()) {
                                    profileNameInfoView.show()
                                }
                                // Writes the live text back even when it is empty, so
                                // validateFirstName sees the current value.
                                userData?.firstName = t.toString()
                                if (showErrorOnInvalidField) {
                                    // Only active after a first save attempt has set
                                    // showErrorOnInvalidField.
                                    validateFirstName()
                                }
                            }
                        })
                    }
                }.lparams(width = 0, height = wrapContent, weight = 1f).also { firstNameView = it }
                ankoView({ ClearableFormsInputView(it) }, 0) {
                    id = R.id.clearableInputLastName
                    editText.let {
                        it.id = R.id.etLastName
                        it.hint = StringResources.getString(R.string.user_profile_label_last_name)
                        it.setText(userData?.lastName)
                        it.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_SENTENCES +
                                InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        it.textChanges().skipInitialValue().subscribe(Consumer<CharSequence> {
                            // Same rule as the first name: the info text shows only when a
                            // non-null last name changes.
                            if (userData?.lastName != null && userData?.lastName != it.toString()) {
                                profileNameInfoView.show()
                            }
                            userData?.lastName = it.toString()
                        })
                    }
                }.lparams(width = 0, height = wrapContent, weight = 1f) { leftMargin = dp(16) }
            }.lparams(width = matchParent, height = wrapContent)
            linearLayout {
                ankoView({ ClearableFormsInputView(it) }, 0) {
                    id = R.id.clearableInputAddressCodeAndCity
                    editText.run {
                        id = R.id.etAddressPostcode
                        hint = StringResources.getString(R.string.user_profile_post_code)
                        setText(userData?.addressPostcode)
                        inputType = InputType.TYPE_CLASS_NUMBER
                        // Sized to about four characters, so the city field takes the rest of the
                        // row.
                        setEms(4)
                        textChanges().skipInitialValue().subscribe {
                            userData?.addressPostcode = it.toString()
                        }
                    }
                }.lparams(wrapContent, wrapContent)
                ankoView({ ClearableFormsInputView(it) }, 0) {
                    id = R.id.clearableInputAddressCity
                    editText.run {
                        id = R.id.etAddressCity
                        hint = StringResources.getString(R.string.user_profile_label_city)
                        // The city is read from and written to address3.
                        setText(userData?.address3)
                        inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        textChanges().skipInitialValue().subscribe {
                            userData?.address3 = it.toString()
                        }
                    }
                }.lparams(matchParent, wrapContent) { leftMargin = dp(16) }
            }.lparams(width = matchParent, height = wrapContent) { topMargin = dp(10) }
            frameLayout {
                background = compatDrawable(R.drawable.bg_spinner)
                setPadding(0, 0, 0, 0)
                spinner {
                    // Populated after the layout build, once the adapter is created below.
                    id = R.id.spinner
                }.lparams(matchParent, matchParent).also { spinner = it }
            }.lparams(matchParent, dp(42)) { topMargin = dp(10) }
            textView {
                text = StringResources.getString(R.string.private_oder_business)
                setTextColor(StringResources.getColor(R.color.link_text))
                textSize = 18f
                typeface = Typeface.DEFAULT_BOLD
            }.lparams(wrapContent, wrapContent) {
                leftMargin = dp(2)
                topMargin = dp(16)
            }
            // the change buttons are not added to the layout, the credential inputs show them
            TextView(context).apply {
                id = R.id.changeEmailBtn
                gravity = Gravity.CENTER
                verticalPadding = dp(6)
                horizontalPadding = dp(20)
                text = StringResources.getString(R.string.change)
                textSize = 12f
                setTextColor(StringResources.getColor(R.color.link_text))
                setOnClickListener(SafeClickListener {
                    // The result comes back through credentialsDataUM.stateFlow as
                    // NewLoginDataChanged or Error.
                    credentialsDataUM.requestNewUserLoginData(RequestNewUserLoginDataUseCase.Type.EMAIL)
                })
            }.also { changeEmailView = it }
            ankoView({ IconFormsInputView(it, changeEmailView) }, 0) {
                id = R.id.clearableInputEmailCredential
                editText.let {
                    it.id = R.id.etEmailCredential
                    it.hint = StringResources.getString(R.string.email_address)
                    it.textColor = StringResources.getColor(R.color.text_field_input_color)
                    // Filled from userCredentialStore, not userData, and disabled below, so it
                    // never feeds into the save.
                    it.setText(userCredentialStore.email)
                    it.inputType =
                        InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    // Disabled: the email is only changed through the change button.
                    it.isEnabled = false
                }
                setLeftDrawable(R.raw.ic_email)
            }.lparams(width = matchParent, height = wrapContent) { topMargin = dp(10) }
            TextView(context).apply {
                id = R.id.changePwBtn
                gravity = Gravity.CENTER
                verticalPadding = dp(6)
                horizontalPadding = dp(20)
                text = StringResources.getString(R.string.change)
                textSize = 12f
                setTextColor(StringResources.getColor(R.color.link_text))
                setOnClickListener(SafeClickListener {
                    credentialsDataUM.requestNewUserLoginData(RequestNewUserLoginDataUseCase.Type.PASSWORD)
                })
            }.also { changePasswordView = it }
            ankoView({ IconFormsInputView(it, changePasswordView) }, 0) {
                id = R.id.clearableInputPasswordCredential
                editText.let {
                    it.id = R.id.etPasswordCredential
                    it.hint = StringResources.getString(R.string.password)
                    it.textColor = StringResources.getColor(R.color.text_field_input_color)
                    it.setText(userCredentialStore.password)
                    it.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Set after the password input type so the field keeps the default typeface.
                    it.typeface = Typeface.DEFAULT
                    it.isEnabled = false
                }
                setLeftDrawable(R.raw.ic_password)
            }.lparams(width = matchParent, height = wrapContent) { topMargin = dp(10) }
            ankoView({ ClearableFormsInputView(it) }, 0) {
                id = R.id.clearableInputPhoneNumber
                editText.let {
                    it.id = R.id.etPhoneNumber
                    it.inputType = InputType.TYPE_CLASS_NUMBER
                    it.hint = StringResources.getString(R.string.user_profile_label_phone_number)
                    it.setText(userData?.telephone)
                    // Each accepted change is stored as text in telephone.
                    it.textChanges().skipInitialValue().subscribe(Consumer<CharSequence> {
                        userData?.telephone = it.toString()
                    })
                    // Rejects any insertion that holds a non-digit; see DigitsOnlyFilter.
                    it.filters = arrayOf<InputFilter>(DigitsOnlyFilter)
                }
                setLeftDrawable(R.raw.ic_phone)
            }.lparams(matchParent, wrapContent) { topMargin = dp(10) }
            ankoView({ FormsInputView(it) }, 0) {
                id = R.id.clearableInputBirthYear
                editText.let {
                    it.id = R.id.etBirthYear
                    it.inputType = InputType.TYPE_CLASS_NUMBER
                    it.hint = StringResources.getString(R.string.user_profile_label_birth_date)
                    it.setText(userData?.birthYear?.toString())
                    // Limits typed input to four characters, matching a year.
                    it.setMaxLength(4)
                    // Consumes every touch so the field never starts editing or opens a keyboard;
                    // the dialog opens only on ACTION_UP, so one tap opens one dialog.
                    it.setOnTouchListener { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_UP) {
                            showBirthYearDialog()
                        }
                        return@setOnTouchListener true
                    }
                }
                setLeftDrawable(R.raw.ic_date_birth)
            }.lparams(dp(160), wrapContent) { topMargin = dp(10) }.also { birthYearView = it }
            linearLayout {
                textView {
                    text = StringResources.getString(R.string.gender)
                    setTextColor(StringResources.getColor(R.color.accent_color))
                }.lparams(wrapContent, wrapContent)

                textView {
                    text = StringResources.getString(R.string.gender_optional)
                    setTextColor(StringResources.getColor(R.color.text_field_input_color))
                }.lparams(wrapContent, wrapContent) { leftMargin = dp(8) }
            }.lparams(matchParent, wrapContent) {
                leftMargin = dp(2)
                topMargin = dp(16)
            }
            ankoView({ GenderSelectionView(it) }, 0) {
                id = R.id.genderSelection
                // The current selection is parsed from the stored gender string.
                setCurrentGender(GenderSelectionView.Gender.fromString(userData?.gender))
                listener = object : GenderSelectionView.OnGenderChangedListener {
                    override fun onGenderChanged(gender: GenderSelectionView.Gender) {
                        // Stored as the enum name in lower case, the form fromString reads back.
                        userData?.gender = gender.name.toLowerCase()
                    }
                }
            }.lparams(wrapContent, wrapContent) {
                margin = dp(8)
                leftMargin = dp(3)
            }
            relativeLayout {
                view {
                    backgroundColor = StringResources.getColor(R.color.light_grey)
                }.lparams(matchParent, dp(1)) { alignParentTop() }

                textView {
                    text = StringResources.getString(R.string.optout_section_label)
                    setTextColor(StringResources.getColor(R.color.text_field_label_color))
                    textSize = 16f
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dp(2)
                    bottomMargin = dp(15)
                    topMargin = dp(15)
                    alignParentLeft()
                    centerVertically()
                }
                ankoView({ SvgImageView(it) }, 0) {
                    setSvgColor(R.color.text_field_input_color)
                    setSvg(R.raw.ic_arrow_h_continue)
                }.lparams(dp(24), dp(24)) {
                    alignParentRight()
                    centerVertically()
                }
                view {
                    backgroundColor = StringResources.getColor(R.color.light_grey)
                }.lparams(matchParent, dp(1)) {
                    topMargin = dp(10)
                    alignParentBottom()
                }

                // The whole row, with its dividers, label and arrow, acts as one link to
                // ProfileOptOutScreen.
                setOnClickListener(SafeClickListener { screenFlow.goTo(ProfileOptOutScreen(screenFlow)) })
            }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                topMargin = dp(10)
                bottomMargin = dp(10)
            }
            // One empty state set matches every view state, so the span always uses the link_text
            // color.
            val colorList = ColorStateList(
                arrayOf(
                    IntArray(0)
                ), intArrayOf(
                    StringResources.getColor(R.color.link_text)
                )
            )
            textView {
                id = R.id.termsOfUse
                // No family, normal style, the view's own text size and the fixed link color;
                // formatWithSpans applies it to the about text inside the terms message.
                val link = TextAppearanceSpan(
                    null,
                    0,
                    this.textSize.toInt(),
                    colorList,
                    null
                )
                textColor = StringResources.getColor(R.color.text_field_label_color)
                text = UriUtils.formatWithSpans(
                    requireScreenActivity(),
                    R.string.login_apps_terms_of_use_info,
                    R.string.login_apps_about,
                    arrayOf(link)
                )
                // The whole terms text is clickable; any exception while opening the page,
                // including a missing config map, is caught and logged here.
                setOnClickListener(SafeClickListener {
                    try {
                        tracker.trackEvent(TrackingEvents.loginAppsAboutClick())
                        // Throws when configValues() returns null; the catch below handles it.
                        val aboutUrl = applicationDataStore.configValues()!!["website_about_me_login_apps"]
                        // Opens the about page in the in-app web view and passes the current user
                        // token along.
                        WebviewActivity.start(
                            requireScreenActivity(),
                            UriUtils.convertToUriWithScheme(aboutUrl).toString(),
                            StringResources.getString(R.string.login_apps_about),
                            token = userCredentialStore.token?.value,
                            sendToken = true
                        )
                    } catch (e: Exception) {
                        AppLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                    }
                })
            }.lparams(wrapContent, wrapContent) {
                leftMargin = dp(8)
            }
            textView {
                id = R.id.saveProfileData
                gravity = Gravity.CENTER
                verticalPadding = dp(16)
                text = StringResources.getString(R.string.save)
                setTextColor(StringResources.getColor(R.color.screen_content))
                textSize = 16f
                background = ShapeFactory.buildRippleDrawable {
                    shape = Shapes.buildShape {
                        cornerRadius = StringResources.dpToPx(5f)
                        strokeColor = ContextCompat.getColor(this@textView.context, R.color.link_text)
                    }
                }

                // Does the same as the toolbar check item.
                setOnClickListener(SafeClickListener {
                    saveProfile()
                })
            }.lparams(matchParent, wrapContent) {
                topMargin = dp(32)
                // Adds 10dp to the standard view padding to keep space below the button.
                bottomMargin = context.dimen(R.dimen.default_view_padding) + dp(10)
            }
        }
        (container.layoutParams as CoordinatorLayout.LayoutParams)
            .setMargins(dp(10), dp(10), dp(10), 0)
        // Country ids in the same order as the titles array, so a spinner position indexes both
        // arrays.
        val countryIdArray = resources().getIntArray(R.array.spinner_country_values)
        ArrayAdapter.createFromResource(
            requireScreenActivity(),
            R.array.spinner_country_titles,
            android.R.layout.simple_spinner_dropdown_item
        )
            .also { adapter -> spinner.adapter = adapter }
        // A null countryId is looked up as -1. If the id is not found, the position of 22100 is
        // used instead, and if that is also missing, max picks position 0.
        var defaultPosition = countryIdArray.indexOf(userData?.countryId ?: -1)
        if (defaultPosition == -1) {
            defaultPosition = countryIdArray.indexOf(22100)
        }
        spinner.setSelection(max(0, defaultPosition))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps the chosen row to its id through the shared position.
                userData?.countryId = countryIdArray[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Must run after both change-button fields above have been assigned.
        setBackgroundShape()
    }

    /**
     * Styles the toolbar title and shows the logged-in user's name as the screen title.
     */
    override fun updateTitles(view: View) {
        (view.findViewById<TextView>(R.id.tvScreenUserprofileToolbarTitle).layoutParams as FrameLayout.LayoutParams)
            .setMargins(0, -10, 0, 0)
        view.findViewById<TextView>(R.id.tvScreenUserprofileToolbarTitle).setPadding(0, 0, 0, 0)
        view.findViewById<TextView>(R.id.tvScreenUserprofileToolbarTitle)
            .setTextColor(StringResources.getColor(R.color.screen_content))
        view.findViewById<TextView>(R.id.tvScreenUserprofileToolbarTitle).text =
            StringResources.getString(R.string.edit_mode)
        view.findViewById<TextView>(R.id.tvScreenUserprofileScreenTitle).text =
            userService.userData?.userName
    }

    /**
     * Wires back navigation and fades or hides the profile picture as the app bar collapses.
     */
    override fun setupInflateContentView(view: View, context: Context) {
        view.findViewById<Toolbar>(R.id.toolbarScreenProfile).navigationIcon =
            DrawableUtils.loadDrawable(R.raw.ic_chevron_back)
        view.findViewById<Toolbar>(R.id.toolbarScreenProfile).setNavigationOnClickListener {
            screenFlow.goBack()
        }

        view.findViewById<AppBarLayout>(R.id.appbarScreenUserprofile).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val appBar = view.findViewById<AppBarLayout>(R.id.appbarScreenUserprofile)
                // appBar.y is 0 when expanded and negative as it scrolls up, so this runs from 0
                // down to -1.
                val scrollProgress = appBar.y / appBar.totalScrollRange
                // Works out to 1 + scrollProgress; for example y = -100 with a range of 200 gives
                // 1 - 0.5 = 0.5.
                view.findViewById<UserImageUploadView>(R.id.containerScreenUserprofilePicture).alpha =
                    1 - scrollProgress * -1
                // Past the collapse threshold the picture is hidden completely, not just faded to
                // alpha 0.
                if (isToolbarCollapsed(
                        view.findViewById(R.id.screenUserprofileCollapsingToolbarLayout),
                        verticalOffset
                    )
                ) {
                    view.findViewById<UserImageUploadView>(R.id.containerScreenUserprofilePicture).hide()
                } else {
                    view.findViewById<UserImageUploadView>(R.id.containerScreenUserprofilePicture).show()
                }
            })
    }

    /**
     * Collapsed once the visible height falls below 3.3 times the layout's minimum height; for
     * example, height 600 with offset -400 leaves 200, and a minimum of 56 gives 184.8, so it is
     * not yet collapsed.
     */
    @SuppressWarnings("MagicNumber")
    private fun isToolbarCollapsed(toolbarLayout: CollapsingToolbarLayout, verticalOffset: Int) =
        toolbarLayout.height + verticalOffset < ViewCompat.getMinimumHeight(toolbarLayout) * 3.3

    /**
     * Handles results returned to the screen: one code pair closes the whole flow, and the
     * birth-year pair writes the picked year into both the field and userData.
     */
    @SuppressWarnings("NestedBlockDepth")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2131296981 && requestCode == 2131296964) {
            hideKeyboard()
            screenFlow.finish()
        } else if (resultCode == R.id.ChooseBirthYearDialog && requestCode == 2131296958) {
            // The dialog's selection arrives as a Serializable Int; a missing extra gives null,
            // which clears the field and the stored year.
            val selectedBirthYear = data?.getSerializable("EXTRA_FROM_SELECTED") as Int?
            birthYearView.setText(selectedBirthYear?.toString())
            userData?.birthYear = selectedBirthYear
        }
    }

    /**
     * Shown after NewLoginDataChanged. It picks the message string for the requested type, fills
     * it with String.format and userCredentialStore.email, and adds only an OK button.
     */
    private fun showLoginDataDialog(type: RequestNewUserLoginDataUseCase.Type) {
        val builder = MessageDialog.Builder().apply {
            setDialogId(R.id.CurrentLoginDataDialog)
            setMessage(
                when (type) {
                    RequestNewUserLoginDataUseCase.Type.EMAIL ->
                        String.format(StringResources.getString(R.string.current_email), userCredentialStore.email)
                    RequestNewUserLoginDataUseCase.Type.PASSWORD ->
                        String.format(StringResources.getString(R.string.current_password), userCredentialStore.email)
                }
            )
            setPositiveButton(DialogUtils.okLabel())
        }
        // Tagged "MessageDialog" in the activity's fragment manager.
        MessageDialog().apply { setBuilder(builder) }
            .show(requireScreenActivity().supportFragmentManager, "MessageDialog")
    }

    /**
     * InputFilter that lets an edit through only if the inserted text is all digits.
     */
    object DigitsOnlyFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning null keeps the source unchanged and returning "" drops the whole
            // insertion, so a paste of "12a" inserts nothing. A deletion passes an empty source,
            // which isDigitsOnly treats as digits only, so deletions always pass.
            return if (source != null && !TextUtils.isDigitsOnly(source)) "" else null
        }
    }
}
