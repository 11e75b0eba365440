/*
 * Draws through a HalfScaleConverter-based painter by filling one shared callback object with the
 * target canvas and measure result before each draw. drawRepeated draws a run of consecutive
 * indices, taking a count of -1 to mean two.
 */
package unnamed;

public final class IconBackgroundPainter extends AbstractPainter implements LayoutPainter {
    /**
     * One callback is reused for every draw, and its fields are overwritten on each call. Two
     * draws running at the same time would overwrite each other's canvas and measure result.
     */
    public final ConverterCallback drawState = new ConverterCallback(18);

    public IconBackgroundPainter(HalfScaleConverter halfScaleConverter) {
        super(halfScaleConverter, true);
    }

    @Override // unnamed.LayoutPainter
    public final void drawWithAlpha(CompositeHolder compositeHolder, float f, LazyMeasuredItemMeasureResult lazyMeasuredItemMeasureResult) {
        ConverterCallback converterCallback = this.drawState;
        converterCallback.measureResult = lazyMeasuredItemMeasureResult;
        converterCallback.canvas = compositeHolder;
        drawWithConverter(converterCallback, f);
    }

    @Override // unnamed.LayoutPainter
    public final void drawOverlay(CompositeHolder compositeHolder, LazyMeasuredItemMeasureResult lazyMeasuredItemMeasureResult) {
        ConverterCallback converterCallback = this.drawState;
        converterCallback.measureResult = lazyMeasuredItemMeasureResult;
        converterCallback.canvas = compositeHolder;
        drawOverlayConverter(converterCallback);
    }

    @Override // unnamed.LayoutPainter
    public final void drawRepeated(RepeatScope layoutScope, int i) {
        // A count of -1 becomes 2, and 0 draws nothing. Example: count -1 with i = 5 draws indices
        // 5 and 6.
        int i2 = layoutScope.count;
        if (i2 == -1) {
            i2 = 2;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            layoutScope.draw(i + i3);
        }
    }
}
