/*
 * Resumes a suspended coroutine with a failed Result that wraps the throwable it receives; both
 * variants behave identically.
 */
package unnamed;

import kotlin.Result;

public final class ResumeWithFailure implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.coroutines.Continuation continuation;

    public ResumeWithFailure(kotlin.coroutines.Continuation continuation, int i) {
        this.variant = i;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.Continuation continuation = this.continuation;
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                // A null throwable throws NullPointerException here, and the continuation is never
                // resumed.
                th.getClass();
                // Resuming with a Failure makes the suspended call throw th where the coroutine
                // resumes.
                continuation.resumeWith(Result.constructor_impl(new Result.Failure(th)));
                break;
            default:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                continuation.resumeWith(Result.constructor_impl(new Result.Failure(th2)));
                break;
        }
        return unit;
    }
}
