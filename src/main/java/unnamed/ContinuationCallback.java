/*
 * Lets an implementer resume its Continuation either with the unit value or with a result built by
 * StringFormatter.failure. A null throwable in resumeWithError counts as success. Implementers
 * supply the continuation and a Throwable through getCreated.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationCallback extends DefaultValues {
    Continuation getContinuation();

    default void resumeWithUnit() {
        Continuation continuation = getContinuation();
        DefaultValues.DEFAULT.getClass();
        continuation.resumeWith(UnitValue.VALUE);
    }

    default void resumeWithError(Throwable throwable) {
        Continuation continuation = getContinuation();
        Object result;
        if (throwable == null) {
            DefaultValues.DEFAULT.getClass();
            result = UnitValue.VALUE;
        } else {
            result = StringFormatter.failure(throwable);
        }
        continuation.resumeWith(result);
    }

    Throwable getCreated();
}
