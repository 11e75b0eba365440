package unnamed;

/**
 * Holds no state: every instance has the same spacing scale 0, 2, 4, 8, 16, 32, 48 (none through
 * xl).
 */
public final class SyrodorSpacing {
    @Override
    public final boolean equals(Object obj) {
        // Each comparison is between equal constants, so any two instances are equal; this keeps
        // equals consistent with the constant hashCode.
        return this == obj || obj instanceof SyrodorSpacing && FloatFormatter.isEqual(0.0f, 0.0f)
                && FloatFormatter.isEqual(2.0f, 2.0f) && FloatFormatter.isEqual(4.0f, 4.0f)
                && FloatFormatter.isEqual(8.0f, 8.0f) && FloatFormatter.isEqual(16.0f, 16.0f)
                && FloatFormatter.isEqual(32.0f, 32.0f) && FloatFormatter.isEqual(48.0f, 48.0f);
    }

    @Override
    public final int hashCode() {
        // Combines the seven constants with multiplier 31, so every instance gets the same hash.
        return Float.hashCode(48.0f) + HashHelper.combineFloat(HashHelper.combineFloat(HashHelper.combineFloat(HashHelper.combineFloat(HashHelper.combineFloat(Float.hashCode(0.0f) * 31, 2.0f, 31), 4.0f, 31), 8.0f, 31), 16.0f, 31), 32.0f, 31);
    }

    @Override
    public final String toString() {
        String format = FloatFormatter.format(0.0f);
        String format2 = FloatFormatter.format(2.0f);
        String format3 = FloatFormatter.format(4.0f);
        String format4 = FloatFormatter.format(8.0f);
        String format5 = FloatFormatter.format(16.0f);
        String format6 = FloatFormatter.format(32.0f);
        String format7 = FloatFormatter.format(48.0f);
        // Produces "SyrodorSpacing(none=…, xxs=…, xs=…, s=…, m=…, l=…, xl=…)" with the values in
        // scale order.
        StringBuilder builder = TextBuilders.startWith("SyrodorSpacing(none=", format, ", xxs=", format2, ", xs=");
        TextAppender.appendAll(builder, format3, ", s=", format4, ", m=");
        TextAppender.appendAll(builder, format5, ", l=", format6, ", xl=");
        return TextFinisher.finish(builder, format7, ")");
    }
}
