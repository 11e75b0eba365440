/*
 * An Executor whose behaviour is chosen by kind. The static instances use kinds 1, 3 and 4, and
 * getInstance lazily creates one of kind 0. Kinds 0, 1, 3, 4 and any unlisted value run the task
 * on the calling thread before execute returns. Kind 2 posts it instead.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed executor.
     */
    public static volatile SimpleExecutor instance;
    public static final SimpleExecutor DIRECT;
    public static final SimpleExecutor IMMEDIATE;
    public static final SimpleExecutor SYNCHRONOUS;
    public final int kind;

    static {
        DIRECT = new SimpleExecutor(1);
        IMMEDIATE = new SimpleExecutor(3);
        SYNCHRONOUS = new SimpleExecutor(4);
    }

    public SimpleExecutor(int kind) {
        super();
        this.kind = kind;
    }

    public static SimpleExecutor getInstance() {
        if(SimpleExecutor.instance != null) {
            return SimpleExecutor.instance;
        }

        Class lockClass = SimpleExecutor.class;
        synchronized(lockClass) {
            // Checked again under the class lock, so callers that race on first use create only
            // one instance.
            if(SimpleExecutor.instance == null) {
                SimpleExecutor.instance = new SimpleExecutor(0);
            }
        }

        return SimpleExecutor.instance;
    }

    @Override  // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch(this.kind) {
            case 0: {
                runnable.run();
                return;
            }
            case 1: {
                runnable.run();
                return;
            }
            case 2: {
                // Kind 2 posts to the main thread instead of running inline
                new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
                return;
            }
            case 3: {
                runnable.run();
                return;
            }
            case 4: {
                runnable.run();
                return;
            }
        }

        // Reached only for kinds outside 0 to 4, for example 7, which also run inline.
        runnable.run();
    }
}
