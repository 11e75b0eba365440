/*
 * Immutable pair of an Executor and a CallbackDispatcher, both set once in the constructor and
 * exposed as public final fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final CallbackDispatcher callbackDispatcher;
    public final Executor executor;

    public ExecutorConfig(Executor executor, CallbackDispatcher callbackDispatcher) {
        this.executor = executor;
        this.callbackDispatcher = callbackDispatcher;
    }
}
