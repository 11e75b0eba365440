/*
 * Holds six colors as packed long values and compares them by value. copy builds a new set from
 * per-field overrides, equals compares each field through kotlin.q.a, and hashCode folds the six
 * longs together with a factor of 31.
 */
package unnamed;

public final class ColorSet2 {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long surface;
    public final long error;

    /**
     * Each value is stored exactly as given, with no checks or conversion.
     */
    public ColorSet2(long primary, long secondary, long tertiary, long background, long surface, long error) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
        this.error = error;
    }

    // A value of 16 keeps the current color.
    public final ColorSet2 copy(long primary, long secondary, long tertiary, long background, long surface, long error) {
        // Each argument is checked independently, so passing 16 for all six returns a set equal to
        // this one.
        if (primary == 16) {
            primary = this.primary;
        }
        if (secondary == 16) {
            secondary = this.secondary;
        }
        if (tertiary == 16) {
            tertiary = this.tertiary;
        }
        if (background == 16) {
            background = this.background;
        }
        if (surface == 16) {
            surface = this.surface;
        }
        if (error == 16) {
            error = this.error;
        }
        return new ColorSet2(primary, secondary, tertiary, background, surface, error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only an object of exactly this class can compare equal.
        if (other == null || other.getClass() != ColorSet2.class) {
            return false;
        }
        ColorSet2 otherColorSet = (ColorSet2) other;
        // Fields are compared in declaration order, and the comparison stops at the first pair
        // that kotlin.q.a rejects.
        return kotlin.q.a(this.primary, otherColorSet.primary) &&
                kotlin.q.a(this.secondary, otherColorSet.secondary) &&
                kotlin.q.a(this.tertiary, otherColorSet.tertiary) &&
                kotlin.q.a(this.background, otherColorSet.background) &&
                kotlin.q.a(this.surface, otherColorSet.surface) &&
                kotlin.q.a(this.error, otherColorSet.error);
    }

    @Override
    public int hashCode() {
        // The hash starts from primary times 31, folds in secondary through surface via
        // HashCodes.mix with the same factor, and adds error last without a multiplier.
        int result = Long.hashCode(this.primary) * 31;
        result = HashCodes.mix(this.secondary, result, 31);
        result = HashCodes.mix(this.tertiary, result, 31);
        result = HashCodes.mix(this.background, result, 31);
        result = HashCodes.mix(this.surface, result, 31);
        return Long.hashCode(this.error) + result;
    }
}
