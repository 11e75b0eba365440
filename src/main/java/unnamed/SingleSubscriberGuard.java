/*
 * Lets a request through only while the guard is empty; accepting a request fills the guard, and
 * getCoroutineContexts empties it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscriberGuard extends TaskDispatcher3 {
    public final AtomicReference guard = new AtomicReference(null);

    @Override
    public final boolean accepts(TaskRequest request) {
        kotlinx.coroutines.flow.g0 flow = (kotlinx.coroutines.flow.g0) request;
        // While the guard holds a value, every request is refused.
        if (this.guard.get() != null) {
            return false;
        }
        this.guard.set(BitmapTransformUtils.PENDING);
        return true;
    }

    @Override
    public final kotlin.coroutines.e[] getCoroutineContexts(TaskRequest request) {
        kotlinx.coroutines.flow.g0 flow = (kotlinx.coroutines.flow.g0) request;
        // Clearing the guard lets the next accepts call succeed; an empty context array is always
        // returned.
        this.guard.set(null);
        return ChannelFactory.EMPTY_CONTINUATIONS;
    }
}
