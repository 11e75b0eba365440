/*
 * Holds two colors stored as long values, a circle color and an icon-and-progress color, with
 * value equality and a readable string form.
 */
package unnamed;

public final class AttachmentStatusColors {

    public final long circleColor;
    public final long iconAndProgressColor;

    public AttachmentStatusColors(long circleColor, long iconAndProgressColor) {
        this.circleColor = circleColor;
        this.iconAndProgressColor = iconAndProgressColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof AttachmentStatusColors) {
            AttachmentStatusColors that = (AttachmentStatusColors) other;
            return kotlin.q.a(this.circleColor, that.circleColor)
                    && kotlin.q.a(this.iconAndProgressColor, that.iconAndProgressColor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the circle color's hash plus the other color's hash, built from the
        // same two fields that equals compares.
        int result = Long.hashCode(this.circleColor);
        return result * 31 + Long.hashCode(this.iconAndProgressColor);
    }

    @Override
    public String toString() {
        // The labels in this text differ from the field names, and each color is formatted through
        // Badge.colorToString rather than printed as a raw long.
        return Strings.concat("CircularAttachmentStatusColors(circleColor=",
                Badge.colorToString(this.circleColor),
                ", iconAndProgressIndicatorColor=",
                Badge.colorToString(this.iconAndProgressColor), ")");
    }
}
