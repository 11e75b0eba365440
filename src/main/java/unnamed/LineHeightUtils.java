/*
 * Wraps a packed long whose low 32 bits hold a float and whose bits 32 to 39 pick a unit.
 * unitValue maps the unit byte through UNIT_SCALES to a raw unit value. asString compares that
 * value with the three known ones and formats the float read by floatValue.
 */
package unnamed;

public final class LineHeightUtils {
    public static final UnitType[] UNIT_SCALES;
    public final long packedValue;

    static {
        // Entry i holds i shifted left by 32, so unitValue turns unit byte 1 into 0x100000000,
        // which asString renders with the sp suffix.
        UnitType[] unitTypes = new UnitType[]{new UnitType(0L), new UnitType(0x100000000L), new UnitType(0x200000000L)};
        UNIT_SCALES = unitTypes;
    }

    public LineHeightUtils(long l) {
        this.packedValue = l;
    }

    // the low 32 bits hold the float value
    public static final float floatValue(long l) {
        l &= 0xFFFFFFFFL;
        return Float.intBitsToFloat((int)l);
    }

    public static String asString(long l) {
        long l2 = LineHeightUtils.unitValue(l);
        // Unit byte 0 prints Unspecified without reading the float.
        if (UnitType.areRawEqual(l2, 0L)) {
            return "Unspecified";
        }
        if (UnitType.areRawEqual(l2, 0x100000000L)) {
            float value = LineHeightUtils.floatValue(l);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(value);
            stringBuilder.append(".sp");
            return stringBuilder.toString();
        }
        if (UnitType.areRawEqual(l2, 0x200000000L)) {
            float value = LineHeightUtils.floatValue(l);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(value);
            stringBuilder.append(".em");
            return stringBuilder.toString();
        }
        return "Invalid";
    }

    // bits 32..39 select the unit type
    public static final long unitValue(long l) {
        // Example: 0x0000000141200000 masks to index 1, which gives sp, and its low bits
        // 0x41200000 read as 10.0f, so asString yields 10.0.sp. A unit byte above 2 throws
        // ArrayIndexOutOfBoundsException.
        return UNIT_SCALES[(int)((0xFF00000000L & l) >>> 32)].rawValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof LineHeightUtils && this.packedValue == ((LineHeightUtils)object).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return LineHeightUtils.asString(this.packedValue);
    }

    /**
     * Compares raw packed bits, so the same number in different units, or 0.0 against -0.0, counts
     * as unequal.
     */
    public static final boolean isEqual(long l, long l2) {
        if (l == l2) {
            return true;
        }
        return false;
    }
}
