/*
 * Wraps a string key; the four constants below are the predefined keys, compared by reference
 * because the class defines no equals.
 */
package unnamed;

public final class StorageKey {
    public final String key;

    public StorageKey(String key) {
        this.key = key;
    }

    public static final StorageKey CONFIGURATION = new StorageKey("configuration");
    public static final StorageKey LAST_ACTIVITY_TIMESTAMP = new StorageKey("lastActivityTimestamp");
    public static final StorageKey SESSION_ID = new StorageKey("sessionId");
    public static final StorageKey DEVICE_ID = new StorageKey("deviceId");
}
