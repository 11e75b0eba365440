/*
 * Pairs a drawable resource id with its tint, given as a packed long colour, with value equality
 * over both fields.
 */
package unnamed;

/**
 * A drawable resource together with the colour it is tinted in.
 */
public final class Icon2 {
    public final long tint;
    public final int iconRes;

    public Icon2(long tint, int iconRes) {
        this.tint = tint;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Icon2)) {
            return false;
        }
        Icon2 icon = (Icon2) other;
        return tint == icon.tint && iconRes == icon.iconRes;
    }

    @Override
    public int hashCode() {
        // Combines both fields, the long through Long.hashCode, so icons that equals treats as
        // equal always share a hash.
        return Long.hashCode(tint) * 31 + iconRes;
    }

    @Override
    public String toString() {
        return "Icon(tint=" + tint + ", iconRes=" + iconRes + ")";
    }
}
