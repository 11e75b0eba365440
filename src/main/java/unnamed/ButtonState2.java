/*
 * Holds five packed long color values: background, text, icon, disabled text and disabled icon.
 * Two instances are equal when every color matches. The hash and the readable description are
 * built from all five colors.
 */
package unnamed;

public final class ButtonState2 {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ButtonState2(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any non-ButtonState2 argument, null included, becomes null here, so the next check
        // returns false.
        ButtonState2 colors = other instanceof ButtonState2 ? (ButtonState2) other : null;
        if (colors == null) {
            return false;
        }
        return kotlin.q.a(this.backgroundColor, colors.backgroundColor)
                && kotlin.q.a(this.textColor, colors.textColor)
                && kotlin.q.a(this.iconColor, colors.iconColor)
                && kotlin.q.a(this.disabledTextColor, colors.disabledTextColor)
                && kotlin.q.a(this.disabledIconColor, colors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // Folds the colors together in a fixed order. The seed is the background's hash times 31.
        // Text, icon and disabled text each pass through SharedUtils.hashLong with the running
        // value and 31. The disabled icon's hash is added last.
        return Long.hashCode(this.disabledIconColor)
                + SharedUtils.hashLong(this.disabledTextColor,
                        SharedUtils.hashLong(this.iconColor,
                                SharedUtils.hashLong(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each color is turned into text by Color2.describe before the string is assembled, so the
        // output shows described colors rather than raw longs.
        String background = Color2.describe(this.backgroundColor);
        String text = Color2.describe(this.textColor);
        String icon = Color2.describe(this.iconColor);
        String disabledText = Color2.describe(this.disabledTextColor);
        String disabledIcon = Color2.describe(this.disabledIconColor);
        // The description labels itself ContextMenuColors. It is built over three helper calls
        // that append the labels and values in field order, ending with a closing parenthesis.
        StringBuilder sb = StringBuilderFactory.start("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        ShapeUtilsKt.appendFour(sb, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return StringFormatter.appendAndBuild(sb, disabledIcon, ")");
    }
}
