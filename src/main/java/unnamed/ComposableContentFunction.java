/*
 * Wraps one call to a shared composable content function as a two-argument function, in one of two
 * modes chosen by which constructor built it. Both modes forward the same stored state, sizing,
 * flags, transition spec, icons and content. Kind 0 always makes the call, passing the value of
 * is5.R(1). Kind 1 first consults the composer and may skip the call.
 */
package unnamed;

public final class ComposableContentFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the constructor with the trailing marker argument and to 1 by the other; invoke
     * branches on it.
     */
    public final int kind;
    public final ValueProvider state;
    public final DimensionSpec dimensionSpec;
    public final boolean enabled;
    public final boolean focused;
    public final boolean value;
    public final boolean expanded;
    public final TransitionSpec transitionSpec;
    public final ItemModel leadingIcon;
    public final ItemModel trailingIcon;
    public final kotlin.jvm.functions.o content;

    public ComposableContentFunction(StateValueProvider state, DimensionSpec dimensionSpec, boolean enabled, boolean focused, boolean value, boolean expanded, TransitionSpec transitionSpec, ItemModel leadingIcon, ItemModel trailingIcon, kotlin.jvm.functions.o content) {
        this.kind = 1;
        this.state = state;
        this.dimensionSpec = dimensionSpec;
        this.enabled = enabled;
        this.focused = focused;
        this.value = value;
        this.expanded = expanded;
        this.transitionSpec = transitionSpec;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
    }

    /**
     * The trailing marker only tells this overload apart from the other constructor, and its value
     * is not stored.
     */
    public ComposableContentFunction(ValueProvider state, DimensionSpec dimensionSpec, boolean enabled, boolean focused, boolean value, boolean expanded, TransitionSpec transitionSpec, ItemModel leadingIcon, ItemModel trailingIcon, kotlin.jvm.functions.o content, int marker) {
        this.kind = 0;
        this.state = state;
        this.dimensionSpec = dimensionSpec;
        this.enabled = enabled;
        this.focused = focused;
        this.value = value;
        this.expanded = expanded;
        this.transitionSpec = transitionSpec;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // In this mode the second argument is ignored.
                km2 composer = (km2) obj;
                int changed = is5.R(1);
                androidx.compose.material3.internal.a.c(state, dimensionSpec, enabled, focused, value, expanded, transitionSpec, leadingIcon, trailingIcon, content, composer, changed);
                return unit;
            }
            default: {
                km2 composer = (km2) obj;
                int intValue = (Integer) obj2;
                // For example, intValue 2 gives z false and i 0, while intValue 3 gives z true and
                // i 1; only bits 0 and 1 matter.
                boolean z = (intValue & 3) != 2;
                int i = 1 & intValue;
                ao5 composerImpl = (ao5) composer;
                // When composerImpl.R returns false, the content call is skipped and
                // composerImpl.U runs instead; either way the result is Unit.
                if (composerImpl.R(i, z)) {
                    androidx.compose.material3.internal.a.c(state, dimensionSpec, enabled, focused, value, expanded, transitionSpec, leadingIcon, trailingIcon, content, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
        }
    }
}
