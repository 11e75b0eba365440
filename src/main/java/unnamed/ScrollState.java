/*
 * An immutable set of four color values packed as longs, with equality over all four. Its copy
 * method replaces only the colors that are supplied and keeps the rest.
 */
package unnamed;

public final class ScrollState {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;

    public ScrollState(long color1, long color2, long color3, long color4) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
    }

    // A value of 16 marks an unspecified color and keeps the current one
    public final ScrollState copy(long color1, long color2, long color3, long color4) {
        // e.g. copy(16, c, 16, 16) keeps colors 1, 3 and 4 and replaces only color2 with c.
        return new ScrollState(color1 != 16L ? color1 : this.color1, color2 != 16L ? color2 : this.color2, color3 != 16L ? color3 : this.color3, color4 != 16L ? color4 : this.color4);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollState) || !kotlin.q.a(this.color1, ((ScrollState) other).color1) || !kotlin.q.a(this.color2, ((ScrollState) other).color2) || !kotlin.q.a(this.color3, ((ScrollState) other).color3) || !kotlin.q.a(this.color4, ((ScrollState) other).color4)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in order, using the multiplier 31.
        int result = Long.hashCode(this.color1) * 31;
        result = CallOperation.hashCombine(this.color2, result, 31);
        result = CallOperation.hashCombine(this.color3, result, 31);
        return Long.hashCode(this.color4) + result;
    }
}
