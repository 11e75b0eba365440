/*
 * Stores the MessagingAgent used by LoadMessageFromDatabase in an immutable, null-checked field.
 * The agent is the whole identity of the object: equals, hashCode and toString each look at
 * nothing else.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.MessagingAgent;

final class AutoValue_LoadMessageFromDatabase extends LoadMessageFromDatabase {

  private final MessagingAgent messagingAgent;

  AutoValue_LoadMessageFromDatabase(
      MessagingAgent messagingAgent) {
    // Null is refused here so later methods may call messagingAgent.equals and hashCode freely.
    if (messagingAgent == null) {
      throw new NullPointerException("Null messagingAgent");
    }
    this.messagingAgent = messagingAgent;
  }

  @Override
  MessagingAgent messagingAgent() {
    return messagingAgent;
  }

  @Override
  public String toString() {
    return "LoadMessageFromDatabase{"
         + "messagingAgent=" + messagingAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadMessageFromDatabase) {
      LoadMessageFromDatabase that = (LoadMessageFromDatabase) o;
      // Any LoadMessageFromDatabase, whatever its concrete class, matches if its accessor returns
      // an equal agent.
      return messagingAgent.equals(that.messagingAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    // With only one field the hash is 1000003 XOR the agent's hash.
    h1 ^= messagingAgent.hashCode();
    return h1;
  }

}
