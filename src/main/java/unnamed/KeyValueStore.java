/*
 * Declares storage by string key, with put taking the value before the key.
 */
package unnamed;

public interface KeyValueStore {
    void put(Object value, String key);

    String lookup(String key);

    Object get(String key);
}
