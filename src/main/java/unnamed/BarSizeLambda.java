/*
 * A single-argument function whose behaviour is chosen by mode. Modes 0 and 1 ignore the input
 * float and return a float obtained from the owner. Mode 2 stretches a graphics layer vertically
 * by the amount that one owner value falls short of another. Any other mode applies the reciprocal
 * scale, shrinking the layer by the same factor.
 */
package unnamed;

public final class BarSizeLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.material3.u owner;

    public BarSizeLambda(final androidx.compose.material3.u owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                ((Float)o).getClass();
                return ((Number)this.owner.b.invoke()).floatValue();
            }
            case 1: {
                ((Float)o).floatValue();
                return ((Number)this.owner.b.invoke()).floatValue();
            }
            case 2: {
                final LayerScope layerScope = (LayerScope)o;
                // The shortfall is e minus floatValue when positive, else 0. Example: e = 56 and
                // floatValue = 40 give 16, while floatValue = 60 gives 0 and leaves the scale at
                // 1.
                final float floatValue = this.owner.d.f.getFloatValue();
                final float e = ((DpValue)this.owner.d.c()).getValue();
                float max;
                if (floatValue < e) {
                    max = e - floatValue;
                }
                else {
                    max = 0.0f;
                }
                // the low 32 bits of the packed size hold the height
                layerScope.setScaleY(max > 0.0f
                        ? (Float.intBitsToFloat((int)(layerScope.size & 0xffffffffL)) + max) / Float.intBitsToFloat((int)(layerScope.size & 0xffffffffL))
                        : 1.0f);
                // Scaling about the top centre keeps the top edge fixed, so the extra height grows
                // downward.
                layerScope.setTransformOrigin(TransformOrigins.of(0.5f, 0.0f));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final LayerScope layerScope = (LayerScope)o;
                final float floatValue = this.owner.d.f.getFloatValue();
                final float e = ((DpValue)this.owner.d.c()).getValue();
                float max;
                if (floatValue < e) {
                    max = e - floatValue;
                }
                else {
                    max = 0.0f;
                }
                // Example: height 100 and shortfall 16 give 1 / 1.16 ≈ 0.862, which exactly
                // cancels mode 2's scale for a layer of the same height.
                layerScope.setScaleY(max > 0.0f
                        ? 1.0f / ((Float.intBitsToFloat((int)(layerScope.size & 0xffffffffL)) + max) / Float.intBitsToFloat((int)(layerScope.size & 0xffffffffL)))
                        : 1.0f);
                layerScope.setTransformOrigin(TransformOrigins.of(0.5f, 0.0f));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
