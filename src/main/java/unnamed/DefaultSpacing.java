/*
 * Slice whose bind passes the context's values at indices 0 and 1 to the printer's accept. DEFAULT
 * is one shared instance built with 2, 0, 2.
 */
package unnamed;

public final class DefaultSpacing extends AbstractSlice {
    public static final DefaultSpacing DEFAULT = new DefaultSpacing(2, 0, 2);

    @Override
    public final void bind(SliceContext ctx, SliceSource printer, StreamState attrs, SliceSink self, SampleState samples) {
        printer.accept(ctx.valueAt(0), ctx.valueAt(1));
    }

    public DefaultSpacing(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
