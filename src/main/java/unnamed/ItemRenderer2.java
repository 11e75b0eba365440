/*
 * Binds an item by taking a composition handle, a parent context and a content reference from
 * render-context slots 0, 1 and 2, extracting content with Require, and passing it to the parent's
 * releaseContent with the layout params.
 */
package unnamed;

public final class ItemRenderer2 extends SizedBase {
    public static final ItemRenderer2 DEFAULT = new ItemRenderer2(0, 3, 1);

    @Override
    public final void bind(RenderContext renderContext, LayoutParams layoutParams, ByteWriter source, SampleSource sampleBuilder, SampleState sampler) {
        CompositionHandle compositionHandle = (CompositionHandle) renderContext.get(0);
        ContentReference contentReference = (ContentReference) renderContext.get(2);
        ((ParentContext) renderContext.get(1)).releaseContent(contentReference, Require.extractContent(compositionHandle, contentReference, source, null), layoutParams);
    }

    public ItemRenderer2(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
