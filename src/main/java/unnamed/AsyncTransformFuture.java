/*
 * Guava transform future whose function returns a future instead of a value. When the input future
 * completes, doTransform applies the AsyncFunction to get a new future, and setResult makes this
 * future follow that one.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncTransformFuture extends AbstractTransformFuture {
    @Override // com.google.common.util.concurrent.AbstractTransformFuture
    public final Object doTransform(Object function, Object input) {
        AsyncFunction asyncFunction = (AsyncFunction) function;
        ListenableFuture<Object> apply = asyncFunction.apply(input);
        // Guards against the function returning null, and passes the function itself for use in
        // the message.
        ComposeHelpers.checkNotNull(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        return apply;
    }

    public AsyncTransformFuture(ListenableFuture listenableFuture, Object function) {
        super(listenableFuture, function);
    }

    @Override // com.google.common.util.concurrent.AbstractTransformFuture
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }
}
