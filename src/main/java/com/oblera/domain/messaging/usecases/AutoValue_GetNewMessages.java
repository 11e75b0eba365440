/*
 * Bundles three non-null collaborators as an immutable value: the constructor rejects any null
 * argument with a NullPointerException naming it, and the accessors return the stored references.
 * equals accepts any GetNewMessages and compares the three through its accessors in declaration
 * order. hashCode folds them in the same order, so equal instances always hash alike.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO;

final class AutoValue_GetNewMessages extends GetNewMessages {

  private final MessagingAgent messagingAgent;
  private final ConversationAgent conversationAgent;
  private final GetNewestMessageWithServerIdDAO newestMessageWithServerIdDAO;

  AutoValue_GetNewMessages(
      MessagingAgent messagingAgent,
      ConversationAgent conversationAgent,
      GetNewestMessageWithServerIdDAO newestMessageWithServerIdDAO) {
    // Checks run in parameter order, so when several arguments are null, only the first is named
    // in the exception.
    if (messagingAgent == null) {
      throw new NullPointerException("Null messagingAgent");
    }
    this.messagingAgent = messagingAgent;
    if (conversationAgent == null) {
      throw new NullPointerException("Null conversationAgent");
    }
    this.conversationAgent = conversationAgent;
    if (newestMessageWithServerIdDAO == null) {
      throw new NullPointerException("Null newestMessageWithServerIdDAO");
    }
    this.newestMessageWithServerIdDAO = newestMessageWithServerIdDAO;
  }

  @Override
  MessagingAgent messagingAgent() {
    return messagingAgent;
  }

  @Override
  ConversationAgent conversationAgent() {
    return conversationAgent;
  }

  @Override
  GetNewestMessageWithServerIdDAO newestMessageWithServerIdDAO() {
    return newestMessageWithServerIdDAO;
  }

  @Override
  public String toString() {
    return "GetNewMessages{"
         + "messagingAgent=" + messagingAgent + ", "
         + "conversationAgent=" + conversationAgent + ", "
         + "newestMessageWithServerIdDAO=" + newestMessageWithServerIdDAO
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetNewMessages) {
      GetNewMessages that = (GetNewMessages) o;
      return (this.messagingAgent.equals(that.messagingAgent()))
           && (this.conversationAgent.equals(that.conversationAgent()))
           && (this.newestMessageWithServerIdDAO.equals(that.newestMessageWithServerIdDAO()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field passes through a multiply by 1000003 and then an XOR, so a field's weight depends
    // on its position. Swapping the hashes of the two agents would generally change the result.
    int h = 1;
    h *= 1000003;
    h ^= this.messagingAgent.hashCode();
    h *= 1000003;
    h ^= this.conversationAgent.hashCode();
    h *= 1000003;
    h ^= this.newestMessageWithServerIdDAO.hashCode();
    return h;
  }

}
