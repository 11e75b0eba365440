/*
 * A drawing-surface interface. It has state saving and restoring, transforms, rect and path
 * clipping, and primitive draws of lines, images, arcs, rects, circles, paths and rounded rects.
 * Points and sizes such as drawLine's start and end or drawCircle's center arrive as single long
 * values, and every primitive takes a PaintDelegate.
 */
package unnamed;

public interface DrawCanvas {
    void save();

    void disableZ();

    void enableZ();

    void rotate(float degrees);

    void scale(float sx, float sy);

    void concat(float[] matrix);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(PathShape path);

    void drawLine(long start, long end, PaintDelegate paint);

    void saveLayer(CanvasRect bounds, PaintDelegate paint);

    void translate(float dx, float dy);

    void restore();

    void drawImage(ImageBitmap imageBitmap, PaintDelegate paint);

    void drawImageRect(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstSize, PaintDelegate paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintDelegate paint);

    void drawRect(float left, float top, float right, float bottom, PaintDelegate paint);

    void drawCircle(float radius, long center, PaintDelegate paint);

    void drawPath(PathShape path, PaintDelegate paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintDelegate paint);

    /**
     * Clips a canvas to a CanvasRect by passing its four edges to clipRect with clip-op code 1.
     */
    static void clipToRect(DrawCanvas canvas, CanvasRect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
