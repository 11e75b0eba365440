/*
 * Forwards stylus handwriting gestures to a Compose text input connection held in the inherited
 * delegate field. With no delegate, performing a gesture is skipped and previewing returns false,
 * so the gesture is treated as unsupported.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureHandler extends HandwritingInputConnection {
    public HandwritingGestureHandler(final androidx.compose.foundation.text.input.internal.b connection, final ActionDispatcher4 actionDispatcher) {
        super(connection, actionDispatcher);
    }

    @Override
    public final void performHandwritingGesture(final HandwritingGesture handwritingGesture, final Executor executor, final IntConsumer intConsumer) {
        final androidx.compose.foundation.text.input.internal.b connection = this.delegate;
        // The executor and result consumer pass through unchanged, so the delegate reports the
        // gesture result; with a null delegate the consumer is never called.
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(final PreviewableHandwritingGesture previewableHandwritingGesture, final CancellationSignal cancellationSignal) {
        final androidx.compose.foundation.text.input.internal.b connection = this.delegate;
        return connection != null && connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }
}
