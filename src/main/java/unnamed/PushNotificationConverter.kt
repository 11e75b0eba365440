package unnamed

import android.content.Context
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.push.model.PushNotification

/**
 * Turns a push message of the app's own sender into the notification that the app shows: its "uri" is parsed
 * as a deep link into the entry point that a tap opens; its other keys are the notification's fields (named as
 * AppNotification, UserAlertData and MessagingData name them). A message without a link is not shown.
 */
class PushNotificationConverter(private val context: Context, private val dispatcher: PushNotificationDispatcher) {
    fun convert(notification: PushNotification): AppNotification? {
        val data = notification.keyValuePairs
        val entry = DeepLinkParser.parseDeepLink(context, data["uri"] ?: return null, false)
        val title = data["title"].orEmpty()
        return AppNotification(
            data["id"]?.toIntOrNull() ?: dispatcher.nextId(),
            title,
            data["subTitle"],
            data["text"].orEmpty(),
            data["ticker"] ?: title,
            entry,
            if (entry.entryPoint == EntryPoint.CONVERSATION) null
            else UserAlertData(data["notificationGroupId"], data["searchAgentFrequencyType"], data["imageUrl"]),
            if (entry.entryPoint != EntryPoint.CONVERSATION) null
            else MessagingData(data["conversationId"], data["replyToName"], data["partnerName"], data["partnerIcon"], data["userName"], data["userIcon"]),
        )
    }
}
