/*
 * Mutable holder pairing two SearchResult2 values; both fields start null and are set directly.
 */
package unnamed;

public final class ResultPair {
    public SearchResult2 first;
    public SearchResult2 second;
}
