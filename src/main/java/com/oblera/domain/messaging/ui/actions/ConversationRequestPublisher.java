/*
 * Shares the latest ConversationRequest through one BehaviorSubject. updateConversationRequest
 * pushes a value, conversationRequest streams the latest value and every later one, and
 * conversationRequestSingle takes only the first available value.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Single;

public abstract class ConversationRequestPublisher {

  static ConversationRequestPublisher create(BehaviorSubject<ConversationRequest> conversationRequestSubject) {
    return new AutoValue_ConversationRequestPublisher(conversationRequestSubject);
  }

  /**
   * The new subject has no starting value, so until the first update nothing is emitted and the
   * Single waits.
   */
  public static ConversationRequestPublisher create() {
    return create(BehaviorSubject.create());
  }

  abstract BehaviorSubject<ConversationRequest> conversationRequestSubject();

  public void updateConversationRequest(ConversationRequest conversationRequest) {
    conversationRequestSubject().onNext(conversationRequest);
  }

  public Observable<ConversationRequest> conversationRequest() {
    return conversationRequestSubject();
  }

  /**
   * Wraps the current value in Optional, falling back to Optional.empty() only if the subject
   * completes with no value.
   */
  public Single<Optional<ConversationRequest>> conversationRequestSingle() {
    return conversationRequestSubject()
        .map(Optional::of)
        .first(Optional.empty());
  }
}
