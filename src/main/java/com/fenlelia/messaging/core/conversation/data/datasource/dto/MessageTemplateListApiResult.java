/*
 * Gson wrapper for a list of message templates.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MessageTemplateListApiResult {

    /**
     * The JSON array is named followups but is exposed here as results.
     */
    @SerializedName("followups")
    private final List<MessageTemplateApiResult> results;

    public MessageTemplateListApiResult(List<MessageTemplateApiResult> results) {
        this.results = results;
    }

    public final List<MessageTemplateApiResult> getResults() {
        return results;
    }
}
