/*
 * Looks up the platform class libcore.io.Memory once when the class loads; MEMORY_CLASS is null if
 * loading fails, because every Throwable is swallowed.
 */
package unnamed;

public abstract class LibcoreMemoryClass {
    public static final Class MEMORY_CLASS;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
        }
        MEMORY_CLASS = cls;
    }
}
