package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancellationHandler extends i9b {

    public ChildCancellationHandler(kotlin.coroutines.e context, kotlin.coroutines.i continuation) {
        super(context, continuation);
    }

    // A ChildCancelledException is treated as handled and does not cancel this coroutine.
    @Override
    public final boolean shouldHandleCancellation(Throwable cause) {
        // Returning true without calling cancelWithCause keeps a child's cancellation from
        // cancelling this coroutine.
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        // Every other cause goes through the normal cancellation path.
        return cancelWithCause(cause);
    }
}
