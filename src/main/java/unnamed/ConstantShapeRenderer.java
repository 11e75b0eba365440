/*
 * Shared renderer built with constructor values 1, 0 and 2. Its bind writes the context's value at
 * index 0 to the writer and ignores its other arguments.
 */
package unnamed;

public final class ConstantShapeRenderer extends SizedBase {
	public static final ConstantShapeRenderer INSTANCE = new ConstantShapeRenderer(1, 0, 2);

	public ConstantShapeRenderer(int i, int i2, int i3) {
		super(i, i2, i3);
	}

	@Override
	public final void bind(RenderContext context, LayoutParams layoutParams, ByteWriter writer, SampleSource value, SampleState sampleState) {
		writer.write(context.valueAt(0));
	}
}
