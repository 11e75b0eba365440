/*
 * Four constants, each paired with a fixed label string that getValue returns; most labels differ
 * from the constant's name.
 */
package at.syrodor.advertising;

public enum MatcherPageType {
    AD_DETAIL("Anzeige"),
    SEARCH_LIST("Trefferliste"),
    FEED("UserFeed"),
    EMPTY("");

    private final String value;

    private MatcherPageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
