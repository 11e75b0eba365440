/*
 * Turns each result received from the screen's fetchMyAdUm state channel into UI work on
 * MyAdsScreen while collect runs. A Success clears navigation and, if a deeplink action is pending
 * on the screen, resolves it against the fetched response. OpenAza picks an edit, finish or
 * republish context link and dispatches it through MyAdsScreen.dispatchAzaAction, while Upsellings
 * looks up the upsellingsActiveAd link and hands it to handleUpsellingLink. The pending action is
 * then set to null, so only one Success handles it. A Failure clears navigation and shows a fixed
 * ad-not-found error dialog.
 */
package at.syrodor.myads

import at.syrodor.models.aza.AzaData
import at.syrodor.models.common.ErrorMessage
import at.syrodor.myads.parcel.MyAdsResult
import at.syrodor.whlog.LogCategory
import unnamed.AppLogger
import unnamed.DeeplinkAction
import unnamed.EmptyParcelableArgs
import unnamed.ErrorDialogs
import unnamed.ResourceUtils

private class OnResumeFetchCollector(private val screen: MyAdsScreen) {

    /**
     * Suspends while it iterates the channel and returns only when the loop ends, so it needs its
     * own coroutine.
     */
    suspend fun collect() {
        val stateChannel = screen.fetchMyAdUm.stateChannel
        for (result in stateChannel) {
            when (result) {
                is EmptyParcelableArgs -> screen.navigateToScreen(null)
                is MyAdsResult.Success -> {
                    screen.clearNavigation()
                    // A null deeplinkActionState skips all link handling. A set one is used up
                    // here even when no usable link or URI is found, because it is cleared after
                    // the inner when.
                    val myAdResponse = result.myAdResponse
                    // Handle deeplink action after fetching data
                    screen.deeplinkActionState?.let { args ->
                        when (args) {
                            is DeeplinkAction.OpenAza -> {
                                val azaLinkList = myAdResponse.advertEditStatusActionsList
                                val links = azaLinkList?.contextLinkList?.contextLink
                                val editLink = links?.firstOrNull { it.id == "1" }
                                val finishLink = links?.firstOrNull { it.id == "5" }
                                val republishLink = links?.firstOrNull { it.id == "6" }

                                // The priority comes from this chain, not from list order: with
                                // links whose ids are "6" and "5", finishLink is found first and
                                // the action becomes FINISH.
                                val linkToUse = editLink ?: finishLink ?: republishLink
                                linkToUse?.let { link ->
                                    val action = when {
                                        link.id == "1" -> AzaData.Action.EDIT
                                        link.id == "5" -> AzaData.Action.FINISH
                                        else -> AzaData.Action.REPUBLISH
                                    }
                                    // A chosen link without a URI dispatches nothing.
                                    link.uri?.let { uri ->
                                        val newAdInsertion = link.isNewAdInsertion
                                        MyAdsScreen.dispatchAzaAction(screen, action, uri, myAdResponse, newAdInsertion)
                                    }
                                }
                            }
                            is DeeplinkAction.Upsellings -> {
                                val azaLinkList = myAdResponse.advertEditStatusActionsList
                                // If the link or its URI is missing, nothing is logged or opened.
                                val upsellingsLink = azaLinkList?.contextLinkList?.getContext("upsellingsActiveAd")
                                if (upsellingsLink != null) {
                                    val uri = upsellingsLink.uri
                                    if (uri != null) {
                                        AppLogger.logDebug(
                                            LogCategory.DEBUG,
                                            screen,
                                            "handleDeeplinkUpsellings() called - fetching upselling data",
                                        )

                                        // Proceed with the upselling link of the fetched ad
                                        screen.handleUpsellingLink(
                                            location = uri,
                                            myAdResponse = myAdResponse,
                                            isNewAdInsertion = upsellingsLink.isNewAdInsertion,
                                        )
                                    }
                                }
                            }
                        }
                        // Clear deeplink state after handling action
                        screen.deeplinkActionState = null
                    }
                }
                is MyAdsResult.Failure -> {
                    screen.clearNavigation()
                    // Title and message come from string resources resolved with the screen as
                    // context.
                    val errorMessage = ErrorMessage(
                        title = ResourceUtils.getString(screen, R.string.hint_ad_not_found_title),
                        message = ResourceUtils.getString(screen, R.string.hint_ad_not_found_message),
                    )
                    ErrorDialogs.show(screen, errorMessage)
                }
            }
        }
    }
}
