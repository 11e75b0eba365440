/*
 * Wraps an upstream flow so that collecting it routes upstream values through a collector built
 * from the target collector, the token and the value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappingFlow implements Flow2 {
    public final Flow2 upstream;
    public final Token token;
    public final Object value;

    public MappingFlow(Flow2 upstream, Token token, Object value) {
        this.upstream = upstream;
        this.token = token;
        this.value = value;
    }

    @Override
    public final Object collect(FlowCollector2 targetCollector, Continuation continuation) {
        com.braze.storage.b collector = new com.braze.storage.b(targetCollector, this.token, this.value);
        Object result = this.upstream.collect(collector, continuation);
        // Passes suspension through unchanged; a completed collection yields Unit whatever the
        // upstream result was.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
