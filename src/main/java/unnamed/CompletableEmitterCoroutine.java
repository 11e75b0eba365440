/*
 * Forwards a coroutine's outcome to an emitter: a normal result calls onComplete, and a failure is
 * offered through tryOnError.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CompletableEmitterCoroutine extends CoroutineJobBase {
    public final io.reactivex.b emitter;

    public CompletableEmitterCoroutine(CoroutineContext context, io.reactivex.b emitter) {
        super(context, false, true);
        this.emitter = emitter;
    }

    @Override
    public final void handleException(Throwable throwable, boolean handled) {
        try {
            // Returns early only when tryOnError accepts the error. A false result or a throw
            // sends the error to handleCoroutineException, and any throw is attached as suppressed
            // so both reach that handler.
            if (emitter.tryOnError(throwable)) {
                return;
            }
        } catch (Throwable suppressed) {
            kotlin.ExceptionsKt.addSuppressed(throwable, suppressed);
        }
        UriParameterUtils.handleCoroutineException(context, throwable);
    }

    @Override
    public final void handleResult(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        try {
            emitter.onComplete();
        } catch (Throwable error) {
            UriParameterUtils.handleCoroutineException(context, error);
        }
    }
}
