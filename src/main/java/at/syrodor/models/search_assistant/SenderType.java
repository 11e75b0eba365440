/*
 * Who sent a chat item, the user or the server; getValue returns a string equal to the constant's
 * name, and getEntries returns a list built once from values().
 */
package at.syrodor.models.search_assistant;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SenderType {
    USER("USER"),
    SERVER("SERVER");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SenderType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
