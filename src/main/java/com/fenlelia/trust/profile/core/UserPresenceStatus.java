/*
 * Gson reads and writes these two presence states as their own uppercase names.
 */
package com.fenlelia.trust.profile.core;

import com.google.gson.annotations.SerializedName;

public enum UserPresenceStatus {
    @SerializedName("ONLINE")
    ONLINE,

    @SerializedName("OFFLINE")
    OFFLINE
}
