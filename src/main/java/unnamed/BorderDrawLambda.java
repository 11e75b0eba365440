/*
 * Draw callback that paints the layout's content first and then a border over it with the captured
 * brush. With fillFull set, it draws one round rect at the origin. Otherwise, the float in the
 * high 32 bits of offset is compared with threshold. A smaller value draws inside a clip inset by
 * strokeWidth on every side. A larger or equal value draws a shrunk shape using borderSize,
 * borderOffset and shape.
 */
package unnamed;

public final class BorderDrawLambda implements kotlin.jvm.functions.Function1 {
    public final PainterBase brush;
    public final long borderSize;
    public final StrokeStyle shape;
    public final float strokeWidth;
    public final float threshold;
    public final boolean fillFull;
    public final long offset;
    public final long borderOffset;

    /**
     * The border argument is stored in offset rather than in a field named after it.
     */
    public BorderDrawLambda(boolean fillFull, SolidColorBrush brush, long border, float threshold, float strokeWidth, long borderSize, long borderOffset, StrokeStyle shape) {
        this.fillFull = fillFull;
        this.brush = brush;
        this.offset = border;
        this.threshold = threshold;
        this.strokeWidth = strokeWidth;
        this.borderSize = borderSize;
        this.borderOffset = borderOffset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutDrawScope drawScope = (LayoutDrawScope) obj;
        // Content is drawn first so that the border lands on top of it.
        drawScope.drawContent();
        CanvasScope canvasScope = drawScope.canvasScope;
        boolean fill = this.fillFull;
        PainterBase painterBase = this.brush;
        long size = this.offset;
        if (fill) {
            ComposeDrawScope.drawRoundRectBrushDefaults(drawScope, painterBase, 0L, 0L, size, null, 246);
        } else {
            float threshold = this.threshold;
            // Reads the high 32 bits of offset as a float. With threshold 4.0, a value of 2.0
            // takes the clipped path and 6.0 takes the shrunk one.
            if (Float.intBitsToFloat((int) (size >> 32)) < threshold) {
                float strokeWidth = this.strokeWidth;
                float right = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - strokeWidth;
                float bottom = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - strokeWidth;
                VariantHolder context = canvasScope.context;
                long previousSize = context.getDuration();
                // The save is paired with restoreCanvas in the finally block, so the clip and
                // saved state are undone even if drawing throws.
                context.getCropMode().save();
                try {
                    ((OffsetArray) context.primary).clipRect(strokeWidth, strokeWidth, right, bottom, 0);
                    ComposeDrawScope.drawRoundRectBrushDefaults(drawScope, painterBase, 0L, 0L, size, null, 246);
                } finally {
                    StringBuilderFactory.restoreCanvas(context, previousSize);
                }
            } else {
                long shrunkRadius = DefaultExpressions.shrink(threshold, size);
                ComposeDrawScope.drawRoundRectBrushDefaults(drawScope, painterBase, this.borderSize, this.borderOffset, shrunkRadius, this.shape, 208);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
