/*
 * Two static executors shared across callers, built with 4 and 5 (CORE_POOL_SIZE plus one) as
 * constructor arguments.
 */
package unnamed;

public abstract class SharedPools {

    private static final int CORE_POOL_SIZE = 4;

    public static final TaskExecutor2 smallPool = new TaskExecutor2(CORE_POOL_SIZE);
    public static final SimpleExecutor largePool = new SimpleExecutor(CORE_POOL_SIZE + 1);
}
