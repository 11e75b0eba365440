/*
 * Reports readiness and runs a Function1 block as a suspending call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SuspendBlockRunner {
    boolean isReady();

    Object runBlock(Function1 function1, Continuation continuation);
}
