/*
 * Builds layout modifiers for weighted children. weight appends a FloatFlagElement that holds the
 * weight and fill flag, and defaultModifier returns an AlignmentLineElement.
 */
package unnamed;

public final class WeightModifierFactory implements WeightScope {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    public final ComposeModifier defaultModifier() {
        return new AlignmentLineElement(androidx.compose.ui.layout.a.a);
    }

    public final ComposeModifier weight(ComposeModifier modifier, float value, boolean fill) {
        // Written as !(x > 0) so that NaN, zero and negative weights all fail the check.
        if (!(((double) value) > 0.0)) {
            PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to Float.MAX_VALUE, so a weight of Float.POSITIVE_INFINITY
        // still produces a finite element.
        float clamped = value > Float.MAX_VALUE ? Float.MAX_VALUE : value;
        FloatFlagElement floatFlagElement = new FloatFlagElement(clamped, fill);
        return modifier.then(floatFlagElement);
    }
}
