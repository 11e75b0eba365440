/*
 * Forwards a state object to the suspending z.f call, visible only inside this module.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox.compose

import androidx.compose.foundation.lazy.z

internal suspend fun scrollConversationListState(state: z) {
    z.f(state)
}
