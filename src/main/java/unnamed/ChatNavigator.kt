package unnamed

import android.content.Context
import android.net.Uri

/**
 * The chat's navigation out of its screens: the inbox opens a conversation, a conversation opens
 * an ad's link, the picture gallery, the ad's info, another app and the report form. ChatScreen
 * resolves it through Koin with its screen flow and hands it to ChatFragment, which passes it on
 * to the inbox and conversation fragments.
 */
interface ChatNavigator {

    /** Opens the conversation [chatId]; [entryPoint] says where it was opened from. */
    fun toChat(chatId: String, entryPoint: ParcelableSource?)

    /** Opens [url], a link of the ad [adId]; with [noHistory] the opened page leaves no back entry. */
    fun openUrl(adId: String, url: String, noHistory: Boolean)

    fun openChatGalleryScreen(data: ChatGalleryData)

    fun openInfoScreen(info: ChatItemInfo)

    /** Hands [uri] to another app. */
    fun openExternalApp(context: Context, uri: Uri)

    fun openReportConversation(data: ReportData)
}
