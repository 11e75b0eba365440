/*
 * Asks why ads are being deleted, deletes them and then reports the chosen reason. submitReasons
 * starts a single or a bulk deletion, and onResumeScreen collects each use-case model's state
 * channel. A finished deletion of either kind resolves the selected reason and passes it to
 * sendReason. The reason call's result, whether success or error, pops the screen with a reload
 * flag. Deletion errors hide progress and show the message, and the user stays on this screen.
 */
package at.syrodor.myads.deletereasons

import android.os.Bundle
import at.syrodor.models.profile.myads.DeleteReasonDto
import at.syrodor.models.profile.myads.DeleteReasonListDto
import at.syrodor.models.profile.myads.ReasonDto
import at.syrodor.models.profile.myads.ReasonListDto
import at.syrodor.myads.reasons.ReasonsScreen
import at.syrodor.myads.parcel.BulkChangeResult
import at.syrodor.myads.parcel.ChangeStatus
import at.syrodor.myads.parcel.MyAdsBulkDeleteUseCaseModel
import at.syrodor.myads.parcel.MyAdsDeleteUseCaseModel
import at.syrodor.myads.um.deletereasons.SendDeleteReasonUseCaseModel
import at.syrodor.tracking.pulse.PulseTracker
import org.koin.core.component.inject
import kotlinx.coroutines.launch
import unnamed.PianoProperties3
import unnamed.getParcelableCompat
import unnamed.showErrorMessage
import unnamed.DeleteDoneEvent
import unnamed.DeleteReasonErrorState
import unnamed.DeleteReasonSuccess
import unnamed.EmptyParcelableModel
import at.syrodor.network_usecases.myad.BulkChangeRequestData
import unnamed.MyAdsEmptyState
import unnamed.ReasonsScreenModel
import unnamed.ScreenNavigator

class DeleteReasonsScreen(screenFlow: ScreenNavigator) : ReasonsScreen(screenFlow) {

    /**
     * Set in onInitArguments. onResumeScreen and submitReasons read them, so calling either of
     * those first throws UninitializedPropertyAccessException.
     */
    private lateinit var singleDeleteUm: MyAdsDeleteUseCaseModel
    private lateinit var bulkDeleteUm: MyAdsBulkDeleteUseCaseModel
    private lateinit var sendReasonUm: SendDeleteReasonUseCaseModel
    private val pulseTracker: PulseTracker by inject()

    override fun onInitArguments(bundle: Bundle?) {
        if (bundle != null) {
            // A model found in the bundle replaces screenModel; with no bundle or no model, the
            // existing screenModel is kept.
            val model = bundle.getParcelableCompat("REASONS_SCREEN_MODEL", ReasonsScreenModel::class.java)
            if (model != null) {
                screenModel = model
            }
        }
        val reasonListDto1: ReasonListDto = screenModel.reasonList
        // Only delete-reason lists lose their footer, and this happens before
        // super.onInitArguments runs; other list types pass through unchanged.
        val reasonListDto = reasonListDto1 as? DeleteReasonListDto
        if (reasonListDto != null) {
            reasonListDto.footer = null
        }
        super.onInitArguments(bundle)
        sendReasonUm = getUseCaseModel(SendDeleteReasonUseCaseModel::class.java) { SendDeleteReasonUseCaseModel(initArgs) }
        singleDeleteUm = getUseCaseModel(MyAdsDeleteUseCaseModel::class.java) { MyAdsDeleteUseCaseModel(initArgs) }
        bulkDeleteUm = getUseCaseModel(MyAdsBulkDeleteUseCaseModel::class.java) { MyAdsBulkDeleteUseCaseModel(initArgs) }
    }

    override fun onResumeScreen(resumed: Boolean) {
        super.onResumeScreen(resumed)
        launch {
                // Iterates until the channel closes or the launched coroutine is cancelled, and
                // handles each state in order.
                for (result in singleDeleteUm.stateChannel) {
                    when (result) {
                        // EmptyParcelableModel marks a deletion in progress. Progress stays
                        // visible through the reason call and is hidden only by its result or by
                        // an error.
                        EmptyParcelableModel -> showProgress()
                        is DeleteDoneEvent -> {
                            // The reason is looked up by selectedReasonId at this moment; if no
                            // entry matches, no reason is sent.
                            val dto = screenModel.reasonList.reasons?.firstOrNull { it.id == selectedReasonId }
                            if (dto != null) {
                                sendReason(dto)
                            }
                        }
                        is ChangeStatus.ChangeStatusError -> {
                            hideProgress()
                            showErrorMessage(result.errorMessage)
                        }
                    }
                }
        }
        launch {
                for (result in bulkDeleteUm.stateChannel) {
                    when (result) {
                        // Mirrors the single-delete path, with MyAdsEmptyState as the in-progress
                        // signal and BulkChangeResult as the outcome.
                        MyAdsEmptyState -> showProgress()
                        is BulkChangeResult.BulkChangeSuccess -> {
                            val dto = screenModel.reasonList.reasons?.firstOrNull { it.id == selectedReasonId }
                            if (dto != null) {
                                sendReason(dto)
                            }
                        }
                        is BulkChangeResult.BulkChangeFailure -> {
                            hideProgress()
                            showErrorMessage(result.errorMessage)
                        }
                    }
                }
        }
        launch {
                for (result in sendReasonUm.stateChannel) {
                    when (result) {
                        is DeleteReasonSuccess -> {
                            hideProgress()
                            // reason id 7 means the advert was sold
                            val isAdvertSold = result.reason.id == 7
                            val bundle = Bundle()
                            bundle.putBoolean("BUNDLE_FORCE_RELOAD", true)
                            // Both result paths force a reload of the screen returned to, but only
                            // success adds the sold flag: a reason id of 7 gives true, and any
                            // other id gives false.
                            bundle.putBoolean("BUNDLE_IS_ADVERT_SOLD", isAdvertSold)
                            screenFlow.popToScreen(null, bundle)
                        }
                        DeleteReasonErrorState -> {
                            hideProgress()
                            val bundle = Bundle()
                            bundle.putBoolean("BUNDLE_FORCE_RELOAD", true)
                            // A failed reason call still pops back, because this channel is only
                            // fed after the deletion itself has succeeded.
                            screenFlow.popToScreen(null, bundle)
                        }
                    }
                }
        }
    }

    override fun bindViews() {
        // Only tracking happens here: a Pulse page view and a Piano page display with the
        // delete-reasons properties.
        pulseTracker.sendAdInputPageViewed()
        pianoTracker.trackPageDisplay(PianoProperties3.deleteReasonsProperties)
    }

    override fun submitReasons() {
        // bulkDelete is nullable, so null and false both take the single-ad path.
        if (screenModel.bulkDelete == true) {
            bulkDeleteUm.deleteAds(BulkChangeRequestData(screenModel.actionUrl, screenModel.selectedAdIds))
        } else {
            // Single deletion uses only the first selected id and throws NoSuchElementException if
            // no id is selected.
            singleDeleteUm.deleteAd(screenModel.selectedAdIds.first(), screenModel.actionUrl)
        }
    }

    private fun sendReason(reason: ReasonDto) {
        val list = screenModel.selectedAdIds
        // A reason with playAnimation set triggers sale events for every selected id before the
        // reason is sent.
        if (reason.playAnimation) {
            sendBrazeSaleEvents(list)
        }
        // The cast requires a DeleteReasonDto and throws ClassCastException for any other
        // ReasonDto.
        sendReasonUm.sendDeleteReason(list, reason as DeleteReasonDto)
    }
}
