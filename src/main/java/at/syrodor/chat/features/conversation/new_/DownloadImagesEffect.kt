/*
 * Passes a download request for an image item's attachments to whichever action callback the given
 * Compose state holds.
 */
package at.syrodor.chat.features.conversation.new_

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.downloadImagesEffect(
    item: Images,
    latestOnAction: State<ActionCallback>
) {
    // The state is read at call time, so the newest callback gets the action.
    latestOnAction.value.invoke(
        ConversationViewModel.Action.DownloadImages(attachments = item.attachments)
    )
}
