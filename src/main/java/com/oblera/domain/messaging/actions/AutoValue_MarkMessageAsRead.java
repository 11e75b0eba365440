/*
 * Wraps the MessagingAgent of a MarkMessageAsRead in a final, non-null field. The value's identity
 * is that agent: equals, hashCode and toString consult nothing else.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_MarkMessageAsRead extends MarkMessageAsRead {

  private final MessagingAgent messageAgent;

  AutoValue_MarkMessageAsRead(
      MessagingAgent messageAgent) {
    // Refusing null here lets the later methods dereference messageAgent directly.
    if (messageAgent == null) {
      throw new NullPointerException("Null messageAgent");
    }
    this.messageAgent = messageAgent;
  }

  @Override
  MessagingAgent messageAgent() {
    return messageAgent;
  }

  @Override
  public String toString() {
    return "MarkMessageAsRead{"
         + "messageAgent=" + messageAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarkMessageAsRead) {
      MarkMessageAsRead that = (MarkMessageAsRead) o;
      // The other object is read through messageAgent(), so equality holds across
      // MarkMessageAsRead subclasses.
      return messageAgent.equals(that.messageAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    // 1000003 XOR the agent's hash.
    h1 ^= messageAgent.hashCode();
    return h1;
  }

}
