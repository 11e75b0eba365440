/*
 * Holds one shared EntryStore, created with argument 3 when the class loads.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final EntryStore defaultInstance;

    static {
        defaultInstance = new EntryStore(3);
    }
}
