/*
 * An immutable holder for three packed color longs (background, primary text and secondary text),
 * with value equality, hashing and a toString that formats each color.
 */
package unnamed;

public final class ItemContentColors {
    public final long backgroundColor;
    public final long primaryTextColor;
    public final long secondaryTextColor;

    public ItemContentColors(long backgroundColor, long primaryTextColor, long secondaryTextColor) {
        this.backgroundColor = backgroundColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
    }

    @Override
    public final String toString() {
        // Each color is rendered through Color2.format rather than printed as a raw long.
        return "DocumentItemContentColors(" +
                "backgroundColor=" + Color2.format(backgroundColor) + ", " +
                "primaryTextColor=" + Color2.format(primaryTextColor) + ", " +
                "secondaryTextColor=" + Color2.format(secondaryTextColor) + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemContentColors)) return false;

        ItemContentColors that = (ItemContentColors) o;

        // Colors are compared one at a time through kotlin.q.a, stopping at the first mismatch.
        if (!kotlin.q.a(backgroundColor, that.backgroundColor)) return false;
        if (!kotlin.q.a(primaryTextColor, that.primaryTextColor)) return false;
        return kotlin.q.a(secondaryTextColor, that.secondaryTextColor);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over Long.hashCode of each color, in field order, so equal colors
        // always give equal hashes.
        int result = Long.hashCode(backgroundColor);
        result = 31 * result + Long.hashCode(primaryTextColor);
        result = 31 * result + Long.hashCode(secondaryTextColor);
        return result;
    }

}
