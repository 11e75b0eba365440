/*
 * Carries the five values sent when asking for an integration auth token. Gson's SerializedName
 * annotations fix each JSON key, so renaming a field keeps the same key. Each field is final and
 * set once, either by the constructor or by create, which only forwards to it. No value is
 * checked, so nulls pass straight through to the request.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.google.gson.annotations.SerializedName;

public class GetIntegrationAuthTokenRequest {
    @SerializedName("userId")
    public final String userId;
    @SerializedName("itemId")
    public final String itemId;
    @SerializedName("itemType")
    public final String itemType;
    @SerializedName("partnerId")
    public final String partnerId;
    @SerializedName("integrationName")
    public final String integrationName;


    public GetIntegrationAuthTokenRequest(String userId, String itemId, String itemType, String partnerId, String integrationName) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
        this.partnerId = partnerId;
        this.integrationName = integrationName;
    }

    public String getIntegrationName() {
        return integrationName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getUserId() {
        return userId;
    }

    public static GetIntegrationAuthTokenRequest create(String userId, String itemId, String itemType, String partnerId, String integrationName) {
        return new GetIntegrationAuthTokenRequest(userId, itemId, itemType, partnerId, integrationName);
    }
}
