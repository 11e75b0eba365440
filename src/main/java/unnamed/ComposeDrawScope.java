/*
 * Drawing interface whose implementations draw colors, brushes, paths and images into an area
 * sized by a draw context. Its static helpers fill in defaults chosen by a bitmask before calling
 * the matching instance method: each set bit replaces one argument, for example with a zero
 * top-left, the remaining area up to the scope's size, full opacity or a Fill style. Sizes and
 * offsets travel as two floats packed into one long, which subtract splits and recombines.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ComposeDrawScope extends DensityConverter {
    /**
     * Bit 2 zeroes topLeft first, so bit 4 then sizes the rect from the origin to the full scope;
     * e.g. mask 0x16 draws a filled rect over the whole scope with the given corner radius.
     */
    static void drawRoundRectDefaults$default(ComposeDrawScope drawScope, long color, long topLeft, long size, long cornerRadius, DrawStyle drawStyle, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        drawScope.drawRoundRect(color, topLeft, (mask & 4) != 0 ? subtract(drawScope.getSize(), topLeft) : size, (mask & 8) != 0 ? 0L : cornerRadius, (mask & 0x10) != 0 ? Fill.INSTANCE : drawStyle);
    }

    static void drawImageDefaults$default(ComposeDrawScope drawScope, ImageBitmap imageBitmap, long srcSize, long dstSize, float alpha, ColorFilterHolder colorFilterHolder, int filterQuality, int mask) {
        // The source offset is always zero; bit 0x10 makes the destination match the source size,
        // 0x20 forces alpha 1.0f and 0x200 sets filter quality to 1.
        drawScope.drawImage(imageBitmap, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0f : alpha, colorFilterHolder, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawArcDefaults$default(ComposeDrawScope drawScope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle drawStyle, int mask) {
        drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0f : alpha, drawStyle);
    }

    static void drawPathDefaults$default(ComposeDrawScope drawScope, PathShape path, long color, float alpha, StrokeStyle stroke, int mask) {
        drawScope.drawPath(path, color, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? Fill.INSTANCE : stroke);
    }

    static void drawLineBrushDefaults$default(ComposeDrawScope drawScope, PainterBase painterBase, long topLeft, long size, float alpha, DrawStyle drawStyle, int mask) {
        // start is resolved before size so the default size runs from the chosen start to the
        // scope's far edge.
        long start = (mask & 2) != 0 ? 0L : topLeft;
        drawScope.drawLineBrush(painterBase, start, (mask & 4) != 0 ? subtract(drawScope.getSize(), start) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 0x10) != 0 ? Fill.INSTANCE : drawStyle);
    }

    static void drawRoundRectBrushDefaults$default(ComposeDrawScope drawScope, PainterBase painterBase, long topLeft, long size, long cornerRadius, DrawStyle drawStyle, int mask) {
        long start = (mask & 2) != 0 ? 0L : topLeft;
        // Alpha is always 1.0f here and cornerRadius is never replaced; only the position, size
        // and style bits apply.
        drawScope.drawRoundRectBrush(painterBase, start, (mask & 4) != 0 ? subtract(drawScope.getSize(), start) : size, cornerRadius, 1.0f, (mask & 0x20) != 0 ? Fill.INSTANCE : drawStyle);
    }

    /* Subtracts two packed float pairs component-wise. */
    static long subtract(long first, long second) {
        // High 32 bits hold the first float and low 32 bits the second; e.g. (10f, 20f) minus (3f,
        // 5f) packs (7f, 15f).
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // Masking the low half stops a negative y's sign extension from overwriting the x bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static void drawPathBrushDefaults$default(ComposeDrawScope drawScope, PathShape path, PainterBase brush, float alpha, StrokeStyle stroke, int mask) {
        // Bit 0x20 selects blend mode 3 instead of 0.
        drawScope.drawPathBrush(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? Fill.INSTANCE : stroke, (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawLineDefaults$default(ComposeDrawScope drawScope, long color, long start, long end, float strokeWidth, int mask) {
        // Cap is 1 unless bit 0x10 is set, which passes 0.
        drawScope.drawLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : 1);
    }

    static void drawRectDefaults$default(ComposeDrawScope drawScope, long color, long topLeft, long size, float alpha, int mask) {
        long start = (mask & 2) != 0 ? 0L : topLeft;
        drawScope.drawRect(color, start, (mask & 4) != 0 ? subtract(drawScope.getSize(), start) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawCircleDefaults$default(ComposeDrawScope drawScope, long color, float radius, long center, DrawStyle drawStyle, int mask) {
        // Bit 4 centres the circle on the scope via getDefaultCenter.
        drawScope.drawCircle(color, radius, (mask & 4) != 0 ? drawScope.getDefaultCenter() : center, (mask & 0x10) != 0 ? Fill.INSTANCE : drawStyle);
    }

    /**
     * Draws the bitmap straight onto the underlying canvas with a paint set for full opacity, Fill
     * style and the given color filter.
     */
    static void drawImageWithFilter(LayoutDrawScope layoutDrawScope, ImageBitmap imageBitmap, PaintColorFilter colorFilter) {
        CanvasDrawer canvasDrawer = layoutDrawScope.canvasScope;
        canvasDrawer.drawParams.canvas.drawImage(imageBitmap, canvasDrawer.configurePaint(null, Fill.INSTANCE, 1.0f, colorFilter, 3, 1));
    }

    void drawImage(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterHolder colorFilterHolder, int filterQuality);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle drawStyle);

    /**
     * Centre of the draw context's current size, recomputed on each call.
     */
    default long getDefaultCenter() {
        return SizeMath.center(getDrawContext().getSize());
    }

    void drawLineBrush(PainterBase painterBase, long topLeft, long size, float alpha, DrawStyle drawStyle);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawCircle(long color, float radius, long center, DrawStyle drawStyle);

    LayoutDirection getLayoutDirection();

    /**
     * Used by the helpers to size shapes to the whole scope.
     */
    default long getSize() {
        return getDrawContext().getSize();
    }

    void drawRoundRectBrush(PainterBase painterBase, long topLeft, long size, long cornerRadius, float alpha, DrawStyle drawStyle);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle drawStyle);

    void drawPathBrush(PathShape pathShape, PainterBase painterBase, float alpha, DrawStyle drawStyle, int blendMode);

    void drawPath(PathShape pathShape, long color, float alpha, DrawStyle drawStyle);

    VariantHolder getDrawContext();
}
