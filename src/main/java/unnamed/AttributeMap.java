/*
 * Stores string attributes under a lock, trimming keys and values and cutting both to maxKeyLength
 * with truncate. putAttribute sets one pair and returns whether it wrote, and putAttributes copies
 * a whole map. Both skip new keys once 64 are held and store a null value as an empty string.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AttributeMap {
    public final int maxKeyLength;
    public final HashMap attributes = new HashMap();

    public AttributeMap(int maxKeyLength) {
        this.maxKeyLength = maxKeyLength;
    }

    /**
     * Null passes through unchanged; otherwise the value is trimmed and then cut to maxLength, so
     * with maxLength 5 the input "  abcdefg " becomes "abcde".
     */
    public static String truncate(int maxLength, String value) {
        return value == null ? value : value.trim().length() > maxLength ? value.trim().substring(0, maxLength) : value.trim();
    }

    // At most 64 distinct keys are kept; existing keys can still be updated.
    public final synchronized boolean putAttribute(String key, String value) {
        String trimmedKey = truncate(this.maxKeyLength, key);
        if (this.attributes.size() < 64 || this.attributes.containsKey(trimmedKey)) {
            String trimmedValue = truncate(this.maxKeyLength, value);
            String current = (String) this.attributes.get(trimmedKey);
            // The comparison uses the trimmed value, so storing a value that differs only in outer
            // whitespace returns false and leaves the map alone.
            boolean unchanged = current == null ? trimmedValue == null : current.equals(trimmedValue);
            if (!unchanged) {
                this.attributes.put(trimmedKey, value == null ? "" : trimmedValue);
            }
            return !unchanged;
        }
        return false;
    }

    /**
     * Entries are applied in the map's iteration order, so entries handled before a null key stay
     * stored when the exception is thrown; no change result is reported.
     */
    public final synchronized void putAttributes(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String trimmedKey = truncate(this.maxKeyLength, key);
            if (this.attributes.size() >= 64 && !this.attributes.containsKey(trimmedKey)) {
                continue;
            }
            String value = (String) entry.getValue();
            this.attributes.put(trimmedKey, value == null ? "" : truncate(this.maxKeyLength, value));
        }
    }
}
