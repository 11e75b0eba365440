/*
 * Holds a singleton of itself and one shared ObjectHelper, both created when the class is
 * initialized.
 */
package unnamed;

public final class SharedInstances3 {
    public static final SharedInstances3 INSTANCE = new SharedInstances3();
    public static final ObjectHelper helper = new ObjectHelper();
}
