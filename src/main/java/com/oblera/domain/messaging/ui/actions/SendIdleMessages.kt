/*
 * Sends idle messages for a conversation after first initialising its messages through
 * MessagingAgent, whose failure is only logged. One execute streams every idle message the agent
 * returns through SendMessage and emits, per send, whether a result came back; the other sends a
 * single message only when its stored copy is missing or failed.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Message
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.usecases.SendMessage

import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class SendIdleMessages
constructor(
    private val messagingAgent: MessagingAgent,
    private val sendMessage: SendMessage,
    private val getMessageDAO: GetMessageDAO
) {

  // A failure while initialising the conversation is logged and treated as success.
  private fun updateConversation(request: ConversationRequest): Single<Boolean> =
      messagingAgent.initialiseConversationMessages(request).onErrorResumeNext { error ->
        Timber.e(error)
        Single.just(true)
      }

  fun execute(request: ConversationRequest): Observable<Boolean> =
      updateConversation(request)
          .flatMapObservable {
            messagingAgent
                .getIdleMessages(request)
                .flatMapObservable { messages ->
                  val optional = messages.orNull
                  // An absent Optional or an empty list completes without emitting, so the caller
                  // receives no booleans.
                  if (optional.isNullOrEmpty()) {
                    Observable.empty()
                  } else {
                    Observable.fromIterable(messages.get())
                        .flatMap { message ->
                          message.setStatusCreated()
                          sendMessage.executeAfterDatabase(message, request, null).toObservable()
                        }
                  }
                }
                .map { it.isPresent }
          }

  // Sends the given message only when no stored copy is found or its status is failed;
  // otherwise the stored copy is returned as is.
  fun execute(
      request: ConversationRequest,
      message: MessageModel,
      subject: String?,
      tracking: () -> Unit
  ): Single<Optional<MessageModel>> =
      updateConversation(request).flatMap {
        val idleMessage = getMessageDAO.executeAtomic(message.clientId)
        val idleOptional = idleMessage.orNull
        if (idleOptional == null || idleOptional.isStatusFailed()) {
          // tracking runs only when a send is about to start, never for a reused copy.
          tracking.invoke()
          sendMessage.executeAfterDatabase(message, request, subject)
        } else {
          Single.just(idleMessage)
        }
      }
}
