/*
 * Viewport hint variant that adds only a readable multi-line toString over the four counts it
 * inherits.
 */
package unnamed;

public final class ViewportHintInitial extends PresentedItemCounts {
    @Override
    public final String toString() {
        // The text puts one field per line, each line starting with a | marker after leading
        // spaces.
        return kotlin.text.m.u("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.presentedItemsBefore + ",\n            |    presentedItemsAfter=" + this.presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + this.originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + this.originalPageOffsetLast + ",\n            |)");
    }

    /**
     * All four counts are passed to the parent unchanged.
     */
    public ViewportHintInitial(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }
}
