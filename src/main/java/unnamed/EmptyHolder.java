/*
 * Holds one shared Entry, created with argument 0 when the class loads.
 */
package unnamed;

public abstract class EmptyHolder {
    public static final Entry empty = new Entry(0);
}
