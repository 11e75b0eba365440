/*
 * Names the two ways a price can be shown, with or without VAT, and keeps a list of both
 * constants.
 */
package at.syrodor.models.aza;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PriceDisplayTypes {
    INCLUSIVE_VAT,
    EXCLUSIVE_VAT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
