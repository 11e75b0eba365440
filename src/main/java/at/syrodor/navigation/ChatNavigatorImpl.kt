package at.syrodor.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import at.syrodor.chat.features.ChatScreen
import at.syrodor.convenience_activity.safeStartActivity
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.webview.WebViewScreen
import unnamed.AdvertScreenModel
import unnamed.BaseScreen
import unnamed.ChatGalleryData
import unnamed.ChatItemInfo
import unnamed.ChatNavigator
import unnamed.DeepLink
import unnamed.ParcelableSource
import unnamed.ReportData
import unnamed.ScreenNavigator
import unnamed.WebViewScreenModel

/**
 * The chat's navigator for the screen flow [navigationHost]: a conversation opens in the chat
 * screen, a link in the web view, an ad's info in its detail screen and anything else in another
 * app. The picture gallery and the report form of a conversation are destinations of the chat
 * screen's own content (its Compose root), which opens them itself; the screen flow has no screen
 * of its own for them, so they are not opened from here.
 */
class ChatNavigatorImpl(val navigationHost: ScreenNavigator) : ChatNavigator {

    /** The conversation opens as the deep link to it does, unless the caller names its entry point. */
    override fun toChat(chatId: String, entryPoint: ParcelableSource?) {
        val screen = ChatScreen(navigationHost)
        screen.applyArguments(Bundle().apply {
            putParcelable("bundle_conversation_entry_point", entryPoint ?: DeepLink(chatId))
        })
        goTo(screen, BackStackStrategy.PUT)
    }

    /** Without history the web view is not put on the back stack, so going back skips it. */
    override fun openUrl(adId: String, url: String, noHistory: Boolean) {
        val screen = WebViewScreen(navigationHost)
        screen.applyArguments(Bundle().apply {
            putParcelable("webViewScreenModel", WebViewScreenModel(url = url))
        })
        goTo(screen, if (noHistory) BackStackStrategy.IGNORE else BackStackStrategy.PUT)
    }

    override fun openChatGalleryScreen(data: ChatGalleryData) {
    }

    /** The ad's detail screen; its contact button goes back to the conversation unless asked to start one. */
    override fun openInfoScreen(info: ChatItemInfo) {
        BaseAdvertDetailScreen.startAdvertScreen(
            navigationHost,
            AdvertScreenModel(
                adDetailId = info.adId,
                adDetailTitle = info.title,
                adDetailPrice = info.price,
                adDetailImageLink = info.imageUrl,
                conversationButtonAction = if (info.showContactButton) {
                    AdvertScreenModel.CONVERSATION_BUTTON_START
                } else {
                    AdvertScreenModel.CONVERSATION_BUTTON_POP
                },
            ),
        )
    }

    override fun openExternalApp(context: Context, uri: Uri) {
        context.safeStartActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun openReportConversation(data: ReportData) {
    }

    private fun goTo(screen: BaseScreen, strategy: BackStackStrategy) {
        ScreenNavigator.goToScreenWithDefaults(navigationHost, screen, strategy, false, 0, false, 124)
    }
}
