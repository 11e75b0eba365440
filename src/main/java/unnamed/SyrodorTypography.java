/*
 * Bundles fifteen TextStyle values, named by role and size with optional prominent variants, into
 * one immutable typography set. It has value equality, a matching hash and a toString that lists
 * every field in declaration order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class SyrodorTypography {

    /**
     * Each prominent style sits beside the plain style of the same role and size. Every field is
     * assigned once in the constructor and never changes.
     */
    public final TextStyle headlineMediumProminent;

    public final TextStyle headlineMedium;

    public final TextStyle headlineSmall;

    public final TextStyle titleMediumProminent;

    public final TextStyle titleMedium;

    public final TextStyle titleSmall;

    public final TextStyle bodyLarge;

    public final TextStyle bodyMediumProminent;

    public final TextStyle bodyMedium;

    public final TextStyle bodySmall;

    public final TextStyle labelLarge;

    public final TextStyle labelMediumProminent;

    public final TextStyle labelMedium;

    public final TextStyle labelSmallProminent;

    public final TextStyle labelSmall;

    /**
     * All fifteen parameters are TextStyle, so the compiler cannot catch two swapped arguments;
     * pass them in field order. No argument is checked. A null one later makes hashCode throw
     * NullPointerException, and makes equals throw too when it is this object's field.
     */
    public SyrodorTypography(TextStyle headlineMediumProminent, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleMediumProminent, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMediumProminent, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMediumProminent, TextStyle labelMedium, TextStyle labelSmallProminent, TextStyle labelSmall) {
        this.headlineMediumProminent = headlineMediumProminent;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleMediumProminent = titleMediumProminent;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMediumProminent = bodyMediumProminent;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMediumProminent = labelMediumProminent;
        this.labelMedium = labelMedium;
        this.labelSmallProminent = labelSmallProminent;
        this.labelSmall = labelSmall;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fifteen fields pairwise with TextStyle.equals in declaration order and
        // stops at the first mismatch. An object of any other class is never equal.
        return this == other || (
                (other instanceof SyrodorTypography t) &&
                this.headlineMediumProminent.equals(t.headlineMediumProminent) &&
                this.headlineMedium.equals(t.headlineMedium) &&
                this.headlineSmall.equals(t.headlineSmall) &&
                this.titleMediumProminent.equals(t.titleMediumProminent) &&
                this.titleMedium.equals(t.titleMedium) &&
                this.titleSmall.equals(t.titleSmall) &&
                this.bodyLarge.equals(t.bodyLarge) &&
                this.bodyMediumProminent.equals(t.bodyMediumProminent) &&
                this.bodyMedium.equals(t.bodyMedium) &&
                this.bodySmall.equals(t.bodySmall) &&
                this.labelLarge.equals(t.labelLarge) &&
                this.labelMediumProminent.equals(t.labelMediumProminent) &&
                this.labelMedium.equals(t.labelMedium) &&
                this.labelSmallProminent.equals(t.labelSmallProminent) &&
                this.labelSmall.equals(t.labelSmall));
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result = (result + hash) * 31, then adds the
        // last hash without a final multiply; int overflow wraps silently. Example with only two
        // fields hashing to 1 and 2: 1 * 31 + 2 = 33.
        int result = this.headlineMediumProminent.hashCode() * 31;
        result = (result + this.headlineMedium.hashCode()) * 31;
        result = (result + this.headlineSmall.hashCode()) * 31;
        result = (result + this.titleMediumProminent.hashCode()) * 31;
        result = (result + this.titleMedium.hashCode()) * 31;
        result = (result + this.titleSmall.hashCode()) * 31;
        result = (result + this.bodyLarge.hashCode()) * 31;
        result = (result + this.bodyMediumProminent.hashCode()) * 31;
        result = (result + this.bodyMedium.hashCode()) * 31;
        result = (result + this.bodySmall.hashCode()) * 31;
        result = (result + this.labelLarge.hashCode()) * 31;
        result = (result + this.labelMediumProminent.hashCode()) * 31;
        result = (result + this.labelMedium.hashCode()) * 31;
        result = (result + this.labelSmallProminent.hashCode()) * 31;
        return this.labelSmall.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, using each TextStyle's own
        // toString.
        return "SyrodorTypography(headlineMediumProminent=" + this.headlineMediumProminent + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleMediumProminent=" + this.titleMediumProminent + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMediumProminent=" + this.bodyMediumProminent + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMediumProminent=" + this.labelMediumProminent + ", labelMedium=" + this.labelMedium + ", labelSmallProminent=" + this.labelSmallProminent + ", labelSmall=" + this.labelSmall + ")";
    }
}
