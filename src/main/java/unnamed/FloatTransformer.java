/*
 * Maps one float coordinate from a source Measurable2's space into another's through
 * localPositionOf. Each call packs an offset as two float bit patterns, x in the high 32 bits and
 * y in the low 32. Mode 0 places x as the y value at half the source width and returns the
 * resulting y. Any other mode places x at half the source height and returns the resulting x.
 */
package unnamed;

public final class FloatTransformer {
    public final kotlin.jvm.functions.n operation;
    public final int mode;

    public final float transform(float x, Measurable2 measurable, Measurable2 measurable2) {
        switch (mode) {
            case 0: {
                // getSize holds the width as an int in the high 32 bits and the height in the low
                // 32.
                long halfWidthBits = Float.floatToRawIntBits((float) ((int) (measurable.getSize() >> 32)) / 2.0F);
                // The mask keeps only the low 32 bits, so a negative x's sign extension cannot
                // spill into the high half.
                long position = measurable2.localPositionOf(measurable, halfWidthBits << 32 | 4294967295L & (long) Float.floatToRawIntBits(x));
                return Float.intBitsToFloat((int) (position & 4294967295L));
            }
            default: {
                float halfHeight = (float) ((int) (measurable.getSize() & 4294967295L)) / 2.0F;
                long xBits = Float.floatToRawIntBits(x);
                long position = measurable2.localPositionOf(measurable, xBits << 32 | 4294967295L & (long) Float.floatToRawIntBits(halfHeight));
                return Float.intBitsToFloat((int) (position >> 32));
            }
        }
    }

    public FloatTransformer(final int mode, kotlin.jvm.functions.n operation) {
        this.mode = mode;
        this.operation = operation;
    }
}
