/*
 * Packs the arguments of one of four composables into a single Function2 so the call can be run
 * again later with a fresh Composer. Each constructor fixes kind and spreads its arguments over
 * the shared arg0, arg1, arg3, content, modifier and flag fields. invoke switches on kind, casts
 * those fields back to the chosen composable's parameter types and calls it with the stored change
 * masks. The field an argument lands in differs per constructor, so the assignments and the casts
 * in invoke must be changed together.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ComposableInvoker4 implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects ClickableContent, 1 TextButton, 2 ButtonWithIcon, and any other value DropdownBox.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg3;
    /**
     * Change masks captured at construction; changed is adjusted before each call while changed2
     * is passed through as is.
     */
    public final int changed;
    public final int changed2;
    public final Modifier modifier;
    public final boolean flag;
    public final kotlin.jvm.functions.Function2 content;

    // Constructor for ClickableComposables.ClickableContent
    public ComposableInvoker4(
            kotlin.jvm.functions.Function0 onClick,
            Modifier modifier,
            boolean enabled,
            LabelSpec label,
            FieldState leadingIcon,
            androidx.compose.runtime.internal.ComposableLambda trailingIcon,
            int $$dirty,
            int $$scratch2) {
        this.kind = 0;
        this.arg0 = onClick;
        this.modifier = modifier;
        this.flag = enabled;
        this.arg1 = label;
        this.arg3 = leadingIcon;
        this.content = trailingIcon;
        this.changed = $$dirty;
        this.changed2 = $$scratch2;
    }

    // Constructor for ComposeHelpers.TextButton and ComposeHelpers.ButtonWithIcon
    public ComposableInvoker4(
            CharSequence arg0Text,
            boolean enabled,
            kotlin.jvm.functions.Function0 onClick,
            Modifier modifier,
            String label,
            kotlin.jvm.functions.Function2 trailingIcon,
            int $$dirty,
            int $$scratch2,
            int kind) {
        // Only 1 or 2 fit this constructor: 0 would route to ClickableContent and any other value
        // to DropdownBox, whose casts do not match these argument types.
        this.kind = kind;
        // Stored in arg1 and cast to String for TextButton but androidx.compose.ui.text.AnnotatedString for ButtonWithIcon,
        // so the runtime type must match kind.
        this.arg1 = arg0Text;
        this.flag = enabled;
        this.arg0 = onClick;
        this.modifier = modifier;
        // For both targets arg3 is cast back to String and passed as the label.
        this.arg3 = label;
        this.content = trailingIcon;
        this.changed = $$dirty;
        this.changed2 = $$scratch2;
    }

    // Constructor for DropdownComposables.DropdownBox
    public ComposableInvoker4(
            AlignmentOffsetProvider arg0,
            androidx.compose.runtime.internal.ComposableLambda arg1,
            AlignmentSpec alignment,
            Modifier modifier,
            boolean expanded,
            androidx.compose.runtime.internal.ComposableLambda boxContent,
            int $$dirty,
            int $$scratch2) {
        // Unlike the other constructors, content receives the second argument and arg3 the final
        // lambda, and the default branch of invoke casts them back in that order.
        this.kind = 3;
        this.arg0 = arg0;
        this.content = arg1;
        this.arg1 = alignment;
        this.modifier = modifier;
        this.flag = expanded;
        this.arg3 = boxContent;
        this.changed = $$dirty;
        this.changed2 = $$scratch2;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        // The Integer passed as _changed is unboxed but not used; only the stored masks reach the
        // callee.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) _composer;
                ((Integer) _changed).intValue();
                // Bit 1 is ORed into the stored mask before updateChangedFlags adjusts it, which
                // is the form the Compose runtime uses when a composable is re-run from its
                // recompose scope.
                ClickableComposables.ClickableContent(
                        (kotlin.jvm.functions.Function0) arg0,
                        modifier,
                        flag,
                        (LabelSpec) arg1,
                        (FieldState) arg3,
                        (androidx.compose.runtime.internal.ComposableLambda) content,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        changed2);
                // Function2 must return an object, so each branch returns kotlin.Unit.INSTANCE
                // after the call.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) _composer;
                ((Integer) _changed).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // A non-String arg1 throws ClassCastException here, so kind 1 needs the String
                // form of the text.
                ComposeHelpers.TextButton(
                        (String) arg1,
                        flag,
                        (kotlin.jvm.functions.Function0) arg0,
                        modifier,
                        (String) arg3,
                        content,
                        composer,
                        changedFlags,
                        changed2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) _composer;
                ((Integer) _changed).intValue();
                // Same argument order as TextButton, but arg1 must be an AnnotatedString.
                ComposeHelpers.ButtonWithIcon(
                        (androidx.compose.ui.text.AnnotatedString) arg1,
                        flag,
                        (kotlin.jvm.functions.Function0) arg0,
                        modifier,
                        (String) arg3,
                        content,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        changed2);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for kind 3 from the DropdownBox constructor and for any value outside 0 to
            // 2.
            default: {
                Composer composer = (Composer) _composer;
                ((Integer) _changed).intValue();
                DropdownComposables.DropdownBox(
                        (AlignmentOffsetProvider) arg0,
                        (androidx.compose.runtime.internal.ComposableLambda) content,
                        (AlignmentSpec) arg1,
                        modifier,
                        flag,
                        (androidx.compose.runtime.internal.ComposableLambda) arg3,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        changed2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
