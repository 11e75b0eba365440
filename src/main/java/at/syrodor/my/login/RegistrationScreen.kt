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

import app.core.config.RemoteConfig
import app.core.convenience.common.text.spannedStringWithInsert
import app.core.convenience.shapes.shape
import app.core.dialogs.showError
import app.core.dialogs.showProgress
import app.core.forms.input.base.FormsInput
import app.core.network.NetworkCallbacks
import app.core.network.binder.NetworkUseCaseBinder
import app.core.network.handler.NetworkRequestHandler
import app.core.screenflow.ScreenFlowTrait
import app.core.screenflow.dpToPx
import app.core.screenflow.dpToPxFloat
import app.core.state.ScreenState
import app.core.tracking.appsflyer.AppsFlyerTracker
import app.core.tracking.braze.BrazePropertiesBuilder
import app.core.tracking.braze.BrazeTracker
import app.core.tracking.page.PageTracker
import app.core.tracking.pulse.PulseTracker
import at.syrodor.tracking.xiti.XitiTracker
import app.core.usecases.user.LoginUseCase
import app.core.views.listeners.onCheckedChange
import app.core.views.listeners.onClick

import at.syrodor.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.customviews.forms.inputviews.ClearableFormsInputView
import at.syrodor.customviews.forms.inputviews.FormsPasswordView
import at.syrodor.customviews.widgets.GenderSelectionView
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecases.user.UserRegister
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.tracking.appsflyer.AppsFlyerEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.whsvg.SvgImageView

import com.jakewharton.rxbinding2.widget.textChanges

import java.util.UUID

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.checkBox
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import org.koin.core.component.inject

class RegistrationScreen(screenFlowTrait: ScreenFlowTrait) : Screen(screenFlowTrait, R.layout.screen_register), NetworkCallbacks {
    override val networkUseCaseBinder: NetworkUseCaseBinder by inject()

    override val networkRequestHandler: NetworkRequestHandler by inject()

    private val trackingPageHandler: PageTracker by inject()

    private val xitiTrackingHandler: XitiTracker by inject()

    private val pulseTrackingHandler: PulseTracker by inject()

    private val brazeTrackingHandler: BrazeTracker by inject()

    private val brazePropertiesBuilder: BrazePropertiesBuilder by inject()

    private val appsFlyerTrackingHandler: AppsFlyerTracker by inject()

    internal val remoteConfig: RemoteConfig by inject()

    private val loginUseCase: LoginUseCase by inject()

    /**
     * Form values live in screen state, so input survives a screen state restore; the listeners
     * and the validator read and write this one object.
     */
    val registerData: UserRegister by ScreenState.stateOf(this, UserRegister())

    /**
     * Lazy so the validator is built on the state-restored registerData rather than on a fresh
     * instance.
     */
    private val userRegisterValidator by lazy { UserRegisterValidator(registerData) }

    /**
     * Kept in screen state so errors stay visible after a restore once the user has tried to
     * submit.
     */
    private var showErrorOnInvalidField: Boolean by ScreenState.stateOf(this, false)

    private lateinit var firstNameView: FormsInput

    private lateinit var emailView: FormsInput

    private lateinit var passwordView: FormsInput

    private lateinit var terms: CheckBox

    /**
     * Does nothing until the first submit tap, so typing in an untouched form shows no errors.
     * Each call clears the terms error first, then sets one message per failing field.
     */
    internal fun showFieldErrors() {
        if (!showErrorOnInvalidField)
            return

        // Only the checkbox is cleared here; the input views clear their own error in their text
        // listeners before calling this.
        terms.error = null

        userRegisterValidator.validate(true).forEach {
            when(it.fieldId) {
                R.id.edittextScreenRegisterFirstname -> {
                    firstNameView.error = getString(it.messageRes)
                }

                R.id.edittextScreenRegisterEmail -> {
                    emailView.error = getString(it.messageRes)
                }

                R.id.edittextScreenRegisterPassword -> {
                    passwordView.error = getString(it.messageRes)
                }

                R.id.checkboxScreenRegisterTerms -> {
                    terms.error = context.getString(it.messageRes)
                }
            }
        }
    }

    override fun setupToolbar() {
        view.findViewById<Toolbar>(R.id.toolbar_screen_register).setNavigationIcon(svgDrawable(CommonR.raw.icon_back))
        view.findViewById<Toolbar>(R.id.toolbar_screen_register).setNavigationOnClickListener { screenFlowTrait.navigateBack(false) }
    }

    /**
     * Any successful use case is tracked as a registration, but navigation happens only for
     * LoginUseCase. The guide replaces this screen, so back does not return to the form.
     */
    override fun onUseCaseResult(useCaseClass: Class<*>, result: Any) {
        brazeTrackingHandler.trackEvent(WhBrazeEvent.REGISTER, brazePropertiesBuilder.buildProperties())
        appsFlyerTrackingHandler.trackEvent(AppsFlyerEvent.REGISTER)
        dialogHandler.hideProgress()
        if (useCaseClass == LoginUseCase::class.java) {
            screenFlowTrait.navigateTo(RegistrationGuideScreen(screenFlowTrait), addToBackStack = false)
        }
    }

    /**
     * Listeners are dropped on pause and added again on stop, following the NetworkCallbacks
     * contract.
     */
    override fun onScreenPausedCallback() {
        this.unregisterNetworkListeners()
    }

    override fun onScreenStoppedCallback() {
        this.registerNetworkListeners()
    }

    override fun onScreenDestroyedCallback() {
        this.releaseNetworkState()
    }

    /**
     * Using the screen UUID ties network results to this screen across restores.
     */
    override fun getRequestId(): UUID {
        return screenUuid
    }

    override fun trackScreenView() {
        pulseTrackingHandler.trackRegisterPage()
        trackingPageHandler.trackPage("login")
        xitiTrackingHandler.trackPage(XitiConstants.registrationPage, null)
    }

    /**
     * The progress dialog is hidden before the error is shown, so the two never stack.
     */
    override fun onUseCaseError(useCaseClass: Class<*>, error: Throwable) {
        dialogHandler.hideProgress()
        dialogHandler.showError(error)
    }

    override fun afterInflate() {
        // A single empty state array matches every state, so the cyan colour applies whatever the
        // view's state.
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(ContextCompat.getColor(screenFlowTrait.activity, CommonR.color.wh_cyanblue))
        val colorList = ColorStateList(states, colors)

        val container = view.findViewById<LinearLayout>(R.id.register_container)

        // afterInflate can run again on the same layout, so the container is cleared first to
        // avoid duplicate views.
        container.removeAllViews()

        AnkoContext.createDelegate(container).verticalLayout {
            linearLayout {
                id = R.id.btnScreenLoginGotoLogin
                background = getColorDrawable(CommonR.color.wh_babyseal)
                s.d.a.d.h(this, dpToPx(8))
                s.d.a.d.d(this, dpToPx(16))

                // Label Text
                textView {
                    id = R.id.screenLoginGotoLoginText

                    // Reuses the label's current text size in pixels, so the bold insert matches
                    // the surrounding text.
                    val boldTextSpan = TextAppearanceSpan(
                        null,
                        Typeface.BOLD,
                        textSize.toInt(),
                        colorList,
                        null
                    )

                    text = spannedStringWithInsert(
                        screenFlowTrait.activity,
                        R.string.navigate_to_login,
                        R.string.navigate_to_login_insert,
                        boldTextSpan
                    )
                    s.d.a.h_2.f(this, getColor(CommonR.color.wh_raccoon))
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                // Next Arrow Icon
                ankoView({ SvgImageView(it) }, theme = 0) {
                    setSvg(CommonR.raw.icon_arrownext)
                    svgColor = ContextCompat.getColor(context, CommonR.color.wh_cyanblue)
                }.lparams(dpToPx(20), dpToPx(20))

                onClick {
                    xitiTrackingHandler.trackClick(XitiConstants.registrationGoToLoginClick)
                    screenFlowTrait.navigateTo(LoginScreen(screenFlowTrait))
                }
            }.lparams(matchParent, wrapContent)

            firstNameView = ankoView({ ClearableFormsInputView(it) }, theme = 0) {
                id = R.id.inputViewScreenRegisterFirstname

                editText.apply {
                    id = R.id.edittextScreenRegisterFirstname
                    hint = getString(R.string.login_hint_name)
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

                    // skipInitialValue stops a restored or empty field from writing data and
                    // running validation as soon as it is bound.
                    textChanges()
                        .skipInitialValue()
                        .subscribe(FirstNameListener(this@ankoView, this@RegistrationScreen, colorList))
                }

                setLeftDrawable(CommonR.raw.icon_profile_name)
            }.lparams(matchParent, wrapContent) {
                s.d.a.c.c(this, dpToPx(16))
                topMargin = dpToPx(20)
                bottomMargin = dpToPx(4)
            }

            emailView = ankoView({ ClearableFormsInputView(it) }, theme = 0) {
                id = R.id.inputViewScreenRegisterEmail

                editText.apply {
                    id = R.id.edittextScreenRegisterEmail
                    hint = getString(R.string.login_hint_email)
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                    textChanges()
                        .skipInitialValue()
                        .subscribe(EmailListener(this@ankoView, this@RegistrationScreen, colorList))
                }

                setLeftDrawable(CommonR.raw.icon_email)
            }.lparams(matchParent, wrapContent) {
                s.d.a.c.c(this, dpToPx(16))
                s.d.a.c.e(this, dpToPx(4))
            }

            passwordView = ankoView({ FormsPasswordView(it) }, theme = 0) {
                id = R.id.inputViewScreenRegisterPassword

                editText.apply {

                    id = R.id.edittextScreenRegisterPassword
                    hint = getString(R.string.login_hint_pw_rergister)
                    inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Password input type switches the typeface to monospace; this resets it so it
                    // matches the other fields.
                    typeface = Typeface.DEFAULT

                    textChanges()
                        .skipInitialValue()
                        .subscribe(PasswordListener(this@ankoView, this@RegistrationScreen, colorList))
                }

                setLeftDrawable(CommonR.raw.icon_password)
            }.lparams(matchParent, wrapContent) {
                s.d.a.c.c(this, dpToPx(16))
                topMargin = dpToPx(4)
                bottomMargin = dpToPx(18)
            }

            linearLayout {
                textView {
                    text = getString(CommonR.string.label_i_am)
                    s.d.a.h_2.f(this, getColor(CommonR.color.wh_elephant))
                }.lparams(wrapContent, wrapContent)

                textView {
                    text = getString(R.string.register_only_visible_for_you)
                    s.d.a.h_2.f(this, getColor(CommonR.color.wh_seal))
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dpToPx(8)
                }
            }.lparams(matchParent, wrapContent) {
                leftMargin = dpToPx(16)
            }

            ankoView({ GenderSelectionView(it) }, theme = 0) {
                id = R.id.genderviewScreenRegister

                listener = object : GenderSelectionView.Listener {
                    override fun onGenderSelected(gender: GenderSelectionView.Gender) {
                        // Gender only updates registerData; the form errors are not refreshed
                        // here.
                        registerData.gender = gender.value
                    }
                }
            }.lparams(wrapContent, wrapContent) {
                s.d.a.c.e(this, dpToPx(8))
                leftMargin = dpToPx(16)
            }

            linearLayout {
                s.d.a.d.h(this, dpToPx(4))
                gravity = Gravity.CENTER_VERTICAL
                s.d.a.d.d(this, dpToPx(16))

                // Newsletter Checkbox
                checkBox {
                    id = R.id.checkboxScreenRegisterNewsletter

                    onCheckedChange { _, checked ->
                        registerData.receiveNewsLetter = checked
                    }
                }.lparams(wrapContent, wrapContent)

                // Newsletter Text
                textView {
                    id = R.id.screenLoginNewsletterText
                    text = getString(CommonR.string.newsletter)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dpToPx(8)
                }
            }.lparams(matchParent, wrapContent)

            linearLayout {
                s.d.a.d.h(this, dpToPx(4))
                gravity = Gravity.CENTER_VERTICAL
                s.d.a.d.d(this, dpToPx(16))

                terms = checkBox {
                    id = R.id.checkboxScreenRegisterTerms

                    // Checking the box re-runs validation so the terms error clears at once after
                    // a failed submit.
                    onCheckedChange { _, checked ->
                        registerData.acceptedTerms = checked
                        showFieldErrors()
                    }
                }.lparams(wrapContent, wrapContent)

                val termsLink = TermsLinkSpan(this, this@RegistrationScreen, colorList)
                val privacyLink = PrivacyLinkSpan(this, this@RegistrationScreen, colorList)

                textView {
                    id = R.id.tvScreenRegisterTerms
                    // The link spans cover only the two linked words; the joining text is plain.
                    this@textView.setText(SpannableStringBuilder().apply {
                        s.d.a.b.a(this, "AGB", termsLink)
                        append(" und ")
                        s.d.a.b.a(this, "Datenschutzerklärung", privacyLink)
                        append(" gelesen und verstanden")
                    })

                    // Without LinkMovementMethod the ClickableSpans would get no taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dpToPx(8)
                }
            }.lparams(matchParent, wrapContent)

            textView {
                id = R.id.btnScreenRegister
                text = getString(R.string.register_new)
                s.d.a.d.h(this, dpToPx(16))
                s.d.a.h_2.f(this, getColor(CommonR.color.wh_white))
                textSize = 16f
                gravity = Gravity.CENTER
                background = ShapeFactory.createRipple {
                    content = shape {
                        cornerRadius = dpToPxFloat(5f)
                        fillColor = ContextCompat.getColor(this@textView.context, CommonR.color.wh_cyanblue)
                    }
                }

                // Setting the flag before validating makes every current error show on the first
                // tap. Tracking runs whether or not the request starts.
                onClick {
                    showErrorOnInvalidField = true
                    showFieldErrors()
                    if (!userRegisterValidator.hasErrors()) {
                        keyboardHandler.hide()
                        dialogHandler.showProgress()
                        startNetworkUseCase(loginUseCase, registerData)
                    }

                    xitiTrackingHandler.trackClick(XitiConstants.registrationSubmitClick)
                }
            }.lparams(matchParent, wrapContent) {
                s.d.a.c.d(this, dpToPx(16))
            }
        }
    }
}
