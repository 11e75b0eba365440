/*
 * A SizedBase whose bind ignores layout, source and state, and writes only the render context's
 * value at index 0 to the writer.
 */
package unnamed;

public final class FixedStrideSampler extends SizedBase {

    public static final FixedStrideSampler INSTANCE = new FixedStrideSampler(0, 1, 1);

    @Override
    public final void bind(RenderContext rc, LayoutParams lp, ByteWriter writer, SampleSource source, SampleState state) {
        writer.writeValue(rc.getValue(0));
    }

    public FixedStrideSampler(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
