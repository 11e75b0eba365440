/*
 * Holds one shared IndexedLambda, created with argument 27, as DEFAULT.
 */
package unnamed;

public abstract class Defaults15 {
    public static final IndexedLambda DEFAULT = new IndexedLambda(27);
}
