/*
 * Wraps an upstream flow so that collecting it goes through a collector built from the downstream
 * collector and a millisecond delay.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedFlow implements Flow2 {
    public final Flow2 upstream;
    public final long delayMillis;

    public DelayedFlow(Flow2 upstream, long delayMillis) {
        this.upstream = upstream;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object collect = upstream.collect(new com.welredor.android.state.c(flowCollector, this.delayMillis), continuation);
        // Passes the suspension marker back when upstream collection suspends; otherwise
        // collection finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
    }
}
