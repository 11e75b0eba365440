/*
 * Guava concurrency subclass whose y hook casts the handler to FallbackFunction and applies it to
 * the throwable, while z hands the result to the inherited u.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedApplyFuture extends com.google.common.util.concurrent.a {

    public ChainedApplyFuture(ListenableFuture inputFuture, Class exceptionType, Object handler) {
        super(inputFuture, exceptionType, handler);
    }

    @Override
    public final Object y(Object function, Throwable arg) {
        return ((FallbackFunction) function).apply(arg);
    }

    @Override
    public final void z(Object result) {
        u(result);
    }
}
