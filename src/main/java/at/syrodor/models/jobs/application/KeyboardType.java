/*
 * Names two keyboard kinds, each paired with a lowercase string value.
 */
package at.syrodor.models.jobs.application;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KeyboardType {
    TEXT("text"), NUMBER("number");
    /**
     * Built once at class load from values(), so getEntries returns the same list in declaration
     * order.
     */
    private static final EnumEntries<KeyboardType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private KeyboardType(String value) {
        this.value = value;
    }

    public static EnumEntries<KeyboardType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
