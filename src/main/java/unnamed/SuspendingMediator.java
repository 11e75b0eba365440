/*
 * Suspending contract with a reset hook plus action and state handlers that take continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingMediator {

    void reset();

    Object handle(Object action, Continuation continuation);

    Object process(Object state, Continuation continuation);
}
