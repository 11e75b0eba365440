package com.fenlelia.messaging.core.block.data.datasource;

import Sb.b_2;

public final class IsBlockedDto {
    /**
     * The value is read from and written to the "isBlockedUser" field of the serialized form,
     * whatever the Java name.
     */
    @b_2("isBlockedUser")
    private final boolean isBlockedUser;

    public IsBlockedDto(boolean isBlockedUser) {
        this.isBlockedUser = isBlockedUser;
    }

    public final boolean isBlockedUser() {
        return this.isBlockedUser;
    }
}
