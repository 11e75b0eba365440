/*
 * Computes where a popup menu's left edge goes horizontally, by lining up a point picked inside
 * the anchor with a point picked inside the menu. Each point comes from a TypographyKey alignment,
 * and equals and hashCode compare only those two alignments.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalMenuPositioner implements OffsetCalculator {
    public final TypographyKey anchorAlignment;
    public final TypographyKey menuAlignment;

    public HorizontalMenuPositioner(TypographyKey typographyKey, TypographyKey typographyKey2) {
        this.menuAlignment = typographyKey;
        this.anchorAlignment = typographyKey2;
    }

    @Override
    public final int calculateOffset(Constraints anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchorBounds.getWidth();
        return anchorBounds.left + this.anchorAlignment.align(0, anchorWidth, layoutDirection) + (-this.menuAlignment.align(0, menuWidth, layoutDirection));
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HorizontalMenuPositioner) && this.menuAlignment.equals(((HorizontalMenuPositioner) obj).menuAlignment) && this.anchorAlignment.equals(((HorizontalMenuPositioner) obj).anchorAlignment));
    }

    public final int hashCode() {
        // Combines the two bias values as 31 * menu + anchor. This stays consistent with equals
        // only while equal TypographyKey values also have equal bias.
        return Float.hashCode(this.anchorAlignment.bias) + ((Float.hashCode(this.menuAlignment.bias) + 0) * 31);
    }

    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ')';
    }
}
