/*
 * Builds and runs a sign-up screen. onCreateContent uses Anko to build the whole form in code: a
 * link to login, first-name, email and password inputs, a gender picker, newsletter and terms
 * checkboxes, and a submit button. Each input edit and checkbox toggle writes into registerData,
 * the UserRegister instance that UserRegisterValidator also reads. Field errors stay hidden until
 * the first submit tap. After that, each text edit or terms toggle re-runs showFieldErrors. A
 * valid submit runs loginUseCase with registerData; onResult tracks the registration and opens the
 * guide screen, and onError shows the failure.
 */
package at.syrodor.my.login

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import unnamed.AdDetailConfig as RemoteConfig
import app.common.ui.text.span.formatWithSpans as spannedStringWithInsert
import app.ui.widget.shapes.RippleHelper.buildRectangleShape
import android.text.Spanned
import org.jetbrains.anko.backgroundColor
import at.syrodor.customviews.forms.inputviews.FormsInputView as FormsInput
import unnamed.UseCaseCallback as NetworkCallbacks
import unnamed.UseCaseExecutor as NetworkUseCaseBinder
import org.jetbrains.anko.horizontalMargin
import unnamed.ScreenNavigator2 as ScreenFlowTrait
import unnamed.DimensionUtils.dp as dpToPx
import org.jetbrains.anko.horizontalPadding
import unnamed.StateDelegate
import attribution.AppsFlyerTracker
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl as BrazeTracker
import app.core.tracking.page.PageTracker
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.xiti.XitiTracker
import app.core.usecases.user.LoginUseCase
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import org.jetbrains.anko.sdk21.listeners.onClick

import at.syrodor.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView
import at.syrodor.widget.FormsPasswordView
import org.jetbrains.anko.margin
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecases.user.UserRegister
import unnamed.BaseScreenFragment as Screen
import at.syrodor.tracking.appsflyer.AppsFlyerEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.whsvg.SvgImageView

import com.jakewharton.rxbinding3.widget.textChanges

import org.jetbrains.anko.textColor

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.checkBox
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import org.koin.core.component.inject

class RegistrationScreen(screenFlowTrait: ScreenFlowTrait) : Screen(screenFlowTrait, R.layout.screen_register), NetworkCallbacks {
    /**
     * Returned by getUseCaseExecutor, so the base screen's attach, detach and cancel calls act on
     * this executor.
     */
    private val networkUseCaseBinder: NetworkUseCaseBinder by inject()

    private val trackingPageHandler: PageTracker by inject()

    private val xitiTrackingHandler: XitiTracker by inject()

    private val pulseTrackingHandler: PulseTracker by inject()

    private val brazeTrackingHandler: BrazeTracker by inject()

    private val brazePropertiesBuilder = BrazePropertiesBuilder

    private val appsFlyerTrackingHandler: AppsFlyerTracker by inject()

    /**
     * This is internal so TermsLinkSpan and PrivacyLinkSpan can read it. Both cast it to
     * AdDetailConfigData to reach the CMS link map.
     */
    internal val remoteConfig: RemoteConfig by inject()

    private val loginUseCase: LoginUseCase by inject()

    /**
     * A single mutable model, starting from a fresh UserRegister. Listeners change its fields in
     * place and never replace it, and submit passes the same instance to loginUseCase.
     */
    val registerData: UserRegister by StateDelegate(this, UserRegister())

    /**
     * Built once, on first access, around the registerData instance at that time. The listeners
     * keep changing that same instance's fields.
     */
    private val userRegisterValidator by lazy { UserRegisterValidator(registerData) }

    /**
     * False until the first submit tap, and while it is false showFieldErrors returns at once. So
     * a user filling the form for the first time sees no errors until they try to submit.
     */
    private var showErrorOnInvalidField: Boolean by StateDelegate(this, false)

    /**
     * These lateinit views are assigned in onCreateContent. Once showErrorOnInvalidField is true,
     * showFieldErrors reads them, so it must not run before the content is built.
     */
    private lateinit var firstNameView: FormsInput

    private lateinit var emailView: FormsInput

    private lateinit var passwordView: FormsInput

    private lateinit var terms: CheckBox

    /**
     * Maps each validation result to the view whose id it names and shows that result's message
     * there.
     */
    internal fun showFieldErrors() {
        if (!showErrorOnInvalidField)
            return

        // The checkbox error is cleared up front because only a terms result found below sets it
        // again. The text fields are reset by their own listeners before those listeners call
        // this.
        terms.error = null

        // Each result carries a view id and a message resource. A result whose id matches none of
        // the four cases is ignored.
        userRegisterValidator.validate(true).forEach {
            when(it.viewId) {
                R.id.edittextScreenRegisterFirstname -> {
                    firstNameView.setError(getStringById(it.messageResId))
                }

                R.id.edittextScreenRegisterEmail -> {
                    emailView.setError(getStringById(it.messageResId))
                }

                R.id.edittextScreenRegisterPassword -> {
                    passwordView.setError(getStringById(it.messageResId))
                }

                R.id.checkboxScreenRegisterTerms -> {
                    terms.error = getStringById(it.messageResId)
                }
            }
        }
    }

    override fun initLayout() {
        // Looks the toolbar up for each call. It sets the back icon and sends navigation taps to
        // the host activity's back handling.
        rootView!!.findViewById<Toolbar>(R.id.toolbar_screen_register).setNavigationIcon(createIconFor(this, CommonR.raw.icon_back))
        rootView!!.findViewById<Toolbar>(R.id.toolbar_screen_register).setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
    }

    /**
     * Runs for any use case this screen executes. The tracking events and hideLoading happen
     * whatever the class, but navigation happens only when the result came from LoginUseCase.
     */
    override fun onResult(useCaseClass: Class<*>, result: Any) {
        brazeTrackingHandler.logEvent(WhBrazeEvent.REGISTER, brazePropertiesBuilder.buildProperties(null))
        appsFlyerTrackingHandler.trackEvent(AppsFlyerEvent.REGISTER)
        router.hideLoading()
        if (useCaseClass == LoginUseCase::class.java) {
            activityHost.goToScreen(RegistrationGuideScreen(activityHost), null, false, true)
        }
    }

    /**
     * Together with onResumeHook, this keeps use-case listeners attached only between resume and
     * stop. onDestroyHook then cancels whatever is still running.
     */
    override fun onStopHook() {
        this.detachUseCaseListeners()
    }

    override fun onResumeHook() {
        this.attachUseCaseListeners()
    }

    override fun onDestroyHook() {
        this.cancelUseCases()
    }

    override fun bindViews() {}

    override fun getUseCaseExecutor() = networkUseCaseBinder

    /**
     * Sends one page view to each of the three page trackers.
     */
    override fun trackScreen() {
        pulseTrackingHandler.sendPageViewed(GenericPageType.REGISTER, null)
        trackingPageHandler.trackPage("login")
        xitiTrackingHandler.trackPage(XitiConstants.registrationPage, null)
    }

    /**
     * Hides the loading indicator shown on submit and passes the Throwable to the router for
     * display.
     */
    override fun onError(useCaseClass: Class<*>, error: Throwable) {
        router.hideLoading()
        router.showError(error)
    }

    /**
     * removeAllViews runs first, so calling this again rebuilds the form instead of adding a
     * second copy under the first.
     */
    override fun onCreateContent() {
        // A single empty state set matches every view state, so colorList yields the one cyanblue
        // color whatever the state.
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(ContextCompat.getColor(activityHost.getActivityContext(), CommonR.color.wh_cyanblue))
        val colorList = ColorStateList(states, colors)

        val container = rootView!!.findViewById<LinearLayout>(R.id.register_container)

        container.removeAllViews()

        // createDelegate adds the vertical layout built here directly into container.
        AnkoContext.createDelegate(container).verticalLayout {
            linearLayout {
                // This header row leads to the login screen. The click listener below is on the
                // whole row, not only on the arrow.
                id = R.id.btnScreenLoginGotoLogin
                backgroundColor = getColorById(CommonR.color.wh_babyseal)
                verticalPadding = dpToPx(8)
                horizontalPadding = dpToPx(16)

                // Label Text
                textView {
                    id = R.id.screenLoginGotoLoginText

                    // A bold span in the cyan colorList at the text view's current size, passed as
                    // the styling for the navigate_to_login_insert part.
                    val boldTextSpan = TextAppearanceSpan(
                        null,
                        Typeface.BOLD,
                        textSize.toInt(),
                        colorList,
                        null
                    )

                    text = spannedStringWithInsert(
                        activityHost.getActivityContext(),
                        R.string.navigate_to_login,
                        R.string.navigate_to_login_insert,
                        boldTextSpan
                    )
                    textColor = getColorById(CommonR.color.wh_raccoon)
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                // Next Arrow Icon
                ankoView({ SvgImageView(it) }, theme = 0) {
                    setSvg(CommonR.raw.icon_arrownext)
                    setSvgColor(ContextCompat.getColor(context, CommonR.color.wh_cyanblue))
                }.lparams(dpToPx(20), dpToPx(20))

                onClick {
                    xitiTrackingHandler.trackClick(XitiConstants.registrationGoToLoginClick)
                    activityHost.goToScreen(LoginScreen(activityHost), null, true, true)
                }
            }.lparams(matchParent, wrapContent)

            // The lateinit field gets the view that ankoView returns, after the block below has
            // configured it.
            firstNameView = ankoView({ ClearableFormsInputView(it) }, theme = 0) {
                id = R.id.inputViewScreenRegisterFirstname

                editText.apply {
                    id = R.id.edittextScreenRegisterFirstname
                    hint = getStringById(R.string.login_hint_name)
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

                    // textChanges emits the current text when subscribed. skipInitialValue drops
                    // that value, so the listener runs only on user edits and not once during the
                    // build with an empty field.
                    textChanges()
                        .skipInitialValue()
                        .subscribe(FirstNameListener(this@ankoView, this@RegistrationScreen, colorList))
                }

                setLeftDrawable(CommonR.raw.icon_profile_name)
            }.lparams(matchParent, wrapContent) {
                horizontalMargin = dpToPx(16)
                topMargin = dpToPx(20)
                bottomMargin = dpToPx(4)
            }

            emailView = ankoView({ ClearableFormsInputView(it) }, theme = 0) {
                id = R.id.inputViewScreenRegisterEmail

                editText.apply {
                    id = R.id.edittextScreenRegisterEmail
                    hint = getStringById(R.string.login_hint_email)
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                    textChanges()
                        .skipInitialValue()
                        .subscribe(EmailListener(this@ankoView, this@RegistrationScreen, colorList))
                }

                setLeftDrawable(CommonR.raw.icon_email)
            }.lparams(matchParent, wrapContent) {
                horizontalMargin = dpToPx(16)
                verticalMargin = dpToPx(4)
            }

            // Assigned to a FormsInput field, so FormsPasswordView must be a FormsInput subtype.
            passwordView = ankoView({ FormsPasswordView(it) }, theme = 0) {
                id = R.id.inputViewScreenRegisterPassword

                editText.apply {

                    id = R.id.edittextScreenRegisterPassword
                    hint = getStringById(R.string.login_hint_pw_rergister)
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Setting a password inputType switches an EditText to a monospace typeface.
                    // Resetting the typeface after inputType keeps the hint and text in the
                    // default font, so the order of these two lines matters.
                    typeface = Typeface.DEFAULT

                    textChanges()
                        .skipInitialValue()
                        .subscribe(PasswordListener(this@ankoView, this@RegistrationScreen, colorList))
                }

                setLeftDrawable(CommonR.raw.icon_password)
            }.lparams(matchParent, wrapContent) {
                horizontalMargin = dpToPx(16)
                topMargin = dpToPx(4)
                bottomMargin = dpToPx(18)
            }

            linearLayout {
                textView {
                    text = getStringById(CommonR.string.label_i_am)
                    textColor = getColorById(CommonR.color.wh_elephant)
                }.lparams(wrapContent, wrapContent)

                textView {
                    text = getStringById(R.string.register_only_visible_for_you)
                    textColor = getColorById(CommonR.color.wh_seal)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dpToPx(8)
                }
            }.lparams(matchParent, wrapContent) {
                leftMargin = dpToPx(16)
            }

            ankoView({ GenderSelectionView(it) }, theme = 0) {
                id = R.id.genderviewScreenRegister

                // This is the only writer of gender. It stores the enum constant's name in lower
                // case: a constant named ABC is saved as abc.
                listener = object : GenderSelectionView.OnGenderChangedListener {
                    override fun onGenderChanged(gender: GenderSelectionView.Gender) {
                        registerData.gender = gender.name.lowercase()
                    }
                }
            }.lparams(wrapContent, wrapContent) {
                verticalMargin = dpToPx(8)
                leftMargin = dpToPx(16)
            }

            linearLayout {
                verticalPadding = dpToPx(4)
                gravity = Gravity.CENTER_VERTICAL
                horizontalPadding = dpToPx(16)

                // Newsletter Checkbox
                checkBox {
                    id = R.id.checkboxScreenRegisterNewsletter

                    // Newsletter toggles only update the model and do not re-run validation.
                    setOnCheckedChangeListener { _, checked ->
                        registerData.receiveNewsLetter = checked
                    }
                }.lparams(wrapContent, wrapContent)

                // Newsletter Text
                textView {
                    id = R.id.screenLoginNewsletterText
                    text = getStringById(CommonR.string.newsletter)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dpToPx(8)
                }
            }.lparams(matchParent, wrapContent)

            linearLayout {
                verticalPadding = dpToPx(4)
                gravity = Gravity.CENTER_VERTICAL
                horizontalPadding = dpToPx(16)

                terms = checkBox {
                    id = R.id.checkboxScreenRegisterTerms

                    // Unlike the newsletter box, toggling terms re-runs showFieldErrors. After the
                    // first submit, this makes the terms error appear or clear at once.
                    setOnCheckedChangeListener { _, checked ->
                        registerData.acceptedTerms = checked
                        showFieldErrors()
                    }
                }.lparams(wrapContent, wrapContent)

                // this is the row's _LinearLayout. The spans take their title strings from its
                // context.
                val termsLink = TermsLinkSpan(this, this@RegistrationScreen, colorList)
                val privacyLink = PrivacyLinkSpan(this, this@RegistrationScreen, colorList)

                textView {
                    id = R.id.tvScreenRegisterTerms
                    // Builds the sentence from two clickable spans joined by plain text.
                    // SPAN_EXCLUSIVE_EXCLUSIVE stops the text appended next to a link from being
                    // pulled into that link's span.
                    this@textView.setText(SpannableStringBuilder().apply {
                        append("AGB", termsLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append(" und ")
                        append("Datenschutzerklärung", privacyLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append(" gelesen und verstanden")
                    })

                    // Without LinkMovementMethod, the TextView would not pass taps to the
                    // ClickableSpans' onClick.
                    movementMethod = LinkMovementMethod.getInstance()
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dpToPx(8)
                }
            }.lparams(matchParent, wrapContent)

            textView {
                id = R.id.btnScreenRegister
                text = getStringById(R.string.register_new)
                verticalPadding = dpToPx(16)
                textColor = getColorById(CommonR.color.wh_white)
                textSize = 16f
                gravity = Gravity.CENTER
                background = ShapeFactory.createRipple {
                    shape = buildRectangleShape {
                        cornerRadius = dpToPx(5).toFloat()
                        color = ContextCompat.getColor(this@textView.context, CommonR.color.wh_cyanblue)
                    }
                }

                // Turns error display on for good and shows current errors. Only when the
                // validator reports no errors does it hide the keyboard, show loading and run
                // loginUseCase. The click is tracked in both cases.
                onClick {
                    showErrorOnInvalidField = true
                    showFieldErrors()
                    if (!userRegisterValidator.hasErrors()) {
                        lazyEventHandler.value.hideKeyboard()
                        router.showLoading(null)
                        // The loading shown just above is hidden again in onResult or onError.
                        NetworkCallbacks.execute(this@RegistrationScreen, loginUseCase, registerData)
                    }

                    xitiTrackingHandler.trackClick(XitiConstants.registrationSubmitClick)
                }
            }.lparams(matchParent, wrapContent) {
                margin = dpToPx(16)
            }
        }
    }
}
