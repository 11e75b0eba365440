/*
 * Wraps a pixel count as a Dimension with value equality. checkPositive is a separate guard that
 * the constructor does not call.
 */
package unnamed;

public final class Pixels implements Dimension {

    public final int px;

    public Pixels(final int px) {
        this.px = px;
    }

    public static void checkPositive(int value) {
        // Zero is rejected as well as negatives, so both 0 and -1 reach the throw helper.
        if (value <= 0) {
            ThrowHelper.throwIllegalArgument("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pixels) {
            return this.px == ((Pixels) obj).px;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    @Override
    public final String toString() {
        return "Pixels(px=" + this.px + ")";
    }
}
