/*
 * Applies one of the owner color space's transfer functions, passing owner.min and owner.max along
 * with the value to kotlin.math.a.h. The kind picks the order of the two calls.
 */
package unnamed;

public final class ClampedTransform implements DoubleFunction {

    public final int kind;
    public final RgbColorSpace owner;

    public ClampedTransform(RgbColorSpace owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final double invoke(double value) {
        switch (kind) {
            case 0:
                RgbColorSpace owner = this.owner;
                // Kind 0 calls oetf first and hands its result to kotlin.math.a.h.
                return kotlin.math.a.h(owner.oetf.invoke(value), owner.min, owner.max);
            default:
                RgbColorSpace owner2 = this.owner;
                // Other kinds hand the raw input to kotlin.math.a.h first and apply eotf to that
                // result.
                return owner2.eotf.invoke(kotlin.math.a.h(value, owner2.min, owner2.max));
        }
    }
}
