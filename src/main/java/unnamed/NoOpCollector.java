/*
 * A Flow that emits nothing: collect returns Unit.INSTANCE at once without calling the collector.
 * INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class NoOpCollector implements Flow {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
