package unnamed;

public abstract class InlineDensity {

    public static final int ZERO = 0;

    /**
     * Both halves are NaN, so no real density and font scale can pack to this value.
     */
    public static final long UNSPECIFIED = create(Float.NaN, Float.NaN);

    // Packs the density into the high and the font scale into the low 32 bits.
    public static long create(float density, float fontScale) {
        // The mask keeps a negative font-scale bit pattern from sign-extending into the density
        // half.
        return (long)Float.floatToRawIntBits(density) << 32 | (long)Float.floatToRawIntBits(fontScale) & 4294967295L;
    }

    public static String describe(long value) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int)(value >> 32)) + ", fontScale=" + Float.intBitsToFloat((int)(value & 4294967295L)) + ")";
    }
}
