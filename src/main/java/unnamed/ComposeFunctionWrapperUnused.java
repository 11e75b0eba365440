/*
 * Packages the arguments of one of two composable calls so the Compose runtime can run that call
 * again when its scope restarts. Each constructor stores its arguments in the shared generic
 * fields and fixes variant. When the runtime calls invoke with a Composer and a changed value,
 * invoke casts the fields back to the types that variant's constructor took and forwards them with
 * adjusted flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import java.util.List;
/**
 * ComposeFunctionWrapper's variants that no file builds (0: a coloured card, 1: a labelled button),
 * with the constructors only they use, moved unchanged. Out of the build (see README).
 */
public final class ComposeFunctionWrapperUnused implements kotlin.jvm.functions.Function2 {
    /**
     * Selects which call invoke makes: the first constructor sets 0 and the second sets 1. For any
     * other value invoke calls nothing and returns Unit.
     */
    public final int variant;
    /**
     * The generic fields hold different types per variant; for example value is any Object in
     * variant 0 but a ToolbarNavigation in variant 1. A change to either constructor's parameters
     * must therefore be matched by the casts in its switch case.
     */
    public final Object value;
    public final Modifier state;
    public final Object content;
    public final Object items;
    public final String text;
    public final Object onAction;
    public final Object extra;
    /**
     * These are the flags from the original call, and invoke forwards them instead of its own
     * changed argument; defaultFlags passes through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeFunctionWrapperUnused(Object value, Modifier state, kotlin.jvm.functions.Function1 content, Alignment2 items, String text, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.internal.ComposableLambda extra, int changedFlags, int defaultFlags) {
        // Variant 0 calls ColoredCard.
        this.variant = 0;
        this.value = value;
        this.state = state;
        this.content = content;
        this.items = items;
        this.text = text;
        this.onAction = onAction;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * text, state and both flag words go into the same fields as in variant 0, while value,
     * onAction, items, content and extra take the variant-1 types.
     */
    public ComposeFunctionWrapperUnused(String text, Modifier state, ToolbarNavigation value, kotlin.jvm.functions.Function0 onAction, List items, kotlin.jvm.functions.Function1 content, StyleSpec extra, int changedFlags, int defaultFlags) {
        // Variant 1 calls LabeledButtonFull.
        this.variant = 1;
        this.text = text;
        this.state = state;
        this.value = value;
        this.onAction = onAction;
        this.items = items;
        this.content = content;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Fields are copied into locals once, and each case then casts only the ones its variant
        // needs.
        int variant = this.variant;
        Object value = this.value;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object extra = this.extra;
        Object items = this.items;
        Object onAction = this.onAction;
        Object content = this.content;
        switch (variant) {
            case 0: {
                kotlin.jvm.functions.Function1 contentFunction = (kotlin.jvm.functions.Function1) content;
                Alignment2 alignment = (Alignment2) items;
                kotlin.jvm.functions.Function1 actionFunction = (kotlin.jvm.functions.Function1) onAction;
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) extra;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // Sets bit 1 on the stored changed flags before recomposition forwards them, as
                // the Compose runtime expects for a restarted call.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // ColoredCard gets the arguments in the order the first constructor received them,
                // followed by the composer and the adjusted flags.
                ViewUtils4.ColoredCard(this.value, this.state, contentFunction, alignment, this.text, actionFunction, lambda, composer1, updatedFlags, this.defaultFlags);
                return unit;
            }
            case 1: {
                ToolbarNavigation navigation = (ToolbarNavigation) value;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onAction;
                List list = (List) items;
                kotlin.jvm.functions.Function1 contentFunction = (kotlin.jvm.functions.Function1) content;
                StyleSpec style = (StyleSpec) extra;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // As in variant 0, ORing in 1 sets the lowest flag bit before updateChangedFlags.
                // The changed argument is only cast and null-checked above and plays no part in
                // the flags.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComposeHelpers4.LabeledButtonFull(this.text, this.state, navigation, action, list, contentFunction, style, composer1, updatedFlags, this.defaultFlags);
                return unit;
            }
        }
        // This is reached only for a variant other than 0 or 1, and neither constructor sets such
        // a value.
        return unit;
    }
}
