/*
 * Creates IndexedPainter objects for a fixed index, and factories with the same index count as
 * equal.
 */
package unnamed;

public final class IndexedPainterFactory implements RendererFactory {
    public final int index;

    public IndexedPainterFactory(int index) {
        this.index = index;
    }

    @Override
    public Renderer createRenderer(RenderContext context) {
        // A fresh painter is built on every call and the RenderContext is not used;
        // createRenderable below does the same.
        return new IndexedPainter(this.index);
    }

    @Override
    public RenderableDefault createRenderable() {
        return new IndexedPainter(this.index);
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on index, and hashCode returns that index, so equal factories hash
        // alike.
        return other instanceof IndexedPainterFactory && ((IndexedPainterFactory)other).index == this.index;
    }

    @Override
    public int hashCode() {
        return this.index;
    }
}
