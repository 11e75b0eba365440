/*
 * Drives a platform Magnifier from packed coordinates: each long holds two floats, with x in the
 * high 32 bits and y in the low 32 bits.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierWrapper extends PlatformMagnifier {
    public MagnifierWrapper(Magnifier magnifier) {
        super(magnifier);
    }

    @Override // unnamed.PlatformMagnifier
    public final void update(float f, long j, long j2) {
        // A NaN zoom leaves the magnifier's current zoom unchanged.
        if (!Float.isNaN(f)) {
            this.magnifier.setZoom(f);
        }
        Magnifier magnifier = this.magnifier;
        // The second offset is used only when it is specified (not the NaN/NaN marker)
        if ((0x7fffffff7fffffffL & j2) != 9205357640488583168L) {
            // Shows the content around source point j, with the magnifier window centered at j2.
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        } else {
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }
}
