/*
 * Holds a zero DEFAULT_VALUE constant and calls SharedInstances2.workTag once, when the class
 * loads.
 */
package unnamed;

public abstract class Defaults13 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        SharedInstances2.workTag("");
    }
}
