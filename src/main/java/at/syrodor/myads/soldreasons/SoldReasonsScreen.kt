/*
 * Sold-reason screen. submitReasons sends an update for screenModel.actionUrl, and two loops
 * started on resume read the update and sold-reason state channels. A successful update logs Braze
 * sale events when the chosen reason plays an animation, then sends that reason for the selected
 * ads. A successful send or a no-op pops back with a forced reload, and update errors are shown as
 * a message.
 */
package at.syrodor.myads.soldreasons

import android.os.Bundle

import at.syrodor.models.profile.myads.SoldReasonDto
import at.syrodor.myads.R
import at.syrodor.myads.reasons.ReasonsScreen
import at.syrodor.myads.parcel.AdOutcome
import at.syrodor.myads.parcel.MyAdsUpdateUseCaseModel
import at.syrodor.myads.um.soldreasons.SendSoldReasonUseCaseModel

import kotlinx.coroutines.launch

import unnamed.PianoProperties3
import unnamed.UnitParcelable
import unnamed.showErrorMessage
import unnamed.MyAdsPutRequestData
import unnamed.NoOpComponent
import unnamed.ReasonsScreenModel
import unnamed.ScreenNavigator
import unnamed.SoldReasonSuccess
import unnamed.getParcelableCompat

class SoldReasonsScreen(screenFlow: ScreenNavigator) : ReasonsScreen(screenFlow) {

    private lateinit var updateUm: MyAdsUpdateUseCaseModel
    private lateinit var sendSoldReasonUm: SendSoldReasonUseCaseModel

    override fun onInitArguments(arguments: Bundle?) {
        // screenModel is set before super.onInitArguments, which puts ReasonsContent on screen.
        arguments?.getParcelableCompat("REASONS_SCREEN_MODEL", ReasonsScreenModel::class.java)?.let {
            screenModel = it
        }
        super.onInitArguments(arguments)
        // Both use case models are built from initArgs.
        updateUm = getUseCaseModel(MyAdsUpdateUseCaseModel::class.java) { MyAdsUpdateUseCaseModel(initArgs) }
        sendSoldReasonUm = getUseCaseModel(SendSoldReasonUseCaseModel::class.java) { SendSoldReasonUseCaseModel(initArgs) }
    }

    override fun onResumeScreen(isFreshInit: Boolean) {
        super.onResumeScreen(isFreshInit)
        launch {
            // Handles each state the update channel delivers. UnitParcelable shows progress until
            // a response or an error hides it.
            for (state in updateUm.stateChannel) {
                when (state) {
                    UnitParcelable -> {
                        showProgress()
                    }
                    is AdOutcome.AdOutcomeResponse -> {
                        hideProgress()
                        // The reason is looked up by selectedReasonId, and with no match it is
                        // null.
                        val reason = screenModel.reasonList.reasons?.firstOrNull {
                            it.id == selectedReasonId
                        }
                        if (reason?.playAnimation == true) {
                            sendBrazeSaleEvents(screenModel.selectedAdIds)
                        }
                        // The sold reason is only sent after the ad update has succeeded.
                        sendSoldReasonUm.sendSoldReason(screenModel.selectedAdIds, reason as SoldReasonDto)
                    }
                    is AdOutcome.AdOutcomeError -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }
                }
            }
        }
        // A second loop, running alongside the first, handles the result of sending the sold
        // reason.
        launch {
            for (state in sendSoldReasonUm.stateChannel) {
                when (state) {
                    is SoldReasonSuccess -> {
                        hideProgress()
                        val reason = state.reason

                        // Only reason id 7 sets BUNDLE_IS_ADVERT_SOLD to true, and any other id
                        // passes false.
                        val shouldBusinessAccountExist = reason.id == 7
                        // popToScreen with null gets BUNDLE_FORCE_RELOAD set, both on success and
                        // on NoOpComponent.
                        screenFlow.popToScreen(null, Bundle().apply {
                            putBoolean("BUNDLE_FORCE_RELOAD", true)
                            putBoolean("BUNDLE_IS_ADVERT_SOLD", shouldBusinessAccountExist)
                        })
                    }

                    is NoOpComponent -> {
                        hideProgress()
                        screenFlow.popToScreen(null, Bundle().apply {
                            putBoolean("BUNDLE_FORCE_RELOAD", true)
                        })
                    }
                }
            }
        }
    }

    override fun bindViews() {
        pianoTracker.trackPageDisplay(PianoProperties3.soldReasonsProperties)
    }

    /**
     * Only starts the update, and the loop in onResumeScreen reacts to its states.
     */
    override fun submitReasons() {
        updateUm.updateAd(
            MyAdsPutRequestData(
                    url = screenModel.actionUrl,
                    message = getString(R.string.myads_sold_reason_action)
            )
        )
    }
}
