/*
 * A runnable loader task that shares one static thread pool with all other tasks, and a
 * main-thread handler created on first use. Construction sets the status to PENDING, creates two
 * atomic flags, builds a background callable for this task, wraps it in a future, and creates a
 * latch with a count of 1. run hands the work to the worker delegate. postResult sends the result
 * to the main looper as message 1, paired with this task.
 */
package unnamed;

import android.os.Looper;

import androidx.loader.content.ModernAsyncTask$Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoaderTask implements Runnable {
    public static final ThreadPoolExecutor EXECUTOR;
    public static MainHandler mainHandler;
    public volatile ModernAsyncTask$Status status;
    public final TaskFuture future;
    public final CountDownLatch finishedLatch;
    public final AtomicBoolean taskInvoked;
    public final AtomicBoolean taskCancelled;
    public final BackgroundTask workerCallable;
    public final WorkerDelegate worker;

    static {
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(3);
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(10);
        // The pool keeps 5 core threads and lets extra idle threads expire after 1 second. With a
        // bounded queue of 10, threads beyond the core are added only once the queue is full. When
        // 128 threads are busy and the queue is full, ThreadPoolExecutor's default policy rejects
        // further tasks with RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, linkedBlockingQueue, priorityThreadFactory);
    }

    public LoaderTask(WorkerDelegate worker) {
        this.worker = worker;
        this.status = ModernAsyncTask$Status.PENDING;
        this.taskInvoked = new AtomicBoolean();
        this.taskCancelled = new AtomicBoolean();
        BackgroundTask backgroundTask = new BackgroundTask(this, 3);
        this.workerCallable = backgroundTask;
        this.future = new TaskFuture(this, backgroundTask);
        // A count of 1 means a single countDown releases every thread waiting on this latch.
        this.finishedLatch = new CountDownLatch(1);
    }

    public final void postResult(Object result) {
        MainHandler handler;
        // Locking on the class object ensures that only one shared main-looper handler is created,
        // even when several tasks post results at once.
        synchronized (LoaderTask.class) {
            handler = mainHandler;
            if (handler == null) {
                handler = new MainHandler(Looper.getMainLooper(), 1, false);
                mainHandler = handler;
            }
        }
        // Message code 1 carries a MessageArgs that pairs this task with its result, so the
        // main-thread handler can tell which task finished.
        handler.obtainMessage(1, new MessageArgs(this, result)).sendToTarget();
    }

    @Override
    public final void run() {
        this.worker.execute();
    }
}
