/*
 * Wraps a HashMap in which setting a null value deletes the key instead of storing it.
 */
package unnamed;

import java.util.HashMap;

public final class KeyValueStore2 {
    public static final ValueFactory defaultFactory = new ValueFactory(1);
    public final HashMap values;

    public KeyValueStore2(int mode) {
        switch (mode) {
            case 1:
                values = new HashMap<>();
                return;
            case 2:
                // Mode 2 starts the map with capacity 3; every other mode uses the default
                // capacity.
                values = new HashMap<>(3);
                return;
            default:
                values = new HashMap<>();
                return;
        }
    }

    public void setEntry(Key key, Object value) {
        // A null value means remove, so setEntry never puts a null value into the map.
        if (value == null) {
            values.remove(key);
        } else values.put(key, value);
    }
}
