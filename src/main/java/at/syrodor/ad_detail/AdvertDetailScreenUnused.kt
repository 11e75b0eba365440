// AdvertDetailScreen's openMessaging, which no file calls, moved unchanged out of the screen (as an
// extension on it); ConversationScreenModel and ConversationNavigation exist nowhere. Left out of the
// build (README).
package at.syrodor.ad_detail

import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.ConversationNavigation
import unnamed.ConversationScreenModel

fun AdvertDetailScreen.openMessaging(messagingUuidType: String, messagingUuid: String) {
    val reporter = FirebaseCrashlytics.getInstance()
    val messagingInfo = adDetailWidgets?.messagingInfo
    val adUuid = messagingInfo?.adInfo?.id
    val userUuid = messagingInfo?.sellerInfo?.userUuid

    // Messaging needs non-blank seller and ad UUIDs plus a numeric ad id. Otherwise an error
    // dialog is shown and the failure reported.
    if (userUuid != null && !userUuid.isBlank() && adUuid != null && !adUuid.isBlank()) {
        val adId = adDetailWidgets?.adId?.toLongOrNull()
        if (adId == null) {
            showErrorDialog()
            reporter.recordException(IllegalArgumentException("numerical adId not available (adUuid: $adUuid)"))
            return
        }
        val conversationModel = ConversationScreenModel(
            messagingUuid,
            adId,
            messagingUuidType,
            adDetailWidgets?.taggingData,
            adDetailWidgets?.dmpParameters,
            adUuid,
            userUuid
        )
        ConversationNavigation.open(screenFlow, conversationModel)
        return
    }
    showErrorDialog()
    reporter.recordException(IllegalArgumentException("sellerInfo userUuid ($userUuid),  adUuid ($adUuid) not available"))
}
