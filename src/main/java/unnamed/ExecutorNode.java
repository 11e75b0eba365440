/*
 * Pairs a Runnable with the Executor meant to run it; nodes can be chained through next.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorNode {
    /**
     * A single shared node with a null runnable and a null executor, separate from any real entry.
     */
    public static final ExecutorNode EMPTY = new ExecutorNode();
    public final Executor executor;
    /**
     * next is the only mutable field, so chains are built by setting it after construction.
     */
    public ExecutorNode next;
    public final Runnable runnable;

    public ExecutorNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public ExecutorNode() {
        this.runnable = null;
        this.executor = null;
    }
}
