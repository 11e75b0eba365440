package com.oblera.domain.messaging;

import com.oblera.domain.messaging.database.model.ConversationModel;

/**
 * Holds the one conversation currently selected in memory.
 */
public interface MessagingMemCacheSelectedConversation {

  /**
   * Selects conversation.
   *
   * @param conversation selected.
   */
  void setConversationSelected(ConversationModel conversation);

  /**
   * Gets selected conversation.
   *
   * @return selected conversation.
   */
  ConversationModel getConversationSelected();

  /**
   * Clears selected conversation.
   */
  void clear();

  /**
   * Checks if a given conversation is the selected one.
   *
   * @return given conversation is still selected.
   */
  boolean isConversationSelected(ConversationModel conversation);

  /**
   * Checks if a given conversation is the selected one.
   *
   * @return given conversation id is still selected.
   */
  boolean isConversationSelected(String conversationId);

  /**
   * Check if selected conversation is empty.
   *
   * @return selected conversation is empty.
   */
  boolean isEmpty();
}
