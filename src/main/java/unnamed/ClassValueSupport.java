/*
 * Decides once, when the class loads, whether java.lang.ClassValue can be loaded; any Throwable
 * from the lookup counts as unavailable.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean hasClassValue;

    static {
        boolean z;
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable ignored) {
            z = false;
        }
        hasClassValue = z;
    }

}
