/*
 * Implements a two-argument Compose function that, when invoked with a Composer, calls one of four
 * composables again with the arguments captured at construction. The variant set by the
 * constructor picks the target, and the shared fields owner, callback and argument hold different
 * types per variant, which invoke casts back. Every branch passes the stored flags with bit 0
 * forced on through updateChangedFlags, and invoke always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;
/**
 * ComposableInvoker3's variants that no file builds (0: a badge, 2: an icon, 3: a window content,
 * the default 4: a provider), with the constructors only they use, moved unchanged. Out of the
 * build (see README).
 */
public final class ComposableInvoker3Unused implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the invoke branch; the constructors set it to 2 or 4.
     */
    public final int variant;
    public final Object argument;
    public final Object callback;
    public final Object owner;
    public final long timestamp;
    /**
     * Changed flags stored at construction; invoke ORs in 1 before passing them on, so 6 becomes
     * 7.
     */
    public final int flags;

    /**
     * Variant 2 keeps the painter in owner, the String in callback and the Modifier in argument,
     * in the order icon receives them.
     */
    public ComposableInvoker3Unused(Painter painter, String str, Modifier composeModifier, long timestamp, int flags) {
        this.variant = 2;
        this.owner = painter;
        this.callback = str;
        this.argument = composeModifier;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    /**
     * Variant 4 stores the ItemModel in owner, the ProvidedValue array in argument and the
     * composable in callback.
     */
    public ComposableInvoker3Unused(long timestamp, ItemModel itemModel, ProvidedValue[] providedValueArr, kotlin.jvm.functions.Function2 composableFunction, int flags) {
        this.variant = 4;
        this.timestamp = timestamp;
        this.owner = itemModel;
        this.argument = providedValueArr;
        this.callback = composableFunction;
        this.flags = flags;
    }

    /**
     * The changed argument is ignored, and every branch uses the stored flags instead.
     */
    @Override
    public final Object invoke(Object object, Object changed) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                ((SharedInstances2) owner).drawBadge(
                    timestamp,
                    (Modifier) argument,
                    (androidx.compose.runtime.internal.ComposableLambda) callback,
                    (Composer) object,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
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
