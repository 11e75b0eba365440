/*
 * Casts the item to an image message, which throws for other kinds, and sends its images as a
 * DownloadImages action through the latest callback.
 */
package at.syrodor.chat.features.conversation

import androidx.compose.runtime.State
import unnamed.ConversationItem
import unnamed.ImageMessageItem

fun downloadImagesAction(
    item: ConversationItem,
    latestOnAction: State<(ConversationViewModel.Action) -> Unit>,
) {
    val imageItem = item as ImageMessageItem
    val action: ConversationViewModel.Action.DownloadImages = ConversationViewModel.Action.DownloadImages(imageItem.images)
    latestOnAction.value.invoke(action)
}
