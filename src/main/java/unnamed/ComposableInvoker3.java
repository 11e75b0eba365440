package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Composable lambda that re-invokes one of several composables with its captured arguments;
 * {@code variant} selects which one.
 */
public final class ComposableInvoker3 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object argument;
    public final Object callback;
    public final Object owner;
    public final long timestamp;
    public final int flags;

    /**
     * General constructor: the caller must pass a variant that matches the runtime types of owner,
     * argument and callback, or invoke fails with a ClassCastException.
     */
    public ComposableInvoker3(Object owner, long timestamp, Object argument, androidx.compose.runtime.internal.ComposableLambda callback, int flags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.timestamp = timestamp;
        this.argument = argument;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        // Every variant returns the shared Unit value, whatever the delegate does.
        Object unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            // Variant 1 reruns ComposeHelpers.IconButtonContent; the variants that no file builds
            // stand in ComposableInvoker3Unused.
            case 1:
                ComposeHelpers.IconButtonContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), timestamp, (Composer) object, (Modifier) argument, (androidx.compose.runtime.internal.ComposableLambda) callback, (kotlin.jvm.functions.Function0) owner);
                break;
        }
        return unit;
    }
}
