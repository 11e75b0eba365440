/*
 * ScaleStrategy that always answers a scale of 1.0 on both axes, whatever sizes it is given, so
 * every FixedScale instance is equal to every other.
 */
package unnamed;

public final class FixedScale implements ScaleStrategy {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override // unnamed.ScaleStrategy
    public final long packedScale(long sourceSizePx, long destinationSizePx) {
        // Packs the bits of 1.0f (0x3F800000) into both 32-bit halves, giving 0x3F8000003F800000
        // for any input.
        return ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
    }

    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
