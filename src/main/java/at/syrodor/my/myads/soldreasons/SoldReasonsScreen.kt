/*
 * Shows the sold-reasons form of the reasons screen. start() passes the model in a Bundle under
 * REASONS_SCREEN_MODEL. Pressing send starts an ad update. Once that update succeeds, the chosen
 * reason is sent as a SoldReason for the selected ads. When that send ends, whether it succeeds or
 * fails, the screen goes back. An update error shows a message and keeps the user on the screen.
 */
package at.syrodor.my.myads.soldreasons

import android.os.Bundle
import at.syrodor.R
import at.syrodor.model.ad.SoldReason
import at.syrodor.my.myads.reasons.ReasonsScreen
import at.syrodor.my.myads.reasons.ReasonsScreenModel
import at.syrodor.my.myads.soldreasons.um.SendSoldReasonState
import at.syrodor.my.myads.soldreasons.um.SendSoldReasonUseCaseModel
import at.syrodor.my.myads.um.MyAdsUpdateState
import at.syrodor.my.myads.um.MyAdsUpdateUseCaseModel
import kotlinx.coroutines.launch
import lib.core.navigation.ScreenFlow
import lib.core.network.requests.myads.ReasonsUpdateRequest
import lib.core.tracking.events.CategoryTrackingEvent
import lib.core.util.resourceString

class SoldReasonsScreen(screenFlow: ScreenFlow) : ReasonsScreen(screenFlow) {
    companion object {
        fun start(screenFlow: ScreenFlow, model: ReasonsScreenModel) {
            val screen = SoldReasonsScreen(screenFlow)
            screen.setArguments(Bundle().apply {
                putParcelable("REASONS_SCREEN_MODEL", model)
            })
            screenFlow.showScreen(screen)
        }
    }

    /**
     * Both use-case models are assigned in afterInflate, so onResume and onSendClicked need that
     * call to have run first.
     */
    private lateinit var updateUm: MyAdsUpdateUseCaseModel

    private lateinit var sendSoldReasonUm: SendSoldReasonUseCaseModel

    override fun trackScreenView() {
        xiti.track(CategoryTrackingEvent.soldReasons(), null)
    }

    override fun onResume(visible: Boolean) {
        super.onResume(visible)

        // Each resume launches a loop that handles every update state in turn.
        launch {
            for (state in updateUm.stateFlow) {
                when(state) {
                    is MyAdsUpdateState.Updating -> onScreenStarted()
                    is MyAdsUpdateState.Updated -> {
                        hideProgress()
                        // selectedReasonId indexes reasonList.reasons directly, so an out-of-range
                        // id throws here.
                        val reason = screenModel.reasonList.reasons[selectedReasonId]
                        // Sales are tracked only for reasons that have playAnimation set.
                        if (reason.playAnimation) {
                            trackSales(screenModel.selectedAdIds)
                        }
                        // The cast throws if the selected reason is not a SoldReason.
                        sendSoldReasonUm.sendSoldReason(screenModel.selectedAdIds, reason as SoldReason)
                    }
                    is MyAdsUpdateState.Error -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }
                }
            }
        }

        launch {
            for (state in sendSoldReasonUm.stateFlow) {
                when (state) {
                    // Sent and Error lead to the same exit, so a failed send still leaves the
                    // screen. EXTRA_FORCE_RELOAD=true is handed back to the previous screen in
                    // both cases.
                    SendSoldReasonState.Sent, SendSoldReasonState.Error -> {
                        hideProgress()
                        screenFlow.goBack(Bundle().apply {
                            putBoolean("EXTRA_FORCE_RELOAD", true)
                        })
                    }
                }
            }
        }
    }

    override fun onSendClicked() {
        // Progress is not shown here. It appears when the update reports Updating, which calls
        // onScreenStarted.
        updateUm.updateAd(ReasonsUpdateRequest(screenModel.actionUrl, resourceString(R.string.lbl_myads_delete_send)))
    }

    override fun afterInflate(bundle: Bundle) {
        super.afterInflate(bundle)
        // Both models are obtained here, before onResume starts collecting their states.
        updateUm = obtainUseCaseModel(MyAdsUpdateUseCaseModel::class.java) {
            MyAdsUpdateUseCaseModel(stateBundle)
        }
        sendSoldReasonUm = obtainUseCaseModel(SendSoldReasonUseCaseModel::class.java) {
            SendSoldReasonUseCaseModel(stateBundle)
        }
    }
}
