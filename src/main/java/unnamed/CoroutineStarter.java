/*
 * Job that, at construction, stores a value built from the block and itself. runBlock later
 * resumes that value with Unit through resumeCancellableWith. Any throwable goes to
 * ColorResolver.dispatchFailure with this job.
 */
package unnamed;

import kotlin.Result;

public final class CoroutineStarter extends LoggingSupervisorJob {

    public final kotlin.coroutines.e continuation;

    public CoroutineStarter(kotlin.coroutines.i context, kotlin.jvm.functions.n block) {
        super(context, true, false);
        this.continuation = kotlin.math.a.t(block, this, this);
    }

    // Resumes the prepared block once the job is started.
    @Override
    public final void runBlock() {
        kotlin.coroutines.e eVar = this.continuation;
        try {
            ComposeUtils.resumeCancellableWith(Result.constructor_impl(kotlin.v.a), kotlin.math.a.y(eVar));
        } catch (Throwable th) {
            ColorResolver.dispatchFailure(this, th);
            // If dispatchFailure returns normally, throw null raises a NullPointerException.
            throw null;
        }
    }
}
