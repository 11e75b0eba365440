/*
 * A worker thread that drains a queue of ScheduledTask objects for a WorkScheduler. It first takes
 * a permit from the scheduler, then runs queued tasks until the queue stays empty. When idle it
 * waits up to 30 seconds on its own lock, then re-checks under the scheduler's threadLock and
 * exits if there is still nothing to do. release returns the permit, wakes threads waiting on
 * threadLock and clears the scheduler slot that points to this thread. The released flag makes
 * repeated calls harmless.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread {
    public final Object lock;
    public final BlockingQueue queue;
    /**
     * Read and written only while holding scheduler.threadLock.
     */
    public boolean released;
    public final WorkScheduler scheduler;

    public SchedulerWorkerThread(WorkScheduler scheduler, String name, BlockingQueue queue) {
        super();
        this.released = false;
        this.scheduler = scheduler;
        Checks.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    public final void release() {
        synchronized(this.scheduler.threadLock) {
            if(this.released) {
                return;
            }
            this.scheduler.threadPermits.release();
            this.scheduler.threadLock.notifyAll();
            // The thread clears whichever of the scheduler's two slots holds it. If neither does,
            // it only logs, but it still returns the permit.
            if(this == this.scheduler.workerThread) {
                this.scheduler.workerThread = null;
            }
            else if(this == this.scheduler.networkThread) {
                this.scheduler.networkThread = null;
            }
            else {
                this.scheduler.getMonitor().errors.logMessage("Current scheduler thread is neither worker nor network");
            }

            // Set last, so the return at the top turns the second call (from the finally block
            // after a normal exit) into a no-op.
            this.released = true;
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Interruption does not end the wait for a permit. It is logged and the acquire is
        // retried, so no task runs without a permit.
        while(!acquired) {
            try {
                this.scheduler.threadPermits.acquire();
                acquired = true;
            }
            catch(InterruptedException e) {
                this.scheduler.getMonitor().warnings.logWithCause(e, String.valueOf(this.getName()) + " was interrupted");
            }
        }

        try {
            // The priority is captured once, before any task lowers it. This lets tasks marked
            // keepsPriority be restored to the thread's original priority.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while(true) {
                ScheduledTask task = (ScheduledTask) this.queue.poll();
                if(task != null) {
                    // Tasks not flagged to keep the current priority run in the background
                    if(task.keepsPriority) {
                        android.os.Process.setThreadPriority(threadPriority);
                    }
                    else {
                        android.os.Process.setThreadPriority(10);
                    }

                    task.run();
                    // Loops straight back to poll, so a backlog drains without any waiting.
                    continue;
                }

                Object lock = this.lock;
                synchronized(lock) {
                    // The queue is checked again inside the lock before waiting. The wait ends on
                    // a notify of this lock, on interruption, or after 30000 ms, and then the loop
                    // continues to the exit check.
                    if(this.queue.peek() == null) {
                        this.scheduler.getClass();
                        try {
                            lock.wait(30000L);
                        }
                        catch(InterruptedException e) {
                            this.scheduler.getMonitor().warnings.logWithCause(e, String.valueOf(this.getName()) + " was interrupted");
                        }
                    }
                }

                Object schedulerLock = this.scheduler.threadLock;
                // The final emptiness check and release happen under the same threadLock that
                // release uses. This makes deciding to exit and clearing the scheduler slot one
                // step with respect to other holders of that lock.
                synchronized(schedulerLock) {
                    if(this.queue.peek() == null) {
                        this.release();
                        return;
                    }
                }
            }
        }
        finally {
            // Also runs when a task throws, so the permit and the scheduler slot are always given
            // back.
            this.release();
        }
    }
}
