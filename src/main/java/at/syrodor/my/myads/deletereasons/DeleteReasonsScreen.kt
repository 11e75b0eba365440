/*
 * Lets the user pick a reason before deleting one or several of their own ads. Pressing send
 * starts a single or a bulk delete, and onResume watches the state streams of the delete and
 * reason models. It shows progress while deleting and submits the chosen reason once the delete
 * succeeds. When that submission ends, sent or failed, the screen goes back and asks for a reload.
 * afterInflate sets the lateinit models, so it must run before onResume and onSendClicked.
 */
package at.syrodor.my.myads.deletereasons

import android.os.Bundle
import at.syrodor.model.ad.DeleteReason
import at.syrodor.model.ad.Reason
import at.syrodor.my.myads.deletereasons.um.SendDeleteReasonState
import at.syrodor.my.myads.deletereasons.um.SendDeleteReasonUseCaseModel
import at.syrodor.my.myads.reasons.ReasonsScreen
import at.syrodor.my.myads.reasons.ReasonsScreenModel
import at.syrodor.myads.um.MyAdsBulkDeleteState
import at.syrodor.my.myads.um.MyAdsBulkDeleteUseCaseModel
import at.syrodor.my.myads.um.MyAdsDeleteState
import at.syrodor.my.myads.um.MyAdsDeleteUseCaseModel
import base.core.CoroutineScopeOwner
import base.core.tracking.events.Tracker
import base.core.screenflow.ScreenFlow
import base.core.network.model.myads.UserAlertBulkDeleteData
import base.core.messaging.ScreenMessaging
import base.core.util.AdsListUtils
import base.core.util.ViewVisibility
import kotlinx.coroutines.launch

class DeleteReasonsScreen(
    screenFlow: ScreenFlow
) : ReasonsScreen(screenFlow), ScreenMessaging, CoroutineScopeOwner {

    /**
     * Sends the show-ads event to each of the three trackers.
     */
    override fun onShowAds() {
        pulse.trackShowAds()
        iol.track("user_show_ads")
        xiti.trackPage(Tracker.CategoryTrackingEvent.showAdsEvent(), null)
    }

    override fun onResume(isVisible: Boolean) {
        super.onResume(isVisible)

        // Each launch loops over its model's states until the stream ends or the scope is
        // cancelled, and every resume starts a new set of loops.
        launch {
            for (state in singleDeleteUm.states()) {
                when (state) {
                    MyAdsDeleteState.Deleting -> onScreenStarted()
                    MyAdsDeleteState.Deleted -> {
                        // The reason is looked up by selectedReasonId only after a successful
                        // delete, so a reason is sent only for ads that are already gone.
                        sendDeleteReason(screenModel.reasonList.reasons.get(selectedReasonId))
                    }
                    is MyAdsDeleteState.Error -> {
                        // On a failed delete the user stays on the screen and sees the message, so
                        // send can be pressed again.
                        hideProgress()
                        showMessage(state.errorMessage)
                    }
                    else -> Unit
                }
            }
        }

        launch {
            for (state in bulkDeleteUm.states()) {
                when (state) {
                    MyAdsBulkDeleteState.Deleting -> onScreenStarted()
                    is MyAdsBulkDeleteState.Deleted -> {
                        // The bulk success state is matched by type rather than as a single
                        // object, but it leads to the same reason submission.
                        sendDeleteReason(screenModel.reasonList.reasons.get(selectedReasonId))
                    }
                    is MyAdsBulkDeleteState.Error -> {
                        hideProgress()
                        showMessage(state.errorMessage)
                    }
                    else -> Unit
                }
            }
        }

        launch {
            for (state in sendReasonUm.states()) {
                when (state) {
                    SendDeleteReasonState.Sent, SendDeleteReasonState.Error -> {
                        hideProgress()
                        // Leave the screen and make the ad list reload, whether the reason was sent or not
                        screenFlow.goBack(Bundle().apply { putBoolean("EXTRA_FORCE_RELOAD", true) })
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onSendClicked() {
        // Comparing with true sends a null flag down the single-delete path.
        if (screenModel.bulkDelete == true) {
            // The bulk request pairs the action URL with the selected ads turned into an id list.
            bulkDeleteUm.deleteAds(UserAlertBulkDeleteData(screenModel.actionUrl, AdsListUtils.toIdList(screenModel.selectedAdIds)))
        } else {
            singleDeleteUm.deleteAd(screenModel.actionUrl)
        }
    }

    override fun afterInflate(stateBundle: Bundle?) {
        super.afterInflate(stateBundle)
        // Each model is obtained with a factory that gets the screen's state bundle.
        sendReasonUm = this.obtainUseCaseModel(SendDeleteReasonUseCaseModel::class.java) {
            SendDeleteReasonUseCaseModel(getStateBundle())
        }
        singleDeleteUm = this.obtainUseCaseModel(MyAdsDeleteUseCaseModel::class.java) {
            MyAdsDeleteUseCaseModel(getStateBundle())
        }
        bulkDeleteUm = this.obtainUseCaseModel(MyAdsBulkDeleteUseCaseModel::class.java) {
            MyAdsBulkDeleteUseCaseModel(getStateBundle())
        }
        // The footer is hidden on this screen.
        ViewVisibility.goneView(footerView)
    }

    private fun sendDeleteReason(reason: Reason) {
        val adId = screenModel.selectedAdIds
        // Sales tracking runs only for reasons flagged to play an animation, and it runs before
        // the reason is sent.
        if (reason.playAnimation) {
            trackSales(adId)
        }
        // The cast expects every reason on this screen to be a DeleteReason, and any other Reason
        // type throws.
        sendReasonUm.sendDeleteReason(adId, reason as DeleteReason)
    }

    lateinit var singleDeleteUm: MyAdsDeleteUseCaseModel
    lateinit var bulkDeleteUm: MyAdsBulkDeleteUseCaseModel
    lateinit var sendReasonUm: SendDeleteReasonUseCaseModel

    companion object {
        /**
         * Puts the model in the arguments as a parcelable and then pushes the new screen onto the
         * flow.
         */
        fun show(screenFlow: ScreenFlow, screenModel: ReasonsScreenModel) {
            val screen = DeleteReasonsScreen(screenFlow)
            val args = Bundle()
            args.putParcelable("REASONS_SCREEN_MODEL", screenModel)
            screen.setArguments(args)
            screenFlow.showScreen(screen)
        }
    }

}
