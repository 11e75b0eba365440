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

    public ComposableInvoker3(Painter painter, String str, Modifier composeModifier, long timestamp, int flags) {
        this.variant = 2;
        this.owner = painter;
        this.callback = str;
        this.argument = composeModifier;
        this.timestamp = timestamp;
        this.flags = flags;
    }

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

    public ComposableInvoker3(long timestamp, ItemModel itemModel, ProvidedValue[] providedValueArr, kotlin.jvm.functions.Function2 composableFunction, int flags) {
        this.variant = 4;
        this.timestamp = timestamp;
        this.owner = itemModel;
        this.argument = providedValueArr;
        this.callback = composableFunction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        // Every variant returns the shared Unit value, whatever the delegate does.
        Object unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            // Variant 0 and 1 come only from the general constructor, which takes the variant as
            // given; 2 and 4 are fixed by their own constructors.
            case 0:
                ((SharedInstances2) owner).drawBadge(
                    timestamp,
                    (Modifier) argument,
                    (androidx.compose.runtime.internal.ComposableLambda) callback,
                    (Composer) object,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                break;
            case 1:
                BundleCompat.surfaceView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), timestamp, (Composer) object, (Modifier) argument, (androidx.compose.runtime.internal.ComposableLambda) callback, (kotlin.jvm.functions.Function0) owner);
                break;
            case 2:
                IconComposables.icon((Painter) owner, (String) callback, (Modifier) argument, timestamp, (Composer) object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 3:
                ComposeHelpers4.windowContent((kotlin.jvm.functions.Function0) owner, timestamp, (WindowSecurityProperties) argument, (androidx.compose.runtime.internal.ComposableLambda) callback, (Composer) object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // Any variant other than 0 to 3 lands here, so the variant-4 constructor relies on
            // this default.
            default:
                ProviderComposables.provide(timestamp, (ItemModel) owner, (ProvidedValue[]) argument, (kotlin.jvm.functions.Function2) callback, (Composer) object, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return unit;
    }
}
