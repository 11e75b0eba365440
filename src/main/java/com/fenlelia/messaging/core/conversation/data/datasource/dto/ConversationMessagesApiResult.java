/*
 * Immutable Gson model of one page of conversation messages. It holds the conversation context,
 * the embedded message list, and a previousParams string.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto;

import com.oblera.domain.messaging.repositories.model.api.ConversationApiResult;

import com.google.gson.annotations.SerializedName;

public final class ConversationMessagesApiResult {

    @SerializedName("conversationContext")
    private final ConversationApiResult conversationApiResult;

    /**
     * The message list is read from the HAL-style _embedded key.
     */
    @SerializedName("_embedded")
    private final ConversationMessagesApiResultList messages;

    /**
     * Kept as the raw string the server sent; nothing here parses it.
     */
    @SerializedName("previousParams")
    private final String previousParams;

    public ConversationMessagesApiResult(
        ConversationApiResult conversationApiResult,
        ConversationMessagesApiResultList messages,
        String previousParams
    ) {
        this.conversationApiResult = conversationApiResult;
        this.messages = messages;
        this.previousParams = previousParams;
    }

    public final ConversationApiResult getConversationApiResult() {
        return conversationApiResult;
    }

    public final ConversationMessagesApiResultList getMessages() {
        return messages;
    }

    public final String getPreviousParams() {
        return previousParams;
    }
}
