/*
 * Keeps one process-wide RegistryHolder, created on first request by double-checked locking: the
 * volatile field is read without a lock, and only a null value leads into the synchronized block
 * that fills it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder {
    public static volatile RegistryHolder instance;

    public static final RegistryHolder emptyInstance;

    static {
        RegistryHolder holder = new RegistryHolder();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = holder;
    }

    public static RegistryHolder getInstance() {
        Class checkedClass = ClassCheck.checkedClass;
        RegistryHolder current = RegistryHolder.instance;
        if (current == null) {
            RegistryHolder emptyRegistry;
            synchronized (RegistryHolder.class) {
                emptyRegistry = RegistryHolder.instance;
                if (emptyRegistry == null) {
                    Class factoryClass = RegistryFactory.registryClass;
                    emptyRegistry = null;
                    if (factoryClass != null) {
                        try {
                            // The factory's static getEmptyRegistry is called by reflection; any
                            // exception, including a missing method, leaves the result null.
                            emptyRegistry = (RegistryHolder) factoryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {}
                    }
                    // falls back to the static empty instance when the factory is missing or fails
                    if (emptyRegistry == null) {
                        emptyRegistry = emptyInstance;
                    }
                    // Once stored, the instance is returned by the unlocked read on every later
                    // call.
                    RegistryHolder.instance = emptyRegistry;
                }
            }
            return emptyRegistry;
        }
        return current;
    }
}
