/*
 * Defines NO_FLAGS as zero; loading the class also calls SharedInstances2.workTag with a fixed
 * tag.
 */
package unnamed;

public abstract class WorkerFactoryConstants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        SharedInstances2.workTag("DelegatingWkrFctry");
    }
}
