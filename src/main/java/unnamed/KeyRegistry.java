/*
 * Adds strings to the shared static set RegisteredKeys.entries. addEntry and addName behave the
 * same way, and a string already present is left as is.
 */
package unnamed;

import java.util.HashSet;

public abstract class KeyRegistry {
    public static final RegisteredKeys registry = new RegisteredKeys();

    public static void addEntry(String str) {
        // getClass only null-checks the registry instance. The set is reached statically.
        KeyRegistry.registry.getClass();
        HashSet set = RegisteredKeys.entries;
        if (set.contains(str)) {
            return;
        }
        set.add(str);
    }

    public static void addName(String str) {
        KeyRegistry.registry.getClass();
        HashSet set = RegisteredKeys.entries;
        if (set.contains(str)) {
            return;
        }
        set.add(str);
    }
}
