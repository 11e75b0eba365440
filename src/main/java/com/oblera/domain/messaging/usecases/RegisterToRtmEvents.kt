/*
 * Subscribes handlers on the RTM message bus that turn incoming presence, receipt, typing, block
 * and delete-conversation messages into DAO writes. Presence and typing handlers are added only
 * when their constructor flags are set. Every subscription goes into one CompositeDisposable, so
 * execute registers them once per session and closeSession cancels them all. After that, execute
 * may be called again.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.action.TypingObservableExecutor
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.UpdateRtmConversationDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmComposingInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmDeleteConversationInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPartnerReceivedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPresenceInMessage
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.RtmPartnerReceivedInMessageEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RegisterToRtmEvents(
    private val isActiveTypingIndicator: Boolean,
    private val isActivePresenceIndicator: Boolean,
    private val rtmMessageBus: RtmMessageBus,
    private val scheduler: Scheduler,
    private val updateRtmConversationDAO: UpdateRtmConversationDAO,
    private val trackerManager: TrackerManager,
    private val updateMessageDAO: UpdateMessageDAO,
    private val updatePartnerDAO: UpdatePartnerDAO,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val typingObservableExecutor: TypingObservableExecutor,
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : CloseSession {

    /**
     * Guards against adding a second set of handlers while the first set is still subscribed.
     */
    private var isRegistered = false

    /**
     * Logs a tracking event for the receipt with a fixed status value, using the message uri and
     * conversation id.
     */
    private fun trackRtmPartnerReceivedInMessage(it: RtmPartnerReceivedInMessage) {
        trackerManager.trackEvent(
            RtmPartnerReceivedInMessageEvent(
                messageId = it.messageUri,
                conversationId = it.conversationId,
                status = 6
            )
        )
    }

    /**
     * Clearing the container cancels all bus subscriptions and keeps it usable; resetting the flag
     * lets execute() register again after a new login.
     */
    override fun closeSession() {
        compositeDisposable.clear()
        isRegistered = false
    }

    fun execute() {

        // A repeated call before closeSession returns here, so each message type keeps exactly one
        // handler.
        if (isRegistered) return
        isRegistered = true

        if (isActivePresenceIndicator) {
            execute(
                rtmMessageBus.registerK(RtmPresenceInMessage::class.java, scheduler) {
                    // Presence is written only when status, sender user id and sender JID are all
                    // present.
                    if (it.hasUserStatus && it.hasFromUserId && it.hasFromJid) {
                        updateRtmConversationDAO.execute(
                            it.userStatus,
                            it.rtmInMessage.fromJid,
                            it.rtmInMessage.fromUserId
                        )
                    }
                }
            )
        }

        execute(
            rtmMessageBus.registerK(RtmPartnerReceivedInMessage::class.java, scheduler) {
                var inMessage = it
                // A receipt without a message uri is ignored. Otherwise the message is marked read
                // before the tracking event is sent.
                if (inMessage.hasMessageUri) {
                    updateMessageDAO.markReadAtomic(it.messageUri)
                    trackRtmPartnerReceivedInMessage(inMessage)
                }
            }
        )

        if (isActiveTypingIndicator) {
            execute(
                rtmMessageBus.registerK(RtmComposingInMessage::class.java, scheduler) {
                    if ((it.hasItemId) && it.hasFromJidAndFromUserId) {
                        // isTyping true maps to "typing" and false maps to "connected", and this
                        // string is what the DAO stores for the conversation.
                        val userStatus = if (it.isTyping) {
                            "typing"
                        } else {
                            "connected"
                        }
                        val userTypingPair = Pair(it.rtmInMessage.fromUserId, it.itemId)
                        // Stop a typing indicator still running for this user and item before starting a new one
                        if (!typingObservableExecutor.hasFinishedTyping(userTypingPair)) {
                            typingObservableExecutor.clearTyping(userTypingPair)
                        }

                        typingObservableExecutor
                            .execute(
                                TypingObservableExecutor.paramBuilder(
                                    updateRtmConversationDAO
                                        .executeSingle(
                                            userStatus,
                                            it.rtmInMessage.fromJid,
                                            it.rtmInMessage.fromUserId,
                                            it.itemId
                                        ).toObservable()
                                        .filter { conversationOptional -> conversationOptional.isPresent && conversationOptional.orNull?.isTyping ?: false }
                                        .flatMap { conversation ->
                                            Observable.timer(
                                                5,
                                                TimeUnit.SECONDS,
                                                scheduler
                                            ).map {
                                                // This runs when the timer fires and expects the DAO
                                                // to reset typing on that conversation. Emitting
                                                // Unit is what the executor's parameter expects.
                                                updateRtmConversationDAO.invalidateStaleTyping(
                                                    conversation.orNull?.conversationServerId
                                                )
                                                Unit
                                            }
                                        }
                                ),
                                it.rtmInMessage.fromUserId,
                                it.itemId
                            )
                    }
                }
            )
        }

        execute(
            rtmMessageBus.registerK(RtmBlockedUserInMessage::class.java, scheduler) {
                // A block update is applied only when hasBlockedUserId is set, and the !! relies
                // on that flag meaning blockedUserId is non-null.
                if (it.hasBlockedUserId) {
                    updatePartnerDAO.markAsBlocked(it.blockedUserId!!, it.isBlocked)
                }
            }
        )

        execute(
            rtmMessageBus.registerK(RtmDeleteConversationInMessage::class.java, scheduler) {
                // A delete message without a conversation id is ignored.
                it.conversationId?.let { conversationId ->
                    deleteConversationDAO.execute(ConversationRequest(conversationId))
                }
            }
        )
    }

    /**
     * Adding each bus subscription here is what lets closeSession cancel it.
     */
    private fun execute(disposable: Disposable) = compositeDisposable.add(disposable)
}
