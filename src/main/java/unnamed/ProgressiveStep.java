/*
 * A SizedBase step whose bind moves the layout parameters forward as many times as the render
 * context's int at index 0 says. DEFAULT is built with the values 1, 0 and 2 passed to SizedBase.
 */
package unnamed;

public final class ProgressiveStep extends SizedBase {
    public static final ProgressiveStep DEFAULT;

    static {
       DEFAULT = new ProgressiveStep(1, 0, 2);
    }

    public ProgressiveStep(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void bind(final RenderContext renderContext, final LayoutParams layoutParams, final ByteWriter byteWriter, final SampleSource sampleSource, final SampleState sampleState) {
         // Example: a value of 3 gives three advance calls, while zero or a negative value gives
         // none; the other bind arguments are not used.
         int i = renderContext.getInt(0);

        while(i>0){
            layoutParams.advance();
            i--;
        }

    }
}
