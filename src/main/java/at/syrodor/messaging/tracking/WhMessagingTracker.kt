/*
 * Translates messaging-library events into analytics calls. Deletes, blocks, item opens, sends and
 * screen views become Xiti clicks or page views. The first message of a new conversation is also
 * reported to Braze, AppsFlyer and Pulse. Each event is dispatched on its runtime class, then on
 * its numeric status and origin, and unmatched combinations make no call.
 */
package at.syrodor.messaging.tracking

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.gson.Gson
import attribution.AppsFlyerTracker
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.xiti.XitiTracker
import at.syrodor.tracking.appsflyer.AppsFlyerEvent
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tagging.TaggingData
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazePropertiesStaticValues
import at.syrodor.tracking.braze.WhBrazeUserInterest
import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.events.BlockUserEvent
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.tracking.events.OpenItemViewEvent
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent

class WhMessagingTracker : MessagingTracker<MessagingBaseEvent>(MessagingBaseEvent::class.java), KoinComponent {
    /**
     * Koin's inject is lazy, so each tracker is resolved only when it is first used.
     */
    private val xiti: XitiTracker by inject()
    private val braze: WhBrazeImpl by inject()
    private val brazePropertiesBuilder: BrazePropertiesBuilder by inject()
    private val appsFlyerStore: AppsFlyerTracker by inject()
    private val pulse: PulseTracker by inject()

    private val gson by lazy { Gson() }

    // from and status are the numeric origin and status codes of the messaging library's events
    override fun trackEvent(event: MessagingBaseEvent) {
        when (event) {
            is DeleteConversationEvent -> {
                when {
                    // Only status 5 is tracked, split by origin 1 as the inbox list and 0 as the
                    // conversation (its header tracks with origin 0); other combinations are ignored.
                    event.from == 1 && event.status == 5 ->
                        xiti.trackClick(XitiConstants.inboxDeleteConversationClick)
                    event.from == 0 && event.status == 5 ->
                        xiti.trackClick(XitiConstants.conversationDeleteConversationClick)
                }
            }
            is BlockUserEvent -> {
                when {
                    event.from == 1 && event.status == 5 ->
                        xiti.trackClick(XitiConstants.inboxBlockUserClick)
                    event.from == 0 && event.status == 5 ->
                        xiti.trackClick(XitiConstants.conversationBlockUserClick)
                }
            }
            is OpenItemViewEvent ->
                xiti.trackClick(XitiConstants.conversationAdDetailClick)
            is SendMessageEvent ->
            {
                // Status 6 on a new conversation triggers the Braze, AppsFlyer and Pulse reports,
                // and a null isNewConversation skips them. The extra tracking map is serialized to
                // a JSON tree and deserialized as TaggingData, so keys matching TaggingData's
                // fields fill those fields.
                if (event.status == 6 && event.isNewConversation == true) {
                    // Without extraTrackingData, trackingData is null, so every later use goes
                    // through ?.
                    val trackingData = gson.fromJson(gson.toJsonTree(event.extraTrackingData?.map), TaggingData::class.java)
                    braze.logEvent(
                        WhBrazeEvent.MESSAGE,
                        brazePropertiesBuilder.buildAdReplyProperties(trackingData?.tmsDataValues, WhBrazePropertiesStaticValues.CHAT)
                    )
                    braze.sendEventDirect(
                        brazePropertiesBuilder.buildUserInterest(WhBrazeUserInterest.BUYER_INTEREST, trackingData?.tmsDataValues, -1)
                    )
                    appsFlyerStore.trackEvent(AppsFlyerEvent.AD_REPLY)
                    pulse.sendAdReply(trackingData?.pulseData, event.messageId, event.messageContent, event.itemId, null)
                }

                // This when runs for every send event, apart from the block above. So a
                // new-conversation status 6 send from origin 2 also records a Xiti click.
                val adId = event.itemId
                when {
                    // Branches are tested in order. Here a null hasAttachments counts as not
                    // matching, and the id checked by isNullOrEmpty is forced non-null to build
                    // the click name.
                    event.status == 5 && event.hasAttachments == false && !adId.isNullOrEmpty() ->
                        xiti.trackClick(XitiConstants.createConversationMessageSentClick(adId!!))
                    // Status 7 always records one click: origins 2 and 3 count as an ad reply, and
                    // any other origin as a plain message.
                    event.status == 7 -> {
                        when {
                            event.from == 3 || event.from == 2 ->
                                xiti.trackClick(XitiConstants.conversationSendAdReplyClick)
                            else ->
                                xiti.trackClick(XitiConstants.conversationSendMessageClick)
                        }
                    }

                    // Status 6 from origins other than 2 or 3 records nothing here.
                    event.status == 6 && (event.from == 3 || event.from == 2) ->
                        xiti.trackClick(XitiConstants.conversationAdReplySentClick)
                }
            }
            is ViewPresentedEvent -> {
                // Only origins 1 (the inbox) and 0 (the conversation) produce a page view; other
                // origins are not tracked.
                when (event.from) {
                    // The page constants are nullable, so a null page skips tracking even for
                    // origin 1 or 0.
                    1 -> XitiConstants.inboxPage?.let { xiti.trackPage(it, null) }
                    0 -> XitiConstants.conversationPage?.let { xiti.trackPage(it, null) }
                }
            }
        }
    }
}
