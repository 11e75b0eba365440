/*
 * Immutable pair of a string key and its string value; neither is checked for null.
 */
package unnamed;

public final class NameValuePair2 {
    public final String key;
    public final String value;

    public NameValuePair2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
