/*
 * A renderer whose bind only clears the given writer and ignores every other argument; DEFAULT is
 * one shared instance.
 */
package unnamed;

public final class CanvasCleanupRenderer extends SizedBase {
    public static final CanvasCleanupRenderer DEFAULT = new CanvasCleanupRenderer(0, 0, 3);

    @Override
    public final void bind(RenderContext context, LayoutParams layout, ByteWriter writer, SampleSource source, SampleState state) {
        writer.clear();
    }

    public CanvasCleanupRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
