/*
 * Provides exactly two shared objects, FIRST and SECOND, of a SharedBase subclass that adds
 * nothing else.
 */
package unnamed;

public final class SharedInstances6 extends SharedBase {
    public static final SharedInstances6 FIRST;
    public static final SharedInstances6 SECOND;

    static {
        FIRST = new SharedInstances6();
        SECOND = new SharedInstances6();
    }
}
