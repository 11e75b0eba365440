/*
 * Shared block built with constructor values 0, 0 and 3. Its bind only flushes the writer and
 * ignores its other arguments.
 */
package unnamed;

public final class EmptyBlock extends SizedBase {
    public static final EmptyBlock INSTANCE = new EmptyBlock(0, 0, 3);

    public EmptyBlock(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void bind(RenderContext context, LayoutParams layoutParams, ByteWriter out, SampleSource value, SampleState sampleState) {
        out.flush();
    }
}
