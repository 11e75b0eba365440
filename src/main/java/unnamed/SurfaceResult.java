/*
 * Immutable pair of an integer result code and a non-null Surface, with value-based equality.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is rejected through ThrowHelper, so every constructed instance has a
        // surface that equals and hashCode can use.
        if (surface != null) {
            this.surface = surface;
        } else {
            ThrowHelper.throwNullPointer("Null surface");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceResult)) {
            return false;
        }
        SurfaceResult other = (SurfaceResult) obj;
        return this.resultCode == other.resultCode && this.surface.equals(other.surface);
    }

    @Override
    public final int hashCode() {
        // Mixes the code and the surface hash with the constant 1000003 in int arithmetic, which
        // wraps on overflow.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
