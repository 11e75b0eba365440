/*
 * A Gson data object for a blocked-user check. SerializedName fixes the JSON key of each field, so
 * renaming the Java fields leaves the wire format unchanged.
 */
package com.fenlelia.messaging.core.block.data.datasource.dto;

import com.google.gson.annotations.SerializedName;

public class IsBlockedApiResult {
    @SerializedName("isBlockedUser")
    private final boolean isBlockedUser;
    @SerializedName("blockedUserId")
    private final String blockedUserId;
    @SerializedName("userId")
    private final String userId;

    /**
     * The parameters put userId before blockedUserId, unlike the field order, so positional
     * callers must follow this order.
     */
    public IsBlockedApiResult(boolean isBlockedUser, String userId, String blockedUserId) {
        this.isBlockedUser = isBlockedUser;
        this.blockedUserId = blockedUserId;
        this.userId = userId;
    }

    public String getBlockedUserId() {
        return this.blockedUserId;
    }

    public boolean getIsBlockedUser() {
        return this.isBlockedUser;
    }

    public String getUserId() {
        return this.userId;
    }
}
