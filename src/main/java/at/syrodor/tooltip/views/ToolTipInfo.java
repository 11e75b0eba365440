/*
 * Holds the text, margin, gravity, arrow position and dismiss flag of one tooltip in final fields.
 * The first constructor runs the Kotlin null checks on every reference argument. The mask
 * constructor fills in defaults and then delegates to the first one, so instances built with
 * defaults pass the same checks.
 */
package at.syrodor.tooltip.views;

import kotlin.jvm.internal.Intrinsics;

public final class ToolTipInfo {
    public final String titleText;
    public final String messageText;
    public final String buttonText;
    /**
     * The array is kept as passed, so changes the caller makes to it later show through. The mask
     * default is a new four-element array of zeros.
     */
    public final int[] margin;
    public final Gravity gravity;
    public final String arrowPosition;
    public final boolean dismissable;

    public ToolTipInfo(String hintTitleText, String hintMessageText, String buttonText, int[] margin, Gravity gravity, String arrowPosition, boolean dismissable) {
        // A null argument throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(hintTitleText, "hintTitleText");
        Intrinsics.checkNotNullParameter(hintMessageText, "hintMessageText");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(margin, "margin");
        Intrinsics.checkNotNullParameter(gravity, "gravity");
        Intrinsics.checkNotNullParameter(arrowPosition, "arrowPosition");
        this.titleText = hintTitleText;
        this.messageText = hintMessageText;
        this.buttonText = buttonText;
        this.margin = margin;
        this.gravity = gravity;
        this.arrowPosition = arrowPosition;
        this.dismissable = dismissable;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default; bit 0x40 sets dismissable.
    public ToolTipInfo(String hintTitleText, String hintMessageText, String buttonText, int[] margin, Gravity gravity, String arrowPosition, int defaultsMask) {
        // Example: mask 40 (8 + 32) keeps the three strings and gravity from the arguments but
        // uses new int[4] and TOP_CENTER. dismissable is false because bit 64 is clear.
        this((defaultsMask & 1) != 0 ? "" : hintTitleText,
                (defaultsMask & 2) != 0 ? "" : hintMessageText,
                (defaultsMask & 4) != 0 ? "" : buttonText,
                (defaultsMask & 8) != 0 ? new int[4] : margin,
                (defaultsMask & 16) != 0 ? Gravity.LEFT : gravity,
                (defaultsMask & 32) != 0 ? "TOP_CENTER" : arrowPosition,
                (defaultsMask & 64) != 0);
    }

    public static enum Gravity {
        LEFT,
        CENTER_TOP,
        RIGHT;

    }
}
