/*
 * Immutable pair of two strings with no equals or hashCode of its own, so instances compare by
 * identity.
 */
package unnamed;

public final class NamedPair {
    public final String key;
    public final String value;

    public NamedPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
