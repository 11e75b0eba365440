/*
 * Acts on a snackbar dismiss handler on each invoke, chosen by kind. Kind 0 dismisses and returns
 * true. Kind 1 and unknown kinds dismiss and return Unit. Kind 2 resumes the handler's
 * continuation with ActionPerformed.
 */
package unnamed;

import androidx.compose.material3.SnackbarResult;

import kotlin.Result;

public final class SnackbarResultAction implements kotlin.jvm.functions.Function0 {
    public final EmptyMarker holder;
    public final int kind;

    public SnackbarResultAction(EmptyMarker snackbarDismissHandler, int id) {
        this.kind = id;
        this.holder = snackbarDismissHandler;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(this.kind) {
            // The holder is typed EmptyMarker, but every branch casts it to
            // SnackbarDismissHandler, so any other holder fails with ClassCastException.
            case 0: {
                ((SnackbarDismissHandler)this.holder).dismiss();
                return Boolean.TRUE;
            }
            case 1: {
                ((SnackbarDismissHandler)this.holder).dismiss();
                return unit;
            }
            case 2: {
                SuspendedContinuation continuation = ((SnackbarDismissHandler)this.holder).continuation;
                // Resume only while the continuation is still pending.
                if(continuation.getState() instanceof StatusMarker) {
                    continuation.resumeWith(Result.constructor_impl(SnackbarResult.ActionPerformed));
                }
                return unit;
            }
            default: {
                ((SnackbarDismissHandler)this.holder).dismiss();
                return unit;
            }
        }
    }
}
