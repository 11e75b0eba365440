/*
 * Gson model for one page of a conversation's messages. It holds the conversation itself under
 * conversationContext, the messages under the HAL-style _embedded key, and two paging strings for
 * reaching the neighbouring pages. Values come from Gson or the constructor and are only read
 * through getters.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

public class ConversationMessagesApiResult {
    @SerializedName("conversationContext")
    private final ConversationApiResult conversationApiResult;
    /**
     * The JSON key _embedded maps to this field, which getMessages returns under a different name.
     */
    @SerializedName("_embedded")
    private final ConversationMessagesApiResultList conversationMessagesApiResultList;
    /**
     * Both paging values are kept as raw strings and never parsed here; each stays null if the
     * response omits its key.
     */
    @SerializedName("nextParams")
    private final String nextParams;
    @SerializedName("previousParams")
    private final String previousParams;

    public ConversationMessagesApiResult(ConversationApiResult conversationApiResult,
                                         ConversationMessagesApiResultList conversationMessagesApiResultList,
                                         String nextParams,
                                         String previousParams) {
        this.conversationApiResult = conversationApiResult;
        this.conversationMessagesApiResultList = conversationMessagesApiResultList;
        this.nextParams = nextParams;
        this.previousParams = previousParams;
    }

    public ConversationApiResult getConversationApiResult() {
        return conversationApiResult;
    }

    public ConversationMessagesApiResultList getMessages() {
        return conversationMessagesApiResultList;
    }

    public String getNextParams() {
        return nextParams;
    }

    public String getPreviousParams() {
        return previousParams;
    }
}
