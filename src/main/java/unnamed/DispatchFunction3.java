/*
 * A two-argument function that renders one text-style composable chosen by kind. It passes the
 * stored string, modifier and flags, plus the ComposeContext taken from the first argument, and
 * always returns Unit. The same class serves every kind, so each instance captures only the
 * argument, modifier and flags its target needs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction3 implements Function2 {
    /**
     * Values 0 to 7 pick a specific composable; every other value falls through to CaptionText.
     */
    public final int kind;
    /**
     * Passed in one of two ways: OR-ed with 1 through updateFlags, or raw next to updateFlags(1),
     * depending on the target's parameter order.
     */
    public final int flags;
    public final String argument;
    public final ComposeModifier modifier;

    public DispatchFunction3(final String argument, final ComposeModifier modifier, final int flags, final int kind) {
        this.kind = kind;
        this.argument = argument;
        this.modifier = modifier;
        this.flags = flags;
    }

    public DispatchFunction3(final String argument, final ComposeModifier modifier, final int n, final int flags, final int kind) {
        this.kind = kind;
        this.argument = argument;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Fixes kind to 6, so invoke always calls EventText.
     */
    public DispatchFunction3(final int flags, final String argument, final ComposeModifier modifier, final int n) {
        this.kind = 6;
        this.flags = flags;
        this.argument = argument;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final int flags = this.flags;
        final ComposeModifier modifier = this.modifier;
        final String argument = this.argument;
        // Throws ClassCastException if the first argument is not a ComposeContext.
        final ComposeContext composer = (ComposeContext) o;
        switch (kind) {
            case 0: {
                // For example, flags 6 becomes updateFlags(7) here.
                BitmapUtils2.ImageLabel(argument, modifier, composer, ComposeUtils.updateFlags(flags | 1));
                return unit;
            }
            case 1: {
                // Kinds 1, 3, 4 and 6 take the flags unchanged, with updateFlags(1) as a separate
                // argument.
                BitmapTransformUtils.TransformedLabel(ComposeUtils.updateFlags(1), flags, composer, modifier, argument);
                return unit;
            }
            case 2: {
                LocationPicker.LocationLabel(argument, modifier, composer, ComposeUtils.updateFlags(flags | 1));
                return unit;
            }
            case 3: {
                ComposeHelpers5.HeaderText(ComposeUtils.updateFlags(1), flags, composer, modifier, argument);
                return unit;
            }
            case 4: {
                DensityUtils.ScaledText(ComposeUtils.updateFlags(1), flags, composer, modifier, argument);
                return unit;
            }
            case 5: {
                SurfaceComponent.SurfaceText(argument, modifier, composer, ComposeUtils.updateFlags(flags | 1));
                return unit;
            }
            case 6: {
                EventSender.EventText(flags, ComposeUtils.updateFlags(1), composer, modifier, argument);
                return unit;
            }
            case 7: {
                TitleComponents.TitleText(argument, modifier, composer, ComposeUtils.updateFlags(flags | 1));
                return unit;
            }
            // Reached for any kind outside 0 to 7, including negative values.
            default: {
                CaptionComponents.CaptionText(argument, modifier, composer, ComposeUtils.updateFlags(flags | 1));
                return unit;
            }
        }
    }
}
