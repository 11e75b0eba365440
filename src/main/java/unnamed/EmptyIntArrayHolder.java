/*
 * Holds one shared zero-length int array that callers can reuse.
 */
package unnamed;

public abstract class EmptyIntArrayHolder {
    public static final int[] EMPTY;

    static {
        new IntSet(0);
        EMPTY = new int[0];
    }
}
