/*
 * SaveAdModelState with a key and a value; the key must be non-null, and the value is not checked.
 */
package unnamed;

public final class SaveAdRequest extends SaveAdModelState {
    public final String key;
    public final String value;

    public SaveAdRequest(String key, String value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }
}
