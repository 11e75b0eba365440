/*
 * Static constants for a badge: a line limit, paddings, icon size, border width, spacing, font
 * weight, two text sizes, a vertical bias and letter spacing.
 */
package unnamed;

public abstract class BadgeDefaults {
    public static final int maxLines = 5;
    public static final float horizontalPadding = 12f;
    public static final float verticalPadding = 8f;
    public static final float iconSize = 24f;
    public static final float borderWidth = 1f;
    public static final float spacing = 8f;
    public static final FontWeight fontWeight = FontWeight.StandardMedium;
    /**
     * Text sizes are stored as packed longs built by TextUnitUtils, not as plain numbers.
     */
    public static final long headerTextSize = TextUnitUtils.packInt(20);

    public static final VerticalBias shape = AlignmentDefaults.SCALAR_CENTER;
    public static final long textSize = TextUnitUtils.packInt(14);

    public static final long letterSpacing = TextUnitUtils.packFloatBits(0.1f, 4294967296L);
}
