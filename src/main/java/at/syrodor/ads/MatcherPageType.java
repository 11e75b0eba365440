/*
 * Pairs each page kind with a German label string; EMPTY's label is empty.
 */
package at.syrodor.ads;

public enum MatcherPageType {
    AD_DETAIL("Anzeige"), SEARCH_LIST("Trefferliste"), EMPTY("");

    public final String value;

    MatcherPageType(String type) {
        this.value = type;
    }

    public final String getValue() {
        return value;
    }
}
