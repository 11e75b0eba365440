/*
 * Tracks work wrappers by work spec id in a foreground map and an enqueued map, along with
 * dependencies, cancelled ids, execution listeners and an optional wake lock. getWork and
 * removeWork search the foreground map first and the enqueued map second. When removing an entry
 * empties the foreground map, ACTION_STOP_FOREGROUND is sent to SystemForegroundService and the
 * wake lock is released. The lock covers listener registration and that foreground check;
 * removeWork changes the maps before it takes the lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class WorkProcessor {
    public final Context context;
    public final WorkContinuation workLauncher;
    public final ThreadingDispatchers taskExecutor;
    public final WorkDatabase workDatabase;
    public final HashMap enqueuedWorkMap;
    public final HashMap foregroundWorkMap;
    public final HashSet cancelledIds;
    public final ArrayList executionListeners;
    /**
     * Null when no wake lock is held; removeWork releases it and sets it back to null once the
     * foreground map is empty.
     */
    public PowerManager.WakeLock wakeLock;
    public final Object lock;
    public final HashMap dependencyMap;

    static {
        SharedInstances.workTag("Processor");
    }

    public WorkProcessor(Context context, WorkContinuation workLauncher, ThreadingDispatchers taskExecutor, WorkDatabase workDatabase) {
        this.context = context;
        this.workLauncher = workLauncher;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorkMap = new HashMap();
        this.foregroundWorkMap = new HashMap();
        this.cancelledIds = new HashSet();
        this.executionListeners = new ArrayList();
        this.wakeLock = null;
        this.lock = new Object();
        this.dependencyMap = new HashMap();
    }

    /**
     * A non-null worker gets a WorkerStoppedException with the given reason through worker.k_2.t,
     * and the call returns true; stopWork(null, 1) returns false.
     */
    public static boolean stopWork(androidx.work.impl.d worker, int reason) {
        if (worker != null) {
            worker.k_2.t(new WorkerStoppedException(reason));
            SharedInstances.get().getClass();
            return true;
        }
        SharedInstances.get().getClass();
        return false;
    }

    public final void addExecutionListener(ListenerRegistry listener) {
        synchronized (this.lock) {
            this.executionListeners.add(listener);
        }
    }

    public final androidx.work.impl.d removeWork(String workSpecId) {
        // Removed reflects only the foreground map, so taking an id out of the enqueued map never
        // starts the stop-foreground step.
        androidx.work.impl.d workerWrapper = (androidx.work.impl.d) this.foregroundWorkMap.remove(workSpecId);
        boolean removed = workerWrapper != null;
        if (!removed) {
            workerWrapper = (androidx.work.impl.d) this.enqueuedWorkMap.remove(workSpecId);
        }
        // The dependency entry is removed in every case, even when the id is in neither map.
        this.dependencyMap.remove(workSpecId);
        if (removed) {
            synchronized (this.lock) {
                if (this.foregroundWorkMap.isEmpty()) {
                    Context context = this.context;
                    String action = "ACTION_STOP_FOREGROUND";
                    int i = ForegroundDispatcher.marker;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction(action);
                    try {
                        // A failure to start the service is caught, so the wake lock is still
                        // released afterwards.
                        this.context.startService(intent);
                    } catch (Throwable e) {
                        SharedInstances.get().getClass();
                    }
                    PowerManager.WakeLock wakeLock = this.wakeLock;
                    if (wakeLock != null) {
                        wakeLock.release();
                        this.wakeLock = null;
                    }
                }
            }
        }
        return workerWrapper;
    }

    /**
     * A wrapper in the foreground map takes precedence over one with the same id in the enqueued
     * map.
     */
    public final androidx.work.impl.d getWork(String workSpecId) {
        androidx.work.impl.d workerWrapper = (androidx.work.impl.d) this.foregroundWorkMap.get(workSpecId);
        if (workerWrapper == null) {
            workerWrapper = (androidx.work.impl.d) this.enqueuedWorkMap.get(workSpecId);
        }
        return workerWrapper;
    }

    public final void runOnTaskExecutor(WorkSpec workSpec) {
        // Wraps this processor and the work spec in a DispatchTask and runs it on the task
        // executor's executor instead of the calling thread.
        this.taskExecutor.executor.execute(new DispatchTask(23, this, workSpec));
    }
}
