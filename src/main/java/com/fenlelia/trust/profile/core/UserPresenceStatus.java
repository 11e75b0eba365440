package com.fenlelia.trust.profile.core;

public enum UserPresenceStatus {
    /**
     * Wire names match the constant names, so renaming a constant keeps the serialized value.
     */
    @ev.WireName("ONLINE")
    ONLINE,

    @ev.WireName("OFFLINE")
    OFFLINE
}
