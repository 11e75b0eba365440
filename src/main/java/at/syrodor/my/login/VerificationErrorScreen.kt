/*
 * Shows a page for a verification problem and offers one button whose text and action depend on
 * the status in verificationErrorScreenModel. onCreateContent picks the info text, main text and
 * button label from that status. A click on the button does one of three things: it asks for a new
 * verification link, opens RegistrationScreen, or opens a copy of this screen in the "RETRY"
 * state. A link request runs through the injected use case executor with this screen as its
 * callback, so onResult moves on to NewVerificationLinkSentScreen and onError shows the error. The
 * model must be set before the content is built, because every text and action reads it.
 */
package at.syrodor.my.login

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import at.syrodor.R
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.network_usecases.user.NewVerificationLinkUseCaseResult
import at.syrodor.network_usecases.user.VerificationLinkRequestData
import unnamed.BaseScreenFragment as Screen
import at.syrodor.screenmodels.login.NewVerificationLinkSentScreenModel
import at.syrodor.screenmodels.login.VerificationError
import at.syrodor.screenmodels.login.VerificationErrorScreenModel
import com.jakewharton.rxbinding3.view.clicks
import core.common.api.user.RequestSource
import app.ui.widget.shapes.RippleHelper.buildRectangleShape as rectangle
import unnamed.UseCaseCallback as NetworkCallbacks
import unnamed.UseCaseExecutor as NetworkUseCaseBinder
import unnamed.ScreenNavigator2 as ScreenFlowTrait
import unnamed.StateDelegate
import app.core.tracking.page.PageTracker
import at.syrodor.tracking.xiti.XitiTracker
import unnamed.DimensionUtils.dpToPx
import core.common.user.TrackingUserProfile
import org.koin.core.component.inject
import java.util.UUID

class VerificationErrorScreen(screenFlowTrait: ScreenFlowTrait) :
    Screen(
        screenFlowTrait,
        R.layout.screen_verification_error
    ), NetworkCallbacks {

    private val networkUseCaseBinder: NetworkUseCaseBinder by inject()

    /**
     * Despite its type, the click handler uses this field as the gate for link requests: it stores
     * the request link and asks canRequestNewLink. onResult then records whether another mail may
     * be requested.
     */
    private val verificationLinkUseCase: TrackingUserProfile by inject()

    private val trackingService: XitiTracker by inject()

    private val loginTracker: PageTracker by inject()

    private val requestSource: RequestSource by inject()

    /**
     * The default model has an empty status, which matches none of the listed values, so all three
     * texts stay empty and a click does nothing. openRetryScreen replaces the model before its
     * screen is shown.
     */
    var verificationErrorScreenModel: VerificationErrorScreenModel by StateDelegate(this, VerificationErrorScreenModel(VerificationError("", "", ""), ""))

    override fun onDestroyHook() {
        cancelUseCases()
    }

    /**
     * Listeners are attached on resume and detached on stop, and onDestroyHook cancels whatever is
     * still running on the same executor.
     */
    override fun onResumeHook() {
        attachUseCaseListeners()
    }

    override fun onStopHook() {
        detachUseCaseListeners()
    }

    override fun bindViews() {}

    override fun getUseCaseExecutor() = networkUseCaseBinder

    @SuppressLint("CheckResult")
    override fun onCreateContent() {
        // The three when blocks use the same status keys. For "DELETED" and "EXPIRED" the text
        // also depends on statusType. For example, status "EXPIRED" with statusType
        // "PasswordChangeValidityResponse" gives the password-change expired info, and any other
        // statusType gives the verification expired info. rootView must already be inflated, or
        // the !! throws.
        rootView!!.findViewById<TextView>(R.id.verificationErrorInfo).text = when (verificationErrorScreenModel.verificationError.status) {
            "UNVERIFIED", "NOT_VERIFIED" -> getStringById(R.string.verification_error_not_verified_info)
            "DELETED", "DELETED", "DELETED" -> if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse") { getStringById(R.string.pw_change_error_deleted_info) } else getStringById(R.string.verification_error_deleted_info)
            "EXPIRED", "EXPIRED" -> if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse") { getStringById(R.string.changePassword_error_expired_info) } else getStringById(R.string.verification_error_expired_info)
            "RETRY" -> getStringById(R.string.retry_verification_info)
            else -> ""
        }

        rootView!!.findViewById<TextView>(R.id.verificationErrorText).text = when (verificationErrorScreenModel.verificationError.status) {
            "UNVERIFIED", "NOT_VERIFIED" -> getStringById(R.string.verification_error_not_verified_text)
            "DELETED", "DELETED", "DELETED" -> if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse") { getStringById(R.string.pw_change_error_deleted_text) } else getStringById(R.string.verification_error_deleted_text)
            "EXPIRED", "EXPIRED" -> if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse") { getStringById(R.string.changePassword_error_expired_text) } else getStringById(R.string.verification_error_expired_text)
            "RETRY" -> getStringById(R.string.retry_verification_text)
            else -> ""
        }

        // The button label ignores statusType, so a password-change error and a verification error
        // with the same status get the same label.
        rootView!!.findViewById<TextView>(R.id.verificationErrorBtn).text = when (verificationErrorScreenModel.verificationError.status) {
            "UNVERIFIED", "NOT_VERIFIED" -> getStringById(R.string.verification_error_not_verified_btn)
            "DELETED", "DELETED", "DELETED" -> getStringById(R.string.verification_error_deleted_btn)
            "EXPIRED", "EXPIRED" -> getStringById(R.string.verification_error_expired_btn)
            "RETRY" -> getStringById(R.string.retry_verification_btn)
            else -> ""
        }

        // The button background is a ripple around a rectangle with 5 dp rounded corners in the
        // cyan-blue colour. dpToPx converts the radius to pixels first.
        rootView!!.findViewById<TextView>(R.id.verificationErrorBtn).background = ShapeFactory.createRipple {
            shape = (rectangle {
                cornerRadius = (dpToPx(this@VerificationErrorScreen, 5f))
                color = (
                    ContextCompat.getColor(
                        activityHost.getActivityContext(),
                        at.syrodor.common_resources.R.color.wh_cyanblue
                    )
                )
            })
        }

        val clicks = rootView!!.findViewById<TextView>(
            R.id.verificationErrorBtn
        ).clicks()

        // The handler reads the model at the moment of each click, not when it subscribes.
        clicks.subscribe {
            when (verificationErrorScreenModel.verificationError.status) {
                "UNVERIFIED", "NOT_VERIFIED", "EXPIRED" -> {

                    trackingService.trackClick(XitiConstants.verificationErrorNewLinkClick())
                    // Request a new Link
                    verificationLinkUseCase.updateRequestLink(verificationErrorScreenModel.verificationError.requestLink)
                    if (verificationLinkUseCase.canRequestNewLink()) {
                        // The loading indicator is shown before the request starts, and both
                        // onResult and onError hide it again.
                        router.showLoading(null)
                        NetworkCallbacks.execute(this,
                            requestSource,
                            VerificationLinkRequestData(
                                verificationErrorScreenModel.verificationError.requestLink,
                                verificationErrorScreenModel.verificationError.status
                            )
                        )
                    } else {
                        // When no new link may be requested, a RETRY copy of this screen is shown
                        // instead of a network call.
                        openRetryScreen()
                    }
                }
                "DELETED", "DELETED", "DELETED" -> {
                    trackingService.trackClick(XitiConstants.verificationErrorRegisterClick())
                    activityHost.goToScreen(
                        RegistrationScreen(activityHost), null, true, true
                    )
                }
                "RETRY" -> {

                    // RETRY goes to registration just like DELETED, but records no click event.
                    activityHost.goToScreen(
                        RegistrationScreen(activityHost), null, true, true
                    )
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun openRetryScreen() {
        // A new screen is built on the same host instead of changing this one. Its model has
        // status "RETRY", an empty statusType and request link, and the deleted caption as the
        // toolbar title.
        val retryScreen = VerificationErrorScreen(activityHost)
        retryScreen.verificationErrorScreenModel = VerificationErrorScreenModel(
            VerificationError(
                "RETRY",
                "",
                ""
            ),
            getStringById(R.string.verification_error_deleted_caption)
        )

        activityHost.goToScreen(retryScreen, null, true, true)
    }

    override fun initLayout() {
        // The toolbar title comes from the model, so the caption set in openRetryScreen appears
        // here. The back icon calls the activity's onBackPressed.
        rootView!!.findViewById<Toolbar>(R.id.toolbarVerificationError).title = verificationErrorScreenModel.title

        rootView!!.findViewById<Toolbar>(R.id.toolbarVerificationError).navigationIcon = (
            createIconFor(this,
                at.syrodor.common_resources.R.raw.icon_back
            )
            )

        rootView!!.findViewById<Toolbar>(R.id.toolbarVerificationError).setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
    }

    override fun trackScreen() {
        // track page visit
        trackingService.trackPage(XitiConstants.verificationErrorPage(), null)
        // Two trackers record each visit: trackingService logs the page constant, and loginTracker
        // logs a fixed "login" page.
        loginTracker.trackPage("login")
    }

    /**
     * This receives the outcome of the request started in the click handler. The result is cast
     * without a check, so it must be a NewVerificationLinkUseCaseResult.
     */
    override fun onResult(useCaseClass: Class<*>, result: Any) {
        router.hideLoading()

        val verificationErrorSentScreen = NewVerificationLinkSentScreen(activityHost)
        val requestResult = result as NewVerificationLinkUseCaseResult
        // The requestAnotherVerificationMailPossible flag is stored on verificationLinkUseCase,
        // which the click handler consults through canRequestNewLink.
        verificationLinkUseCase.updateRequestPossible(requestResult.requestAnotherVerificationMailPossible)

        // The password wording is used only when statusType is "PasswordChangeValidityResponse"
        // and status is also "EXPIRED". That statusType with "NOT_VERIFIED" still gets the
        // registration header and text. The title is carried over from this screen.
        verificationErrorSentScreen.newVerificationLinkSentScreenModel =
            NewVerificationLinkSentScreenModel(
                verificationErrorScreenModel.title,
                if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse" && verificationErrorScreenModel.verificationError.status == "EXPIRED") {
                    getStringById(R.string.password_new_verification_sent_header)
                } else getStringById(R.string.register_new_verification_sent_header),
                if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse" && verificationErrorScreenModel.verificationError.status == "EXPIRED") {
                    getStringById(R.string.password_new_verification_sent_text)
                } else {
                    getStringById(R.string.register_new_verification_sent_text)
                }
            )

        // Unlike the other goToScreen calls here, this one passes false as its third argument.
        activityHost.goToScreen(
            verificationErrorSentScreen, null,
            false, true
        )
    }

    /**
     * This hides the loading indicator shown in the click handler and gives the throwable to the
     * router to display. No navigation happens, so the user stays on this screen.
     */
    override fun onError(useCaseClass: Class<*>, error: Throwable) {
        router.hideLoading()

        router.showError(
            error
        )
    }
}
