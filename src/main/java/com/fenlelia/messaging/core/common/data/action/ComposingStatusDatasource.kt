/*
 * Records a partner's real-time composing status through the DAO and, when the stored result
 * reports typing, schedules a clear five seconds later. A concurrent map holds one pending clear
 * job per partner and item pair, and each new update cancels that pair's pending job first.
 */
package com.fenlelia.messaging.core.common.data.action

import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateRtmConversationDAO
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComposingStatusDatasource(
    private val updateRtmConversationDao: UpdateRtmConversationDAO,
    coroutineContext: CoroutineContext
) {
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Keyed by (partnerId, itemId); a null itemId is its own key, separate from any item.
     */
    private val composingJobs = ConcurrentHashMap<Pair<String, String?>, Job>()

    fun updateStatus(
        realTimeStatus: String?,
        realTimeJid: String?,
        partnerId: String,
        itemId: String?
    ) {
        scope.launch {
            val conversationIdentifier = Pair(partnerId, itemId)
            // Cancelling before the DAO write stops an older timer from clearing the status this
            // update sets.
            composingJobs.remove(conversationIdentifier)?.cancel()
            updateRtmConversationDao.execute(
                realTimeStatus, realTimeJid, partnerId, itemId
            )?.apply {
                if (isTyping()) {
                    val timeUntilStopTyping = 5L.toDuration(DurationUnit.SECONDS)
                    // Clears the composing state unless a newer status replaces this job first
                    composingJobs[conversationIdentifier] = scope.launch {
                        delay(timeUntilStopTyping)
                        // If the result has no conversationServerId, the timer ends without
                        // clearing anything.
                        conversationServerId?.let {
                            updateRtmConversationDao.conversationDao.clearComposingStatus(it)
                        }
                    }
                }
            }
        }
    }
}
