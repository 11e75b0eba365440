/*
 * Runs each task either on the shared background executor (index 0) or directly on the calling
 * thread (any other index).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {

    public final int caseIndex;

    public DispatchingExecutor(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.caseIndex) {
            case 0:
                TaskExecutors.getInstance().delegate.backgroundExecutor.execute(runnable);
                break;
            default:
                // Runs synchronously, so any exception reaches the caller of execute.
                runnable.run();
                break;
        }
    }
}
