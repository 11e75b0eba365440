/*
 * Gson model for the conversation list nested inside a paged inbox response.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConversationApiResultList {
    /**
     * Initialised to an empty list, so the getter returns an empty list rather than null when the
     * JSON has no conversations key.
     */
    @SerializedName("conversations")
    private final List<ConversationApiResult> conversationApiResults = new ArrayList<>();

    public List<ConversationApiResult> getConversationApiResults() {
        return conversationApiResults;
    }
}
