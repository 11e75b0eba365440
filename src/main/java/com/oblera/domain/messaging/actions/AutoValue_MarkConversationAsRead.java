/*
 * Keeps the MessagingAgent of a MarkConversationAsRead in a final field stored as messageAgent and
 * exposed through the public getMessageAgent. Null is refused at construction. Equality and
 * hashing use that agent only.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_MarkConversationAsRead extends MarkConversationAsRead {

  private final MessagingAgent messageAgent;

  AutoValue_MarkConversationAsRead(
      MessagingAgent messageAgent) {
    // Failing early here keeps messageAgent non-null for equals and hashCode.
    if (messageAgent == null) {
      throw new NullPointerException("Null messageAgent");
    }
    this.messageAgent = messageAgent;
  }

  @Override
  public MessagingAgent getMessageAgent() {
    return messageAgent;
  }

  @Override
  public String toString() {
    return "MarkConversationAsRead{"
         + "messageAgent=" + messageAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarkConversationAsRead) {
      MarkConversationAsRead that = (MarkConversationAsRead) o;
      // Goes through getMessageAgent on the other side, so any MarkConversationAsRead subclass can
      // be equal.
      return messageAgent.equals(that.getMessageAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    // Result is 1000003 XOR the agent's hash.
    h1 ^= messageAgent.hashCode();
    return h1;
  }

}
