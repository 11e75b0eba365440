/*
 * Abstract pair whose subclasses supply a string key and a string value.
 */
package unnamed;

public abstract class KeyValuePair2 {
    public abstract String getKey();

    public abstract String getValue();
}
