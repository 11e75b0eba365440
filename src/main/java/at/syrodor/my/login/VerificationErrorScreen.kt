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
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenmodels.login.NewVerificationLinkSentScreenModel
import at.syrodor.screenmodels.login.VerificationError
import at.syrodor.screenmodels.login.VerificationErrorScreenModel
import com.jakewharton.rxbinding2.view.clicks
import core.common.api.user.RequestSource
import core.common.dialog.showError
import core.common.dialog.showProgress
import core.common.network.NetworkCallbacks
import core.common.network.binder.NetworkUseCaseBinder
import core.common.network.provider.NetworkProvider
import core.common.screenflow.ScreenFlowTrait
import core.common.screenmodel.ScreenModelFactory
import app.core.tracking.page.PageTracker
import at.syrodor.tracking.xiti.XitiTracker
import core.common.ui.shape.dpToPx
import core.common.ui.shape.rectangle
import core.common.user.TrackingUserProfile
import org.koin.core.component.inject
import java.util.UUID

class VerificationErrorScreen(screenFlowTrait: ScreenFlowTrait) :
    Screen(
        screenFlowTrait,
        R.layout.screen_verification_error
    ), NetworkCallbacks {

    override val networkProvider: NetworkProvider by inject()

    override val networkUseCaseBinder: NetworkUseCaseBinder by inject()

    private val verificationLinkUseCase: TrackingUserProfile by inject()

    private val trackingService: XitiTracker by inject()

    private val loginTracker: PageTracker by inject()

    private val requestSource: RequestSource by inject()

    /**
     * The default model has empty strings everywhere, so a screen whose model is never set shows
     * empty texts, an empty title, and a button that does nothing.
     */
    var verificationErrorScreenModel: VerificationErrorScreenModel by ScreenModelFactory.screenModel(this) { VerificationErrorScreenModel(VerificationError("", "", ""), "") }

    override fun onScreenDestroyed() {
        // Open network work bound to this screen is closed when the screen is destroyed, so no
        // callback reaches a dead view.
        closeNetworkScreen()
    }

    override fun onScreenResumed() {
        // This runs on each resume, so a flow that ended in an error while the screen was in the
        // background is finished once it is visible again.
        finishFlowAfterError()
    }

    override fun onScreenPaused() {
        // The network dialog is dismissed on pause so that it does not stay over another screen.
        dismissNetworkDialog()
    }

    /**
     * Network results are routed by this id, so it must stay equal to this screen's screenId.
     */
    override fun networkCallerId(): UUID {
        return screenId
    }

    @SuppressLint("CheckResult")
    override fun afterInflate() {
        // The info, text and button labels below switch on the same status values and must be kept
        // in step. An unknown or empty status leaves all three empty.
        view.findViewById<TextView>(R.id.verificationErrorInfo).text = when (verificationErrorScreenModel.verificationError.status) {
            "UNVERIFIED", "NOT_VERIFIED" -> getString(R.string.verification_error_not_verified_info)
            "DELETED", "DELETED", "DELETED" -> if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse") { getString(R.string.pw_change_error_deleted_info) } else getString(R.string.verification_error_deleted_info)
            "EXPIRED", "EXPIRED" -> if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse") { getString(R.string.changePassword_error_expired_info) } else getString(R.string.verification_error_expired_info)
            "RETRY" -> getString(R.string.retry_verification_info)
            else -> ""
        }

        view.findViewById<TextView>(R.id.verificationErrorText).text = when (verificationErrorScreenModel.verificationError.status) {
            "UNVERIFIED", "NOT_VERIFIED" -> getString(R.string.verification_error_not_verified_text)
            "DELETED", "DELETED", "DELETED" -> if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse") { getString(R.string.pw_change_error_deleted_text) } else getString(R.string.verification_error_deleted_text)
            "EXPIRED", "EXPIRED" -> if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse") { getString(R.string.changePassword_error_expired_text) } else getString(R.string.verification_error_expired_text)
            "RETRY" -> getString(R.string.retry_verification_text)
            else -> ""
        }

        view.findViewById<TextView>(R.id.verificationErrorBtn).text = when (verificationErrorScreenModel.verificationError.status) {
            "UNVERIFIED", "NOT_VERIFIED" -> getString(R.string.verification_error_not_verified_btn)
            "DELETED", "DELETED", "DELETED" -> getString(R.string.verification_error_deleted_btn)
            "EXPIRED", "EXPIRED" -> getString(R.string.verification_error_expired_btn)
            "RETRY" -> getString(R.string.retry_verification_btn)
            else -> ""
        }

        view.findViewById<TextView>(R.id.verificationErrorBtn).background = ShapeFactory.createRipple {
            content(rectangle {
                cornerRadius(dpToPx(context, 5f))
                fillColor(
                    ContextCompat.getColor(
                        context,
                        at.syrodor.common_resources.R.color.wh_cyanblue
                    )
                )
            })
        }

        val clicks = view.findViewById<TextView>(
            R.id.verificationErrorBtn
        ).clicks()

        // The subscription is never disposed here; it lives as long as the button view emits
        // clicks.
        clicks.subscribe {
            // Only "UNVERIFIED", "NOT_VERIFIED" and "EXPIRED" lead to a new link request; any
            // status not matched by these branches makes the click do nothing, which also covers
            // the empty status of the default model.
            when (verificationErrorScreenModel.verificationError.status) {
                "UNVERIFIED", "NOT_VERIFIED", "EXPIRED" -> {

                    trackingService.trackClick(XitiConstants.verificationErrorNewLinkClick())
                    // Request a new Link
                    verificationLinkUseCase.updateRequestLink(verificationErrorScreenModel.verificationError.requestLink)
                    // The request link is stored before this check so that canRequestNewLink
                    // answers for the current link. When no new link may be requested, a retry
                    // screen is opened instead of sending, and no progress dialog is shown.
                    if (verificationLinkUseCase.canRequestNewLink()) {
                        // The progress dialog opened here is hidden again in both onUseCaseSuccess
                        // and onUseCaseError, so every sent request must end in one of those
                        // callbacks.
                        dialogHandler.showProgress()
                        sendRequest(
                            requestSource,
                            VerificationLinkRequestData(
                                verificationErrorScreenModel.verificationError.requestLink,
                                verificationErrorScreenModel.verificationError.status
                            )
                        )
                    } else {
                        openRetryScreen()
                    }
                }
                "DELETED", "DELETED", "DELETED" -> {
                    trackingService.trackClick(XitiConstants.verificationErrorRegisterClick())
                    screenFlowTrait.goTo(
                        RegistrationScreen(screenFlowTrait)
                    )
                }
                "RETRY" -> {

                    screenFlowTrait.goTo(
                        RegistrationScreen(screenFlowTrait)
                    )
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun openRetryScreen() {
        // A new instance of this screen is reused with status "RETRY" and empty statusType and
        // requestLink. Its button then leads to registration, and its title is taken from the
        // deleted caption.
        val retryScreen = VerificationErrorScreen(screenFlowTrait)
        retryScreen.verificationErrorScreenModel = VerificationErrorScreenModel(
            VerificationError(
                "RETRY",
                "",
                ""
            ),
            getString(R.string.verification_error_deleted_caption)
        )

        screenFlowTrait.goTo(retryScreen)
    }

    override fun setupToolbar() {
        view.findViewById<Toolbar>(R.id.toolbarVerificationError).title = verificationErrorScreenModel.title

        view.findViewById<Toolbar>(R.id.toolbarVerificationError).navigationIcon = (
            loadIcon(
                at.syrodor.common_resources.R.raw.icon_back
            )
            )

        // Navigating back with false is the same action the toolbar takes.
        view.findViewById<Toolbar>(R.id.toolbarVerificationError).setNavigationOnClickListener { screenFlowTrait.navigateBack(false) }
    }

    override fun trackScreenView() {
        // track page visit
        trackingService.trackPage(XitiConstants.verificationErrorPage(), null)
        loginTracker.trackPage("login")
    }

    override fun onUseCaseSuccess(useCaseClass: Class<*>, result: Any) {
        dialogHandler.hideProgress()

        val verificationErrorSentScreen = NewVerificationLinkSentScreen(screenFlowTrait)
        // This cast throws ClassCastException if the binder delivers any result other than
        // NewVerificationLinkUseCaseResult.
        val requestResult = result as NewVerificationLinkUseCaseResult
        // The server's answer on whether another mail may be requested is stored here, and it
        // decides the next canRequestNewLink check on this screen.
        verificationLinkUseCase.updateRequestPossible(requestResult.requestAnotherVerificationMailPossible)

        verificationErrorSentScreen.newVerificationLinkSentScreenModel =
            NewVerificationLinkSentScreenModel(
                verificationErrorScreenModel.title,
                if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse" && verificationErrorScreenModel.verificationError.status == "EXPIRED") {
                    getString(R.string.password_new_verification_sent_header)
                } else getString(R.string.register_new_verification_sent_header),
                if (verificationErrorScreenModel.verificationError.statusType == "PasswordChangeValidityResponse" && verificationErrorScreenModel.verificationError.status == "EXPIRED") {
                    getString(R.string.password_new_verification_sent_text)
                } else {
                    getString(R.string.register_new_verification_sent_text)
                }
            )

        // The sent screen is not added to the back stack, so navigating back from it skips it.
        screenFlowTrait.goTo(
            verificationErrorSentScreen,
            addToBackStack = false
        )
    }

    override fun onUseCaseError(useCaseClass: Class<*>, error: Throwable) {
        dialogHandler.hideProgress()

        dialogHandler.showError(
            error
        )
    }
}
