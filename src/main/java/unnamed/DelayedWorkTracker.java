/*
 * Keeps a work scheduler, a worker store and a map of tracked works that starts empty for each
 * instance; class loading sets a zero default and builds a log tag.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The tag is built here but its result is not kept.
        LogTags.workTag("DelayedWorkTracker");
    }

    public final HashMap trackedWorks;

    public final WorkScheduler workScheduler;
    public final SynchronousResult workerStore;

    public DelayedWorkTracker(WorkScheduler workScheduler, SynchronousResult workerStore, Dispatcher runnableScheduler) {
        this.workScheduler = workScheduler;
        this.workerStore = workerStore;
        this.trackedWorks = new HashMap();
    }
}
