/*
 * Request methods GET, POST and DELETE, with getEntries returning a list of them that is built
 * once when the class loads.
 */
package at.syrodor.models.search_assistant;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RequestType {
    GET,
    POST,
    DELETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
