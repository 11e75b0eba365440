/*
 * Single-argument function with two modes picked by index. Index 0 draws a line in the provided
 * color. Any other index forwards the provided number as a float to a sink.
 */
package unnamed;

public final class DrawLambda implements kotlin.jvm.functions.Function1 {

    public final int index;
    public final ValueProvider p;

    public DrawLambda(ValueProvider p, int index) {
        this.index = index;
        this.p = p;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(index) {
            case 0:
                ComposeDrawScope composeDrawScope = (ComposeDrawScope) obj;
                long borderColor = ((ColorValue) this.p.getValue()).value;
                // Drawing happens only when kotlin.q.a reports the color as different from one
                // built from four zero components in the unspecified color space.
                if (!kotlin.q.a(borderColor, ContentBlockAlt.createColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.unspecifiedSpace))) {
                    ComposeDrawScope.drawLineDefaults(composeDrawScope, borderColor, 0L, 0L, 0.0f, 126);
                }
                return kotlin.Unit.INSTANCE;
            default:
                FloatSink sink = (FloatSink) obj;
                sink.accept(((Number) this.p.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
