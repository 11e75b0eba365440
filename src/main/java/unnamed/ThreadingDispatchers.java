/*
 * Builds a main-thread Handler, a serial wrapper around the supplied executor, a coroutine
 * dispatcher over that wrapper and a scope running on that dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadingDispatchers implements CoroutineScopeOwner {
    public final CoroutineDispatcher dispatcher;
    public final Handler mainHandler;
    public final TaskExecutor2 mainThreadRunnable;
    public final SerialExecutor executorDispatcher;
    public final AppScope scope;

    public ThreadingDispatchers(Executor executor) {
        // Bound to the main looper whichever thread constructs this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadRunnable = new TaskExecutor2(this, 3);
        this.executorDispatcher = new SerialExecutor(executor);
        // The dispatcher wraps the same SerialExecutor stored above, so coroutines on it go
        // through that wrapper.
        this.dispatcher = FocusUtils.toDispatcher(this.executorDispatcher);
        FocusUtils.toDispatcher(new SerialExecutor(executor));
        // Needs dispatcher to be assigned first, which the order of the lines above ensures.
        this.scope = HandlerRegistry.createScope(this.dispatcher);
    }
}
