/*
 * Holds the one BehaviorSubject of ConversationRequest behind ConversationRequestPublisher and
 * gives it value behaviour: the constructor rejects null, and equals, hashCode and toString each
 * depend only on that subject.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.subjects.BehaviorSubject;

final class AutoValue_ConversationRequestPublisher extends ConversationRequestPublisher {

  private final BehaviorSubject<ConversationRequest> conversationRequestSubject;

  AutoValue_ConversationRequestPublisher(
      BehaviorSubject<ConversationRequest> conversationRequestSubject) {
    // Rejecting null here lets equals and hashCode dereference the field with no further checks.
    if (conversationRequestSubject == null) {
      throw new NullPointerException("Null conversationRequestSubject");
    }
    this.conversationRequestSubject = conversationRequestSubject;
  }

  @Override
  BehaviorSubject<ConversationRequest> conversationRequestSubject() {
    return conversationRequestSubject;
  }

  @Override
  public String toString() {
    return "ConversationRequestPublisher{"
        + "conversationRequestSubject=" + conversationRequestSubject
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConversationRequestPublisher can match, read through its accessor, so two instances are
    // equal exactly when they wrap equal subjects.
    if (o instanceof ConversationRequestPublisher) {
      ConversationRequestPublisher that = (ConversationRequestPublisher) o;
      return (this.conversationRequestSubject.equals(that.conversationRequestSubject()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked: 1 * 1000003 gives 1000003, then XOR with the subject's hash, so a subject hash of 0
    // yields 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.conversationRequestSubject.hashCode();
    return h$;
  }

}
