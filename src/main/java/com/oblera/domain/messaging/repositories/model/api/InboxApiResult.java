/*
 * Gson model for one inbox page: the embedded conversation list plus raw paging strings for the
 * previous and next pages.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

public class InboxApiResult {
    @SerializedName("_embedded")
    private final ConversationApiResultList conversationApiResultList;
    private final String previousParams;
    private final String nextParams;

    /**
     * Takes previousParams before nextParams, the reverse of the order in
     * ConversationMessagesApiResult's constructor.
     */
    public InboxApiResult(ConversationApiResultList conversationApiResultList, String previousParams, String nextParams) {
        this.conversationApiResultList = conversationApiResultList;
        this.previousParams = previousParams;
        this.nextParams = nextParams;
    }

    public ConversationApiResultList getConversationApiResultList() {
        return conversationApiResultList;
    }

    public String getNextParams() {
        return nextParams;
    }

    public String getPreviousParams() {
        return previousParams;
    }
}
