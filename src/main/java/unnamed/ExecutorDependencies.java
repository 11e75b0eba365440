/*
 * Bundles an executor, a task delegate, an entry store and two DatabaseProvider instances into one
 * immutable holder, plus a class-wide logger.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorDependencies {
    public static final Logger LOGGER;
    public final Executor executor;
    public final TaskDelegate delegate;
    public final EntryStore entryStore;
    public final DatabaseProvider ioDispatcher;
    public final DatabaseProvider computeDispatcher;

    static {
        // The logger takes TaskExecutor's class name, not this class's, so its messages appear
        // under that name.
        LOGGER = Logger.getLogger(TaskExecutor.class.getName());
    }

    public ExecutorDependencies(Executor executor, TaskDelegate taskDelegate, EntryStore entryStore, DatabaseProvider databaseProvider, DatabaseProvider databaseProvider2) {
        this.executor = executor;
        this.delegate = taskDelegate;
        this.entryStore = entryStore;
        // The fourth argument becomes ioDispatcher and the fifth computeDispatcher; both have the
        // same type, so swapping them still compiles.
        this.ioDispatcher = databaseProvider;
        this.computeDispatcher = databaseProvider2;
    }
}
