/*
 * Adds cancellation with a cause, an activity check and a resume split into tryResume and
 * completeResume to a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface CancellableContinuation extends Continuation {
    boolean cancel(Throwable cause);

    boolean isActive();

    WaiterSentinel tryResume(Object value, Function3 onCancellation);

    void completeResume(Object value, Function3 onCancellation);

    void resume(Object token);
}
