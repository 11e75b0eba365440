/*
 * Immutable holder for one MessagingAgent. The constructor rejects null, so equals and hashCode
 * use the agent without checks. Two instances are equal when their agents are equal, and the hash
 * is the agent's hash XORed into 1 times 1000003.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.MessagingAgent;

public final class AutoValue_DeleteMessage extends DeleteMessage {

  public final MessagingAgent messagingAgent;

  public AutoValue_DeleteMessage(
      MessagingAgent messagingAgent) {
    if (messagingAgent == null) {
      throw new NullPointerException("Null messagingAgent");
    }
    this.messagingAgent = messagingAgent;
  }

  @Override
  public MessagingAgent messagingAgent() {
    return messagingAgent;
  }

  @Override
  public String toString() {
    return "DeleteMessage{"
        + "messagingAgent=" + messagingAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteMessage) {
      DeleteMessage that = (DeleteMessage) o;
      return (this.messagingAgent.equals(that.messagingAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.messagingAgent.hashCode();
    return h$;
  }

}
