/*
 * Spacing scale of seven fixed dp steps, 0, 2, 4, 8, 16, 32 and 48, with no per-instance state.
 */
package unnamed;

public final class SyrodorSpacing {
    @Override
    public final boolean equals(Object obj) {
        // Every comparison is between constants, so any two instances of this class are equal.
        return this == obj || obj instanceof SyrodorSpacing && Float.compare(0.0f, 0.0f) == 0
                && Float.compare(2.0f, 2.0f) == 0 && Float.compare(4.0f, 4.0f) == 0
                && Float.compare(8.0f, 8.0f) == 0 && Float.compare(16.0f, 16.0f) == 0
                && Float.compare(32.0f, 32.0f) == 0 && Float.compare(48.0f, 48.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash built with multiplier 31 over the seven values; it is the same for every instance,
        // matching equals.
        int result = Float.hashCode(0.0f) * 31;
        result = (result + Float.hashCode(2.0f)) * 31;
        result = (result + Float.hashCode(4.0f)) * 31;
        result = (result + Float.hashCode(8.0f)) * 31;
        result = (result + Float.hashCode(16.0f)) * 31;
        result = (result + Float.hashCode(32.0f)) * 31;
        return Float.hashCode(48.0f) + result;
    }

    @Override
    public final String toString() {
        // Each value renders as the float's string plus ".dp", e.g. 16.0f gives "16.0.dp".
        String format = 0.0f + ".dp";
        String format2 = 2.0f + ".dp";
        String format3 = 4.0f + ".dp";
        String format4 = 8.0f + ".dp";
        String format5 = 16.0f + ".dp";
        String format6 = 32.0f + ".dp";
        String format7 = 48.0f + ".dp";
        // Produces "SyrodorSpacing(none=…, xxs=…, xs=…, s=…, m=…, l=…, xl=…)" with the values in
        // scale order.
        return "SyrodorSpacing(none=" + format + ", xxs=" + format2 + ", xs=" + format3 + ", s=" + format4
                + ", m=" + format5 + ", l=" + format6 + ", xl=" + format7 + ")";
    }
}
