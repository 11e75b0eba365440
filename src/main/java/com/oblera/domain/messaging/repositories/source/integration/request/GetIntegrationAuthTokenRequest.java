/*
 * Immutable Gson request body for the integration auth endpoint. It carries the user, the item id
 * and type, the partner and the integration name. It can be built through the public constructor
 * or through create, which takes the same arguments in the same order.
 */
package com.oblera.domain.messaging.repositories.source.integration.request;

import com.google.gson.annotations.SerializedName;

public class GetIntegrationAuthTokenRequest {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("itemId")
    private final String itemId;
    @SerializedName("itemType")
    private final String itemType;
    @SerializedName("partnerId")
    private final String partnerId;
    @SerializedName("integrationName")
    private final String integrationName;

    /**
     * All five arguments are Strings, so swapping two of them compiles silently. Pass them as
     * user, item id, item type, partner, integration name.
     */
    public GetIntegrationAuthTokenRequest(final String userId,
                                          final String itemId,
                                          final String itemType,
                                          final String partnerId, final String integrationName) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
        this.partnerId = partnerId;
        this.integrationName = integrationName;
    }

    public static GetIntegrationAuthTokenRequest create(final String userId,
                                                        final String itemId,
                                                        final String itemType,
                                                        final String partnerId,
                                                        final String integrationName) {
        return new GetIntegrationAuthTokenRequest(userId, itemId, itemType, partnerId, integrationName);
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
}
