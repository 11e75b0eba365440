/*
 * Dispatches one-time conversation events from the fragment's event stream to navigation,
 * activities and the view model. Each branch reads state from the receiving fragment: most cast
 * its chatNavigator to AppNavigator to reach the screen flow, URL handler or listing opener, while
 * gallery and document events start activities through the fragment's context. Events of any type
 * not matched below fall through the when statement and are ignored.
 */
package at.syrodor.chat.ui.conversation

import advertmodels.AdvertScreenModel
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import at.syrodor.chat.ui.report.ReportConversationScreen
import at.syrodor.kufar.feature.messaging.ui.conversation.ActionRequest
import at.syrodor.kufar.feature.messaging.ui.conversation.data.ActionRequestEvent
import at.syrodor.kufar.feature.messaging.ui.conversation.data.HandleActionRequest
import at.syrodor.kufar.feature.messaging.ui.conversation.data.InvokeChatAction
import at.syrodor.kufar.feature.messaging.ui.conversation.data.OpenAdvertAction
import at.syrodor.kufar.feature.messaging.ui.conversation.data.OpenDocumentAction
import at.syrodor.kufar.feature.messaging.ui.conversation.data.OpenGalleryAction
import at.syrodor.kufar.feature.messaging.ui.conversation.data.OpenListingAction
import at.syrodor.kufar.feature.messaging.ui.conversation.data.OpenUrlAction
import at.syrodor.kufar.feature.messaging.ui.conversation.data.ReportConversationAction
import at.syrodor.kufar.feature.messaging.ui.gallery.MessagingGalleryActivity
import at.syrodor.navigation.AppNavigator
import at.syrodor.navigation.openAdvertDetail
import at.syrodor.whlog.LogCategory
import chatmodels.ReportConversationData
import fileutils.uriToFile
import listing.ListingRequest
import logging.Logger
import messagingbase.OneTimeAction
import screenflow.Screen

internal class ConversationFragmentOnEventCollect(
    private val receiver: ConversationFragment
) {
    suspend operator fun invoke(event: OneTimeAction) {
        when (event) {
            is OpenListingAction -> {
                val listingId = event.listingId
                val advertTitle = event.advertTitle
                // Listing id and title must both be non-null and non-empty; otherwise the event is
                // dropped without navigating.
                if (!listingId.isNullOrEmpty() && !advertTitle.isNullOrEmpty()) {
                    // The cast requires chatNavigator to be an AppNavigator; any other value
                    // throws instead of navigating. The same holds in the advert, URL and report
                    // branches.
                    val chatNavigator = receiver.chatNavigator
                    (chatNavigator as AppNavigator).openListing(
                        ListingRequest(
                            listingId,
                            advertTitle,
                            true,
                            false
                        )
                    )
                }
            }

            is OpenGalleryAction -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the event arrives.
                val context = receiver.requireContext()
                val intent = Intent(context, MessagingGalleryActivity::class.java)
                intent.putExtra("URI_SELECTED", event.selectedUri)
                intent.putExtra("TEXT", event.text)
                intent.putExtra("URIS", event.uris.toTypedArray())
                intent.putExtra("DATE", event.date)
                intent.putExtra("PARTNER_NAME", event.partnerName)
                receiver.requireContext().startActivity(intent)
            }

            is InvokeChatAction -> receiver.chatActionHandler?.invoke()
            is OpenAdvertAction -> {
                // Only id, subject, ad id and price are carried over; the id becomes a string
                // server id and transitions are turned off for this open.
                val advert = event.advert
                val chatNavigator = receiver.chatNavigator
                openAdvertDetail(
                    (chatNavigator as AppNavigator).screenFlow,
                    AdvertScreenModel(
                        serverId = advert.id.toString(),
                        subject = advert.subject,
                        googleAdId = advert.googleAdId,
                        adPrice = advert.adPrice,
                        useTransition = false,
                    )
                )
            }

            is OpenDocumentAction -> {
                val uriFromChat = event.uri
                val mimeType = event.mimeType
                // A null URI makes the whole branch a no-op.
                uriFromChat?.let {
                    val documentFile =
                        uriToFile(it)
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        // Assigning flags replaces rather than adds, leaving read-URI permission
                        // as the only flag so the viewing app can read the content URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // The authority is the app package name plus .imagesprovider and must
                        // match a declared FileProvider; getUriForFile throws
                        // IllegalArgumentException if the file lies outside that provider's
                        // configured paths. For example, package x.y gives authority
                        // x.y.imagesprovider.
                        setDataAndType(
                            FileProvider.getUriForFile(
                                receiver.requireContext(),
                                "${receiver.requireContext().packageName}.imagesprovider",
                                documentFile
                            ),
                            mimeType
                        )
                    }.also { intent ->
                        try {
                            // When no installed app handles the MIME type, the exception is logged
                            // at DEBUG with the chat URI and not rethrown, so the user sees
                            // nothing.
                            receiver.requireContext().startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            Logger.instance.log(
                                LogCategory.DEBUG,
                                ex,
                                "Failed to open document with Uri: $it"
                            )
                        }
                    }
                }
            }

            is OpenUrlAction -> {
                // URL opening is delegated entirely to the navigator's URL handler with the
                // current context.
                val chatNavigator = receiver.chatNavigator
                (chatNavigator as AppNavigator).urlHandler.openUrl(
                    receiver.requireContext(),
                    event.url
                )
            }

            is ActionRequestEvent -> receiver.getViewModel().performAction(
                HandleActionRequest(
                    ActionRequest(
                        event.first,
                        event.second,
                        event.third,
                    )
                )
            )

            is ReportConversationAction -> {
                val conversationId = event.conversationId
                val chatNavigator = receiver.chatNavigator
                // The report screen receives the conversation id wrapped in ReportConversationData
                // under its own bundle key.
                val reportData = ReportConversationData(conversationId)
                val screenFlow = (chatNavigator as AppNavigator).screenFlow
                // A fresh ReportConversationScreen is built for each event, given its arguments
                // and only then opened on the navigator's screen flow.
                val screen: Screen = ReportConversationScreen(screenFlow)
                screen.putArguments(
                    bundleOf(
                        ReportConversationScreen.bundle_report_conversation_data to reportData
                    )
                )
                screenFlow.openScreen(screen)
            }
        }
    }
}
