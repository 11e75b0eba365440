/*
 * Immutable wrapper for a packed ARGB color int, which toString prints as eight hex digits.
 */
package unnamed;

public final class ColorValue extends CloneableBase {
    public static final ColorValue BLACK = new ColorValue(-16777216);
    public static final ColorValue TRANSPARENT = new ColorValue(0);

    public final int color;

    public ColorValue(int i) {
        this.color = i;
    }

    @Override
    public final String toString() {
        // For example, BLACK prints as #ff000000 and TRANSPARENT as #00000000.
        return String.format("#%08x", Integer.valueOf(this.color));
    }
}
