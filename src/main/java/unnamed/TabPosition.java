/*
 * Value type for a tab's left edge, width and content width, with equality, hashing and text form
 * built on all three fields.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            if(object instanceof TabPosition) {
                float otherLeft = ((TabPosition)object).left;
                // Each of the three fields must match under FloatFormatter.areEqual for the
                // positions to be equal.
                return FloatFormatter.areEqual(this.left, otherLeft) && FloatFormatter.areEqual(this.width, ((TabPosition)object).width) && FloatFormatter.areEqual(this.contentWidth, ((TabPosition)object).contentWidth);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines left and then width with multiplier 31, then adds the content width's hash.
        return Float.hashCode(this.contentWidth) + HashUtils.combine(Float.hashCode(this.left) * 0x1F, this.width, 0x1F);
    }

    @Override
    public final String toString() {
        float left = this.left;
        String leftText = FloatFormatter.format(left);
        float width = this.width;
        // right is computed rather than stored: left 10 and width 40 print right=50.
        String rightText = FloatFormatter.format(left + width);
        String widthText = FloatFormatter.format(width);
        String contentWidthText = FloatFormatter.format(this.contentWidth);
        return IdGenerator2.finish(StringBuilderFactory.start("TabPosition(left=", leftText, ", right=", rightText, ", width="), widthText, ", contentWidth=", contentWidthText, ")");
    }
}
