/*
 * Two shared zero-length int arrays for callers that need an empty int[].
 */
package unnamed;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final int[] NO_INTS = new int[0];
}
