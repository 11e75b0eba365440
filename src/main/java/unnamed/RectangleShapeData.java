/*
 * Describes a Lottie shape in one of two modes, fixed by which constructor runs, and turns it into
 * drawable content. Mode 0 takes a point and a size factory and becomes RectangleShapeContent;
 * mode 1 takes two roundness configs and a corner config and becomes PathGroupDrawable.
 */
package unnamed;

public final class RectangleShapeData implements ContentFactory {

    public final int mode;
    public final RoundnessConfig rh;
    public final PointConfig position;
    /**
     * Holds a TypedListFactory in mode 0 and a CornerConfig in mode 1, which is why it is typed as
     * Object.
     */
    public final Object size;
    public final boolean reversed;

    public RectangleShapeData(
            final String s,
            final PointConfig point,
            final TypedListFactory size,
            final RoundnessConfig roundnessConfig,
            final boolean reversed
    ) {
        this.mode = 0;
        this.position = point;
        this.size = size;
        this.rh = roundnessConfig;
        this.reversed = reversed;
    }

    public RectangleShapeData(
            final String s,
            final RoundnessConfig roundnessConfig,
            final RoundnessConfig roundnessConfig2,
            final CornerConfig cornerConfig,
            final boolean reversed
    ) {
        this.mode = 1;
        this.rh = roundnessConfig;
        this.position = roundnessConfig2;
        this.size = cornerConfig;
        this.reversed = reversed;
    }

    @Override
    public final rt2 createContent(final com.airbnb.lottie.a lottie, final jz7 composition, final AnimationTarget aFoundation) {
        // Any mode other than 0 builds a PathGroupDrawable; both content types receive this object
        // and read its fields.
        switch (this.mode) {
            case 0: {
                return new RectangleShapeContent(lottie, aFoundation, this);
            }
            default: {
                return new PathGroupDrawable(lottie, aFoundation, this);
            }
        }
    }

    @Override
    public String toString() {
        // Only mode 0 has its own text form; mode 1 falls back to Object.toString.
        switch (this.mode) {
            default: {
                return super.toString();
            }
            case 0: {
                return "RectangleShape{position=" + this.position + ", size=" + (PointConfig) this.size + '}';
            }
        }
    }
}
