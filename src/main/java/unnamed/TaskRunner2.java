/*
 * Hands tasks from RunnerQueue objects to a thread pool. Queues with pending tasks wait in
 * readyQueues. takeNextTask takes the first due head task, moves its queue to executingQueues, and
 * otherwise waits on this object until the earliest head is due. endTask puts the queue back in
 * readyQueues if it still has future tasks. scheduleQueue and endTask either wake the waiting
 * thread with notify or submit executeRunnable again through startCoordinator. Because
 * takeNextTask and scheduleQueue call wait or notify, their callers must hold this object's
 * monitor; only newQueue locks for itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner2 {
    public static final TaskRunner2 INSTANCE;
    public static final Logger LOGGER;
    public final CompatWrapper backend;
    /**
     * True while a thread is parked in takeNextTask's wait. New work then wakes that thread
     * instead of submitting another pool run.
     */
    public boolean coordinatorWaiting;
    /**
     * Absolute System.nanoTime deadline of the current wait. New queue heads are compared against
     * it.
     */
    public long coordinatorWakeUpAt;
    /**
     * Incremented on each pool submission. The check in startCoordinator is strictly greater-than,
     * so with both counts at 0 the first call still submits.
     */
    public int executeCount;
    /**
     * Queues whose active task has been handed out; scheduleQueue never adds a queue with an
     * active task to readyQueues.
     */
    public final ArrayList executingQueues;
    public final ActionRunnable executeRunnable;
    public final Logger logger;
    public int maxExecuteCount;
    public int nextQueueId;
    /**
     * Queues with no active task and at least one future task. takeNextTask treats
     * futureTasks.get(0) of each queue as its next task.
     */
    public final ArrayList readyQueues;

    static {
        Logger logger = Logger.getLogger(TaskRunner2.class.getName());
        logger.getClass();
        LOGGER = logger;
        // Pool thread names are built from the library name followed by " TaskRunner".
        String str = StringHelpers.appendAll(new StringBuilder(), ListUtils.libraryName, " TaskRunner");
        NamedThreadFactory threadFactory = new NamedThreadFactory(str, true);
        CompatWrapper compatBackend = new CompatWrapper(threadFactory);

        INSTANCE = new TaskRunner2(compatBackend);
    }

    public TaskRunner2(CompatWrapper backend) {
        Logger logger = LOGGER;
        logger.getClass();
        this.backend = backend;
        this.logger = logger;
        // Queue ids start at 10000 and count upward; newQueue prefixes each id with "Q".
        this.nextQueueId = 10000;
        this.executingQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        // The same runnable object is submitted to the pool on every startCoordinator call.
        this.executeRunnable = new ActionRunnable(this, 4);
    }

    public final void endTask(TimedNamedItem task, long delayNanos, boolean afterCoordinator) {
        TimeZone timeZone = ListUtils.TIME_ZONE;
        RunnerQueue queue = task.owner;
        queue.getClass();
        // The task must be the active task of its owning queue; any other task reaches the "Check
        // failed." error.
        if (queue.activeTask == task) {
            boolean cancelActiveTask = queue.cancelActiveTask;
            queue.cancelActiveTask = false;
            queue.activeTask = null;
            this.executingQueues.remove(queue);
            // A delay of -1 means the task is not run again. Otherwise it is rescheduled only if
            // its run was not cancelled and the queue is not shut down. Both flags are cleared
            // first so the queue is idle again.
            if (delayNanos != -1 && !cancelActiveTask && !queue.shutdown) {
                queue.scheduleAndDecide(task, delayNanos, true);
            }
            if (!queue.futureTasks.isEmpty()) {
                this.readyQueues.add(queue);
                // When afterCoordinator is true, no new run is submitted, and the queue waits in
                // readyQueues for the next takeNextTask.
                if (!afterCoordinator) {
                    startCoordinator();
                    return;
                }
                return;
            }
            return;
        }
        ThrowHelper.throwIllegalState("Check failed.");
    }

    public final TimedNamedItem takeNextTask() {
        TimeZone timeZone = ListUtils.TIME_ZONE;
        while (true) {
            if (this.readyQueues.isEmpty()) {
                return null;
            }
            long now = System.nanoTime();
            Iterator internalPoller = this.readyQueues.iterator();

            // j keeps the smallest positive wait among the queue heads. A head whose lastTimestamp
            // is at or before now counts as due.
            long j = Long.MAX_VALUE;
            TimedNamedItem timeActionable = null;
            boolean multipleDuesSoon = false;
            while (true) {
                if (!internalPoller.hasNext()) {
                    break;
                }
                TimedNamedItem actionableTask = (TimedNamedItem) ((RunnerQueue) internalPoller.next()).futureTasks.get(0);
                // lastTimestamp is a nanoTime deadline. A head due at now + 5 ms gives waitNanos
                // 5,000,000, which lowers j instead of being taken.
                long waitNanos = Math.max(0L, actionableTask.lastTimestamp - now);
                if (waitNanos > 0) {
                    j = Math.min(waitNanos, j);
                } else if (timeActionable != null) {
                    multipleDuesSoon = true;
                    // Finding a second due head stops the scan early. The flag then starts another
                    // run so that head is not left waiting behind this one.
                    break;
                } else {
                    timeActionable = actionableTask;
                }
            }
            ArrayList executing = this.executingQueues;
            if (timeActionable != null) {
                TimeZone timeZone2 = ListUtils.TIME_ZONE;
                // -1 marks the task as no longer scheduled. Its queue moves from readyQueues to
                // executingQueues with this task active.
                timeActionable.lastTimestamp = -1L;
                RunnerQueue queue = timeActionable.owner;
                queue.getClass();
                queue.futureTasks.remove(timeActionable);
                this.readyQueues.remove(queue);
                queue.activeTask = timeActionable;
                executing.add(queue);
                // Another run is started if a second head was due, or if queues remain ready and
                // no thread is waiting to pick them up.
                if (multipleDuesSoon || (!this.coordinatorWaiting && !this.readyQueues.isEmpty())) {
                    startCoordinator();
                }
                return timeActionable;
            }
            if (this.coordinatorWaiting) {
                // Another thread already waits. It is woken only if this scan found a deadline
                // earlier than its wake-up time, so it can rescan; this thread returns without a
                // task.
                if (j < this.coordinatorWakeUpAt - now) {
                    notify();
                }
                return null;
            }
            this.coordinatorWaiting = true;
            this.coordinatorWakeUpAt = now + j;
            try {
                TimeZone timeZone3 = ListUtils.TIME_ZONE;
                if (j > 0) {
                    // Splits j for Object.wait(long, int): j = 2,500,000 gives ms = 2 and nanos =
                    // 500,000. The wait releases the monitor, so scheduleQueue can run in the
                    // meantime.
                    long ms = j / 1000000;
                    long nanos = j - ((long) 1000000 * ms);
                    if (ms > 0 || j > 0) {
                        wait(ms, (int) nanos);
                    }
                }
            } catch (InterruptedException e) {
                TimeZone timeZone4 = ListUtils.TIME_ZONE;
                // On interrupt, every executing and ready queue is cancelled, and ready queues
                // left with no future tasks are dropped. Iterating from the end keeps indices
                // valid while entries are removed by index.
                for (int i = executing.size() - 1; -1 < i; i--) {
                    ((RunnerQueue) executing.get(i)).cancelAllAndDecide();
                }
                for (int i2 = this.readyQueues.size() - 1; -1 < i2; i2--) {
                    RunnerQueue queue2 = (RunnerQueue) this.readyQueues.get(i2);
                    queue2.cancelAllAndDecide();
                    if (queue2.futureTasks.isEmpty()) {
                        this.readyQueues.remove(i2);
                    }
                }
            } finally {
                // Cleared on every exit from the wait. The outer loop then rescans the queues from
                // the start.
                this.coordinatorWaiting = false;
            }
        }
    }

    public final void scheduleQueue(RunnerQueue queue) {
        queue.getClass();
        TimeZone timeZone = ListUtils.TIME_ZONE;
        // Only an idle queue changes membership. It is added once, since the contains check
        // prevents duplicates, when it has future tasks, and removed when it has none. A queue
        // with an active task is left for endTask.
        if (queue.activeTask == null) {
            if (!queue.futureTasks.isEmpty()) {
                byte[] bArr = UtilConstants.EMPTY_BYTE_ARRAY;
                if (!this.readyQueues.contains(queue)) {
                    this.readyQueues.add(queue);
                }
            } else {
                this.readyQueues.remove(queue);
            }
        }
        // In both branches the queues get re-examined: a waiting thread is woken, or else a new
        // run is submitted.
        if (this.coordinatorWaiting) {
            notify();
        } else {
            startCoordinator();
        }
    }

    public final RunnerQueue newQueue() {
        int id;
        // Incrementing under this object's lock keeps ids unique even when callers do not hold the
        // monitor.
        synchronized (this) {
            id = this.nextQueueId;
            this.nextQueueId = id + 1;
        }
        return new RunnerQueue(this, StringHelpers.withPrefix(id, "Q"));
    }

    public final void startCoordinator() {
        TimeZone timeZone = ListUtils.TIME_ZONE;
        // Example: with maxExecuteCount 0, the first call submits and raises executeCount to 1.
        // Later calls return without submitting while the count stays above the maximum.
        if (this.executeCount > this.maxExecuteCount) {
            return;
        }
        this.executeCount++;
        ((ThreadPoolExecutor) this.backend.delegate).execute(this.executeRunnable);
    }
}
