/*
 * Kotlin function whose switching_field picks one of two updates using the stored fraction. Mode 0
 * sets a GraphicsLayerState's vertical scale from two values computed from the fraction, with the
 * transform origin at the top centre. Mode 1 replaces a PageStateHolder's headerData with a fresh
 * value carrying the fraction.
 */
package unnamed;

public final class StyleUpdateLambda implements kotlin.jvm.functions.Function1
{
    public final int switching_field;
    public final float fraction;

    public StyleUpdateLambda(final int switching_field, final float fraction) {
        this.switching_field = switching_field;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke( final Object o) {
        final int switching_field = this.switching_field;
        final kotlin.Unit a = kotlin.Unit.INSTANCE;
        final float fraction = this.fraction;
        switch (switching_field) {
            case 0: {
                final GraphicsLayerState graphicsLayerState = (GraphicsLayerState)o;
                final float numerator = androidx.compose.material3.e.o(graphicsLayerState, fraction);
                final float denominator = androidx.compose.material3.e.p(graphicsLayerState, fraction);
                // Scale is the first value over the second; a zero denominator falls back to 1 so
                // no infinity or NaN reaches the layer.
                graphicsLayerState.setScaleY((denominator == 0.0f) ? 1.0f : (numerator / denominator));
                // Origin 0.5 horizontally and 0 vertically scales from the top edge's midpoint, so
                // the top stays in place.
                graphicsLayerState.setTransformOrigin(ScaffoldLayout.packFloats(0.5f, 0.0f));
                return a;
            }
            default: {
                final PageStateHolder pageStateHolder = (PageStateHolder)o;
                // A new value is built rather than the existing one mutated, so assigning it below
                // changes the holder's reference.
                final HeaderData newEmptyValue = SharedUtils.newEmptyValue(pageStateHolder);
                newEmptyValue.fraction = fraction;
                pageStateHolder.headerData = newEmptyValue;
                return a;
            }
        }
    }
}
