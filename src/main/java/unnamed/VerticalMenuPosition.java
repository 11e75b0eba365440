/*
 * Computes a popup menu's vertical offset so that a point on the menu, chosen by one VerticalBias,
 * lines up with a point on the anchor chosen by another. Equality compares both alignments, and
 * the hash reads only their bias values.
 */
package unnamed;

public final class VerticalMenuPosition implements OffsetPositioner {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;

    public VerticalMenuPosition(VerticalBias menuAlignment, VerticalBias anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    @Override
    public int calculatePosition(Constraints $this$calculatePosition, long anchorPosition, int popupContentSize) {
        int anchorY = $this$calculatePosition.height();
        // combine(0, size) turns a bias into a position within a span of the given size, here the
        // anchor's height.
        int anchorY2 = this.anchorAlignment.combine(0, anchorY);
        int menuY = this.menuAlignment.combine(0, popupContentSize);
        // The menu point is subtracted so that it lands on the anchor point. For example, offset
        // 100, anchor point 40 and menu point 60 give 100 + 40 - 60 = 80.
        return $this$calculatePosition.offset + anchorY2 + -menuY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalMenuPosition)) {
            return false;
        } else {
            VerticalMenuPosition otherVerticalMenuPosition = (VerticalMenuPosition) other;
            return this.menuAlignment.equals(otherVerticalMenuPosition.menuAlignment) && this.anchorAlignment.equals(otherVerticalMenuPosition.anchorAlignment);
        }
    }

    @Override
    public int hashCode() {
        // The menu bias hash comes first and is multiplied by 31 before the anchor bias hash is
        // added, so swapping the two alignments usually changes the hash.
        int result = Float.hashCode(this.menuAlignment.bias);
        result = 31 * result + Float.hashCode(this.anchorAlignment.bias);
        return result;
    }

    @Override
    public String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ')';
    }
}
