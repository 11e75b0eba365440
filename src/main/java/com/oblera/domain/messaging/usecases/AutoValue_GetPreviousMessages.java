/*
 * Holds two agents and a map keyed by ConversationRequest as one immutable value, rejecting null
 * for each at construction. The map reference is stored as given, so changes any holder makes
 * through it are seen by this object. equals and hashCode follow the map's entries at the moment
 * of each call.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.v;

import java.util.Map;

final class AutoValue_GetPreviousMessages extends GetPreviousMessages {

  private final ConversationAgent conversationAgent;
  private final MessagingAgent messagingAgent;
  /**
   * Under the Map contract, equality compares entries and the hash is the sum of entry hashes. The
   * hashCode of this object therefore changes whenever entries are added to or removed from this
   * shared map.
   */
  private final Map<ConversationRequest, v<Boolean>> requestSingleMap;

  AutoValue_GetPreviousMessages(
      ConversationAgent conversationAgent,
      MessagingAgent messagingAgent,
      Map<ConversationRequest, v<Boolean>> requestSingleMap) {
    if (conversationAgent == null) {
      throw new NullPointerException("Null conversationAgent");
    }
    this.conversationAgent = conversationAgent;
    if (messagingAgent == null) {
      throw new NullPointerException("Null messagingAgent");
    }
    this.messagingAgent = messagingAgent;
    if (requestSingleMap == null) {
      throw new NullPointerException("Null requestSingleMap");
    }
    this.requestSingleMap = requestSingleMap;
  }

  @Override
  ConversationAgent conversationAgent() {
    return conversationAgent;
  }

  @Override
  MessagingAgent messagingAgent() {
    return messagingAgent;
  }

  @Override
  Map<ConversationRequest, v<Boolean>> requestSingleMap() {
    return requestSingleMap;
  }

  @Override
  public String toString() {
    return "GetPreviousMessages{"
         + "conversationAgent=" + conversationAgent + ", "
         + "messagingAgent=" + messagingAgent + ", "
         + "requestSingleMap=" + requestSingleMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetPreviousMessages) {
      GetPreviousMessages that = (GetPreviousMessages) o;
      return (this.conversationAgent.equals(that.conversationAgent()))
           && (this.messagingAgent.equals(that.messagingAgent()))
           && (this.requestSingleMap.equals(that.requestSingleMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.conversationAgent.hashCode();
    h *= 1000003;
    h ^= this.messagingAgent.hashCode();
    h *= 1000003;
    h ^= this.requestSingleMap.hashCode();
    return h;
  }

}
