/*
 * Saves a conversation and returns the row as it is read back, through an atomic, an Observable or
 * a Single database handler. Each public method gives the same model to its handler, which
 * supplies a MessagingConversationDAO to the lambda. The private helper updates a model that has
 * an id and inserts one that does not. The observable handler passes the DAO as the lambda's
 * receiver, which is why that call uses this.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.ConversationModel

import io.reactivex.Observable
import io.reactivex.Single

internal class InsertConversationDAO constructor(
  private val observableDatabaseHandler: ObservableDatabaseHandler,
  private val atomicDatabaseHandler: AtomicDatabaseHandler,
  private val singleDatabaseHandler: SingleDatabaseHandler
) {
  private fun generateConversation(
    conversationModel: ConversationModel,
    dao: MessagingConversationDAO
  ): ConversationModel {
    val conversationId: Long

    if (conversationModel.hasId()) {
      dao.updateConversation(conversationModel)
      conversationId = conversationModel.id
    } else {
      conversationId = dao.insertConversation(conversationModel)
    }

    // Reading the row back returns the values the database filled in, and if no row is found the
    // passed model is returned as it was.
    return dao.getConversation(conversationId) ?: conversationModel
  }

  fun executeAtomic(conversationModel: ConversationModel): Optional<ConversationModel> {
    return atomicDatabaseHandler.executeConversation { dao ->
      generateConversation(conversationModel, dao)
    }
  }

  fun executeObservable(conversationModel: ConversationModel): Observable<Optional<ConversationModel>> {
    return observableDatabaseHandler.executeConversation {
      generateConversation(conversationModel, this)
    }
  }

  fun executeSingle(conversationModel: ConversationModel): Single<Optional<ConversationModel>> {
    return singleDatabaseHandler.executeConversation { dao ->
      generateConversation(conversationModel, dao)
    }
  }
}
