/*
 * Blocks the calling thread until a Task finishes or a short wait runs out, then turns the outcome
 * into a return or an exception. A single-thread executor, created once in the static block, runs
 * the completion listener that releases the wait.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskUtils {
    public static final ExecutorService BACKGROUND_EXECUTOR;

    static {
        AtomicLong executorThreadCount = new AtomicLong(1L);
        // One worker with an unbounded queue. Tasks rejected after shutdown are dropped silently.
        ExecutorService executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactoryImpl(executorThreadCount), new ThreadPoolExecutor.DiscardPolicy()));
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorTaskRunnable(executor, 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        BACKGROUND_EXECUTOR = executor;
    }

    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch cdl = new CountDownLatch(1);
        task.addOnCompleteListener(TaskUtils.BACKGROUND_EXECUTOR, new DispatchingCallback(cdl, 27));
        // Waits 3 s on the main thread and 4 s elsewhere. The result of await is ignored, and the
        // task's state decides what happens next.
        if(Looper.getMainLooper() == Looper.myLooper()) {
            cdl.await(3000L, TimeUnit.MILLISECONDS);
        }
        else {
            cdl.await(4000L, TimeUnit.MILLISECONDS);
        }

        if(task.isSuccessful()) {
            task.getResult();
            return;
        }

        if(task.canceled) {
            throw new CancellationException("Task is already canceled");
        }

        if(task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }

        // Reached only when the task is not successful, not canceled and not complete, meaning it
        // is still running after the wait.
        throw new TimeoutException();
    }
}
