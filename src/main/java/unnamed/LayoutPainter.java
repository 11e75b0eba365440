/*
 * Interface for painting over measured lazy-layout items: drawing an overlay, drawing with an
 * extra float argument, and being told that the item at an index has changed.
 */
package unnamed;

public interface LayoutPainter {
    abstract void drawOverlay(CompositeHolder canvasOperator, LazyMeasuredItemMeasureResult lazyMeasuredItemMeasureResult);

    abstract void drawWithAlpha(CompositeHolder canvasOperator, float f, LazyMeasuredItemMeasureResult lazyMeasuredItemMeasureResult);

    abstract void onItemChanged(LazyMeasuredItem item, int index);
}
