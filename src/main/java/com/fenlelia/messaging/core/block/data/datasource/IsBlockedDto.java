/*
 * Holds one boolean flag, which Gson reads and writes under the JSON key isBlockedUser through
 * SerializedName.
 */
package com.fenlelia.messaging.core.block.data.datasource;

import com.google.gson.annotations.SerializedName;

public final class IsBlockedDto {
    @SerializedName("isBlockedUser")
    private final boolean isBlockedUser;

    public IsBlockedDto(boolean isBlockedUser) {
        this.isBlockedUser = isBlockedUser;
    }

    public final boolean isBlockedUser() {
        return this.isBlockedUser;
    }
}
