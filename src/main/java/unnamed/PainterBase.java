/*
 * Abstract hook; subclasses draw with a given alpha, a size passed as a long, and a
 * PaintColorFilter.
 */
package unnamed;

public abstract class PainterBase {
    public abstract void drawPainter(float alpha, long size, PaintColorFilter colorFilter);
}
