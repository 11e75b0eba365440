/*
 * Executor that routes each task by the kind fixed at construction. Kind 0 hands the task to a
 * thread pool. Kind 2 wraps it in a RunnableWrapper and passes it to another executor. Kind 3
 * posts it to a ThreadingDispatchers main handler. Kind 1 and every kind outside 0 to 3 post it
 * through a LooperHandler. getDefault lazily creates one shared kind-0 instance backed by a
 * two-thread pool.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadRunnable implements Executor
{
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees the fully built
     * instance.
     */
    public static volatile MainThreadRunnable defaultExecutor;
    public final int kind;
    /**
     * execute casts this by kind, so the two must agree: a pool for 0, an Executor for 2, a
     * ThreadingDispatchers for 3 and a LooperHandler otherwise.
     */
    public final Object delegate;
    
    public MainThreadRunnable(final int kind) {
        this.kind = kind;
        // Kind 4 posts to the main looper, and every other kind given here gets a pool of two
        // threads, so this constructor suits kinds 0 and 4.
        switch (kind) {
            case 4: {
                this.delegate = new LooperHandler(Looper.getMainLooper(), 3);
                break;
            }
            default: {
                this.delegate = Executors.newFixedThreadPool(2, new ExecutorThreadFactory(2));
                break;
            }
        }
    }
    
    /**
     * Kind 1 posts tasks to the given looper instead of the main one.
     */
    public MainThreadRunnable(final Looper looper) {
        this.kind = 1;
        this.delegate = new LooperHandler(looper, 5);
    }
    
    public MainThreadRunnable(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    public static Executor getDefault() {
        // Fast path without locking once the instance exists.
        if (MainThreadRunnable.defaultExecutor != null) {
            return MainThreadRunnable.defaultExecutor;
        }
        synchronized (MainThreadRunnable.class) {
            // Checked again under the lock so that two racing first callers create only one
            // instance.
            if (MainThreadRunnable.defaultExecutor == null) {
                MainThreadRunnable.defaultExecutor = new MainThreadRunnable(0);
            }
        }
        return MainThreadRunnable.defaultExecutor;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        final int kind = this.kind;
        final Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                ((ExecutorService)delegate).execute(runnable);
                break;
            }
            case 1: {
                ((LooperHandler)delegate).post(runnable);
                break;
            }
            case 2: {
                ((Executor)delegate).execute(new RunnableWrapper(1, runnable));
                break;
            }
            case 3: {
                ((ThreadingDispatchers)delegate).mainHandler.post(runnable);
                break;
            }
            default: {
                ((LooperHandler)delegate).post(runnable);
                break;
            }
        }
    }
}
