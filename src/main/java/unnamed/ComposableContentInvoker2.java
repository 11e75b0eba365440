/*
 * Captures every argument of one composable call so the call can be run again later as a
 * two-argument function of a composer and an int. invoke ignores the int it receives. It
 * recomputes two flag words from the stored flags and mask, then forwards all stored values, the
 * composer and both words to a method on the stored content object. Nothing is computed at
 * construction, so each invoke repeats the same forwarding with the same captured references.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker2 implements Function2 {
    public final androidx.compose.material3.l content;
    public final ModifierElement modifier;
    public final androidx.compose.material3.r shape;
    public final Function1 onValueChange;
    public final ComposeModifier colors;
    public final boolean enabled;
    public final ItemModel interactionSource;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final ScrollStateImpl textStyle;
    public final FieldState dimens;
    public final DimensionSpec insets;
    public final ElevationValue tonalElevation;
    public final ColorSet density;
    /**
     * flags and mask are raw int words from construction. invoke never forwards them directly,
     * only after ComposeUtils.updateChangedFlags.
     */
    public final int flags;
    public final int mask;

    /**
     * The constructor stores references only, with no checks or copies. Later changes to mutable
     * arguments are therefore seen at invoke time.
     */
    public ComposableContentInvoker2(androidx.compose.material3.l content,
                                     ModifierElement modifier,
                                     androidx.compose.material3.r shape,
                                     Function1 onValueChange,
                                     ComposeModifier colors,
                                     boolean enabled,
                                     ItemModel interactionSource,
                                     Function2 leadingIcon,
                                     Function2 trailingIcon,
                                     Function2 supportingText,
                                     ScrollStateImpl textStyle,
                                     FieldState dimens,
                                     DimensionSpec insets,
                                     ElevationValue tonalElevation,
                                     ColorSet density,
                                     int flags,
                                     int mask) {
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.textStyle = textStyle;
        this.dimens = dimens;
        this.insets = insets;
        this.tonalElevation = tonalElevation;
        this.density = density;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        final ComposerHandle composer2 = (ComposerHandle) composer;
        ((Integer) flags).intValue();
        // Bit 0 is forced on in the first word before conversion, so flags 6 becomes 7, while the
        // second word is converted as stored.
        final int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        final int changed2 = ComposeUtils.updateChangedFlags(this.mask);
        this.content.b(this.modifier, this.shape, this.onValueChange, this.colors, this.enabled, this.interactionSource, this.leadingIcon, this.trailingIcon, this.supportingText, this.textStyle, this.dimens, this.insets, this.tonalElevation, this.density, composer2, changed, changed2);
        // Unit is returned because Function2 needs an Object result, although the call yields no
        // value.
        return kotlin.Unit.INSTANCE;
    }
}
