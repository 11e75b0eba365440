/*
 * Coroutine exception handler for a composition. It first reports the throwable with details built
 * from scope and recomposer. It then forwards the throwable to the handler stored under
 * ErrorHandlerKey in recomposer.b, or failing that in recomposer.a_6. If neither holds a handler,
 * it rethrows the throwable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ComposeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
    public final CompositionHandle scope;
    public final androidx.compose.runtime.g recomposer;

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) throws IllegalAccessException,
            InvocationTargetException {
        // Anything thrown in the try block, including a checked exception from a delegate handler
        // or the rethrown original, leaves through sneakyThrow unwrapped.
        try {
            ComposeHelpers.reportSuppressedDiagnostics(throwable,
                    new CompositionInfoProvider(14, scope, recomposer));
            final CoroutineErrorHandler currentExceptionHandler =
                    (CoroutineErrorHandler) recomposer.b.get(ErrorHandlerKey.INSTANCE);
            if (currentExceptionHandler != null) {
                currentExceptionHandler.handleException(coroutineContext, throwable);
            } else {
                final CoroutineErrorHandler originExceptionHandler =
                        (CoroutineErrorHandler) recomposer.a_6.get(ErrorHandlerKey.INSTANCE);
                if (originExceptionHandler != null) {
                    originExceptionHandler.handleException(coroutineContext, throwable);
                } else {
                    // Caught by the catch below and rethrown as the same object.
                    throw throwable;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ComposeExceptionHandler(CompositionHandle scope, androidx.compose.runtime.g recomposer) {
        // Registers under ErrorHandlerKey, so a coroutine context lookup by that key finds this
        // handler.
        super(ErrorHandlerKey.INSTANCE);
        this.scope = scope;
        this.recomposer = recomposer;
    }
}
