/*
 * Bridges a coroutine to an RxJava single emitter. A normal result goes to onSuccess and a failure
 * goes to tryOnError. When the emitter rejects the error or throws, the failure goes to the
 * coroutine exception handler instead.
 */
package unnamed;

public final class RxSingleCoroutine extends AbstractCoroutine {
    public final io.reactivex.b0 emitter;

    public RxSingleCoroutine(kotlin.coroutines.i context, io.reactivex.b0 emitter) {
        super(context, false, true);
        this.emitter = emitter;
    }

    @Override
    public void onCompleted(Object obj) {
        try {
            this.emitter.onSuccess(obj);
        } catch (Throwable th) {
            // If the emitter throws while delivering the value, that exception goes to the
            // context's handler rather than back into the coroutine.
            CoroutineExceptions.handle(this.context, th);
        }
    }

    @Override
    public void onCompletedExceptionally(Throwable th, boolean z) {
        try {
            // tryOnError returns false when the emitter cannot take the error, and then control
            // falls through to the handler below.
            if (this.emitter.tryOnError(th)) {
                return;
            }
        } catch (Throwable th2) {
            kotlin.i.a(th, th2);
        }
        CoroutineExceptions.handle(this.context, th);
    }
}
