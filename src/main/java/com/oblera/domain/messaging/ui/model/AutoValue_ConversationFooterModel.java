/*
 * Wraps one required conversation request as an immutable footer model, with equality, hash and
 * text form taken from that request alone.
 */
package com.oblera.domain.messaging.ui.model;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;

public final class AutoValue_ConversationFooterModel extends ConversationFooterModel {

  public final ConversationRequest request;

  public AutoValue_ConversationFooterModel(
      ConversationRequest request) {
    // Refusing null here is what lets equals and hashCode call methods on the request without
    // guards.
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
  }

  @Override
  public ConversationRequest request() {
    return request;
  }

  @Override
  public String toString() {
    return "ConversationFooterModel{"
        + "request=" + request
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationFooterModel) {
      ConversationFooterModel that = (ConversationFooterModel) o;
      // Any ConversationFooterModel counts as equal when its request() returns an equal request,
      // so equality rests entirely on the request's own equals.
      return (this.request.equals(that.request()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.request.hashCode();
    return h;
  }

}
