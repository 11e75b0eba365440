/*
 * Carries the one ConversationAgent that HasIntegrationsOngoing needs, as an immutable value.
 * Construction rejects null, and equals, hashCode and toString all derive from that agent only.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.ConversationAgent;

final class AutoValue_HasIntegrationsOngoing extends HasIntegrationsOngoing {

  private final ConversationAgent conversationAgent;

  AutoValue_HasIntegrationsOngoing(
      ConversationAgent conversationAgent) {
    // Rejecting null up front lets equals and hashCode dereference the field without guarding.
    if (conversationAgent == null) {
      throw new NullPointerException("Null conversationAgent");
    }
    this.conversationAgent = conversationAgent;
  }

  @Override
  ConversationAgent conversationAgent() {
    return conversationAgent;
  }

  @Override
  public String toString() {
    return "HasIntegrationsOngoing{"
         + "conversationAgent=" + conversationAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HasIntegrationsOngoing) {
      HasIntegrationsOngoing that = (HasIntegrationsOngoing) o;
      // Equality is delegated entirely to ConversationAgent.equals; if that is identity-based,
      // only instances sharing the same agent compare equal.
      return conversationAgent.equals(that.conversationAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    // Hash is 1000003 XOR the agent's hash.
    h1 ^= conversationAgent.hashCode();
    return h1;
  }

}
