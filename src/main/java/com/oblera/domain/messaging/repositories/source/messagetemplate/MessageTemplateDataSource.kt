/*
 * Contract for message template sources, which also extends CloseSession.
 */
package com.oblera.domain.messaging.repositories.source.messagetemplate

import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.model.MessageTemplateRequest
import com.oblera.domain.messaging.usecases.CloseSession
import io.reactivex.Observable

interface MessageTemplateDataSource : CloseSession {

  /**
   * Both members have defaults, so a source overrides only what it supports: fetching yields an
   * empty Observable that completes without items, and populating does nothing.
   */
  fun getMessageTemplateList(userId: String,
                             messageTemplateRequest: MessageTemplateRequest):
      Observable<List<MessageTemplate>> = Observable.empty()

  fun populateMessageTemplateList(messageTemplateList: List<MessageTemplate>,
                                  itemId: String,
                                  itemType: String,
                                  partnerId: String) {
  }

}
