/*
 * Defines online and offline presence states, each annotated with its wire name.
 */
package at.syrodor.models.trust;

import ev.WireName;

import kotlin.enums.EnumEntriesKt;

import lz.EnumEntries;

public enum UserPresenceStatus {
    @WireName("ONLINE")
    ONLINE,
    @WireName("OFFLINE")
    OFFLINE;

    /**
     * Built once from values(), then shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
