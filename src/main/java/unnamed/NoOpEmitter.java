/*
 * A FlowCollector that discards every emitted value and returns Unit.INSTANCE immediately; share
 * INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpEmitter implements FlowCollector {

    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
