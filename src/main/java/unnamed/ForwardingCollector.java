/*
 * A flow collector that passes each emitted value to the delegate's l method.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForwardingCollector implements FlowCollector {
    public final c2c delegate;

    public ForwardingCollector(n4a delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Object send = this.delegate.l(value, continuation);
        // Suspension is passed back unchanged; any other result from l is replaced by Unit.
        if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return send;
        }
        return kotlin.Unit.INSTANCE;
    }
}
