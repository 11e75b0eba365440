package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.o;
import io.reactivex.subjects.a_2;
import io.reactivex.v;

public abstract class ConversationRequestPublisher {

  /**
   * Package-level factory lets callers inject an existing subject; the public one supplies a fresh
   * subject.
   */
  static ConversationRequestPublisher create(a_2<ConversationRequest> conversationRequestSubject) {
    return new AutoValue_ConversationRequestPublisher(conversationRequestSubject);
  }

  public static ConversationRequestPublisher create() {
    return create(a_2.a());
  }

  abstract a_2<ConversationRequest> conversationRequestSubject();

  public void updateConversationRequest(ConversationRequest conversationRequest) {
    // Every published request goes to all current subscribers of the subject.
    conversationRequestSubject().onNext(conversationRequest);
  }

  public o<ConversationRequest> conversationRequest() {
    // The subject itself is returned, typed as a stream, so callers can subscribe but not publish
    // without a cast.
    return conversationRequestSubject();
  }

  public v<Optional<ConversationRequest>> conversationRequestSingle() {
    // Wraps emitted requests in Optional and falls back to Optional.empty().
    return conversationRequestSubject()
        .d(Optional::of)
        .c(Optional.empty());
  }
}
