/*
 * Turns conversation UI events into navigation and dialogs on the advert detail screen. collect
 * suspends while it loops over uiEvents, so it has to run in a coroutine that lives as long as the
 * screen. Integration requests open login with the integration name in a bundle, and cancel
 * requests reset the navigator. The remaining branches call clearNavigation and then show a
 * message dialog, go back, show an error, start a seller message or open the request-message
 * screen.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import at.syrodor.ad_detail.contact.CancelRequest
import at.syrodor.ad_detail.contact.CloseEvent
import at.syrodor.ad_detail.contact.ContactEvent
import at.syrodor.ad_detail.contact.OpenRequestMessageEvent
import at.syrodor.ad_detail.contact.ResetEvent
import unnamed.BaseState
import unnamed.DialogStyles
import unnamed.ScreenNavigator
import unnamed.StringFormatter
import unnamed.showDialog
import unnamed.showError

internal class ConversationEventCollector(private val screen: AdvertDetailScreen) {

    suspend fun collect() {
        // The loop returns only when uiEvents ends, and each event is handled fully before the
        // next one is taken.
        for (event in screen.conversationUseCaseModel.uiEvents) {
            when (event) {
                is ContactEvent.RequestIntegration -> {
                    screen.adDetailNavigator.openLogin(screen.hostCallbacks, event.requestCode, Bundle().also {
                        it.putString("BUNDLE_INTEGRATION_NAME", event.integrationName)
                    })
                }
                is CancelRequest -> {
                    ScreenNavigator.resetNavigator(screen)
                }
                is ResetEvent -> {
                    screen.clearNavigation()
                    val dialog = StringFormatter.toMessageDialog(BaseState().also {
                        it.messageId = 2131952448
                        it.style = DialogStyles.OK_DIALOG
                    })
                    screen.hostCallbacks.showDialog(dialog, "MessageDialog")
                }
                is CloseEvent -> {
                    screen.clearNavigation()
                    // A state of 1 shows a message dialog and 2 goes back. Any other value only
                    // clears navigation.
                    when (screen.conversationState) {
                        1 -> {
                            val dialog = StringFormatter.toMessageDialog(BaseState().also {
                                it.messageId = 2131952449
                                it.style = DialogStyles.OK_DIALOG
                            })
                            screen.hostCallbacks.showDialog(dialog, "MessageDialog")
                        }
                        2 -> screen.host.onBackClicked(null)
                    }
                }
                is ContactEvent.StartConversation -> {
                    // The seller message is sent before navigation is cleared, which is the
                    // reverse of the other branches.
                    screen.sendSellerMessage(event.integrationName, event.conversationId)
                    screen.clearNavigation()
                }
                is ContactEvent.ShowError -> {
                    screen.clearNavigation()
                    screen.showError(event.errorMessage)
                }
                is OpenRequestMessageEvent -> {
                    screen.clearNavigation()
                    // The new screen gets the current adDetailWidgets as a parcelable under
                    // "AD_DETAIL".
                    screen.host.goToScreenWithDefaults(
                        AdvertRequestMessageScreen(screen.host).also {
                            it.arguments = Bundle().also { args ->
                                args.putParcelable("AD_DETAIL", screen.adDetailWidgets)
                            }
                        }
                    )
                }
            }
        }
    }
}
