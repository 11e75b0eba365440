/*
 * Singleton processor sized (0, 1, 1) whose bind reads the first value from the render context,
 * looks up that value's index in the byte writer and writes the index as an int.
 */
package unnamed;

public final class ZeroStepProcessor extends SizedBase {
    public static final ZeroStepProcessor INSTANCE = new ZeroStepProcessor(0, 1, 1);

    @Override
    public final void bind(RenderContext renderContext, LayoutParams layoutParams, ByteWriter byteWriter, SampleSource sampleSource, SampleState sampleState) {
        StackValue value = (StackValue) renderContext.get(0);
        int index = byteWriter.indexOf(value);
        byteWriter.writeInt(index);
    }

    public ZeroStepProcessor(int firstSize, int secondSize, int thirdSize) {
        super(firstSize, secondSize, thirdSize);
    }
}
