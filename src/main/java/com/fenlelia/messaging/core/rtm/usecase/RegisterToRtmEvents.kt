/*
 * Listens to the real-time message bus and writes each kind of incoming event into local storage:
 * presence and composing statuses, read receipts with a tracking event, partner block flags and
 * conversation deletions. registerEvents opens one coroutine scope from the injected context. It
 * launches a separate collector for each event kind in that scope, and each collector filters its
 * own messages() flow by type. Two constructor flags decide whether the presence collector runs,
 * and whether statuses are cleared and composing events followed. closeSession cancels the scope,
 * which stops every collector, and a later registerEvents call can then start a fresh one.
 */
package com.fenlelia.messaging.core.rtm.usecase

import com.fenlelia.messaging.core.common.data.action.ComposingStatusDatasource
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.usecases.CloseSession
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateRtmConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.rtm.model.`in`.RtmBlockedUserInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmComposingInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmDeleteConversationInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPartnerReceivedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPresenceInMessage
import rtm.RtmMessageBus
import tracking.MessageReceivedEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RegisterToRtmEvents(
    private val clearOnRegister: Boolean,
    private val presenceEnabled: Boolean,
    private val rtmMessageBus: RtmMessageBus,
    private val updateRtmConversationDAO: UpdateRtmConversationDAO,
    private val trackerManager: TrackerManager,
    private val updateMessageDAO: UpdateMessageDAO,
    private val updatePartnerDAO: UpdatePartnerDAO,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val composingStatusDatasource: ComposingStatusDatasource,
    private val coroutineContext: CoroutineContext
) : CloseSession {

    /**
     * Scope that owns all collectors; it is null before the first registerEvents call and stays in
     * place, inactive, after closeSession cancels it.
     */
    private var job: CoroutineScope? = null

    fun registerEvents() {
        // Already registered while the previous scope is still running
        if (job?.isActive == true) {
            return
        }
        // A cancelled or never-created scope is replaced, so calling registerEvents after
        // closeSession subscribes again instead of returning early. CoroutineScope adds its own
        // Job when the context lacks one, which is what the isActive check and cancel rely on.
        job = CoroutineScope(coroutineContext)

        if (presenceEnabled) {
            rtmMessageBus.messages()
                .filterIsInstance<RtmPresenceInMessage>()
                .onEach { presence ->
                    if (presence.hasUserStatus && presence.hasFromUserId && presence.hasFromJid) {
                        val status = presence.userStatus
                        val fromJid = presence.rtmInMessage.fromJid
                        val fromUserId = presence.rtmInMessage.fromUserId
                        // fromJid is only checked for presence, not emptiness, so an empty jid
                        // still reaches updateUserStatus while an empty status or user id drops
                        // the event.
                        if (status.isNotEmpty() && fromUserId.isNotEmpty()) {
                            updateRtmConversationDAO.conversationDao.updateUserStatus(
                                status,
                                fromJid,
                                fromUserId,
                                updateRtmConversationDAO.action
                            )
                        }
                    }
                }
                .launchIn(job!!)
        }

        rtmMessageBus.messages()
            .filterIsInstance<RtmPartnerReceivedInMessage>()
            .onEach { receivedInMessage: RtmPartnerReceivedInMessage ->
                if (receivedInMessage.hasMessageUri) {
                    // The message is marked read before the tracking event is sent; both depend on
                    // messageUri, so a receipt without one produces neither.
                    updateMessageDAO.markRead(receivedInMessage.messageUri)
                    trackerManager.trackEvent(
                        MessageReceivedEvent(
                            receivedInMessage.messageUri,
                            receivedInMessage.conversationId,
                            6,
                            942
                        )
                    )
                }
            }
            .launchIn(job!!)

        if (clearOnRegister) {
            // Clearing runs as its own coroutine in the scope rather than before the collectors
            // start, so nothing here orders it against presence updates that arrive meanwhile.
            job!!.launch { updateRtmConversationDAO.conversationDao.clearUserStatuses() }
            // Composing events are followed only when clearOnRegister is set, even though they do
            // not depend on the clear above.
            rtmMessageBus.messages()
                .filterIsInstance<RtmComposingInMessage>()
                .onEach { composingInMessage ->
                    if (composingInMessage.hasItemId && composingInMessage.hasFromJidAndFromUserId) {
                        // isTyping true gives "typing" and false gives "connected"; events missing
                        // an item id or the sender pair are ignored.
                        val status = if (composingInMessage.isTyping) "typing" else "connected"
                        composingStatusDatasource.updateStatus(
                            status,
                            composingInMessage.rtmInMessage.fromJid,
                            composingInMessage.rtmInMessage.fromUserId,
                            composingInMessage.itemId
                        )
                    }
                }
                .launchIn(job!!)
        }

        rtmMessageBus.messages()
            .filterIsInstance<RtmBlockedUserInMessage>()
            .onEach { blockedUserInEvent ->
                if (blockedUserInEvent.hasBlockedUserId) {
                    // Blocking and unblocking both go through this one call, with isBlocked
                    // carrying the direction.
                    updatePartnerDAO.partnerDao.updateBlocked(
                        blockedUserInEvent.blockedUserId,
                        blockedUserInEvent.isBlocked
                    )
                }
            }
            .launchIn(job!!)

        rtmMessageBus.messages()
            .filterIsInstance<RtmDeleteConversationInMessage>()
            .onEach { delete ->
                delete.conversationId?.let {
                    // A null conversationId skips the deletion silently.
                    deleteConversationDAO.execute(ConversationRequest(it))
                }
            }
            .launchIn(job!!)
    }

    override fun closeSession() {
        // Does nothing if registerEvents was never called; otherwise cancelling the scope stops
        // every collector and any clear still pending.
        job?.cancel()
    }
}
