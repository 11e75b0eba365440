package at.syrodor.chat.features.conversation

import androidx.compose.foundation.lazy.b

suspend fun scrollConversationSkeleton(listState: b) {
    listState.l(25, 0)
}
