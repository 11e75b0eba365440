package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor handed out together with the kind of work it runs.
 */
public final class ExecutorHolder {
    public final Executor executor;
    public final int kind;

    public ExecutorHolder(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
