/*
 * Holds the processor, task executor and the result of workDatabase.E() as workSpecDao; the class
 * initializer calls SharedInstances2.workTag with "WMFgUpdater" and discards the result.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater implements ForegroundInfoUpdater {

    static {
        SharedInstances2.workTag("WMFgUpdater");
    }

    public final WorkProcessor foregroundProcessor;

    public final ThreadingDispatchers taskExecutor;
    public final WorkSpecDao workSpecDao;

    public ForegroundUpdater(
            WorkDatabase workDatabase,
            WorkProcessor processor,
            ThreadingDispatchers taskExecutor) {
        this.foregroundProcessor = processor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.E();
    }
}
