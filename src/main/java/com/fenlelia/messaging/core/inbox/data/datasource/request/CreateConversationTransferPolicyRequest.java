/*
 * Request body holding one boolean, which Gson writes under the JSON key asyncInsert rather than
 * the field name.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request;

import com.google.gson.annotations.SerializedName;

public final class CreateConversationTransferPolicyRequest {

    @SerializedName("asyncInsert")
    private final boolean isAsyncInsert;

    public CreateConversationTransferPolicyRequest(boolean isAsyncInsert) {
        this.isAsyncInsert = isAsyncInsert;
    }

    public final boolean isAsyncInsert() {
        return this.isAsyncInsert;
    }
}
