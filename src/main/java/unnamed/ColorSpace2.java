/*
 * Abstract base for a color space identified by a name, a model value kept in bits and an id. The
 * constructor checks the name and the id. Subclasses supply component ranges, conversion to
 * another space or to a color long, and luminance. The base class supplies value equality, hashing
 * and a readable description.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final String name;
    public final long bits;
    public final int colorId;

    public ColorSpace2(String name, long bits, int colorId) {
        super();
        this.name = name;
        this.bits = bits;
        this.colorId = colorId;
        // Fields are assigned before the checks, but a failed check still ends construction with
        // an exception, because throw null follows the helper call.
        if(name.length() == 0) {
            ThrowHelper.throwIllegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // The allowed range is -1 through 63 inclusive; for example, 64 and -2 are both rejected.
        if(colorId < -1 || colorId > 0x3F) {
            ThrowHelper.throwIllegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    public boolean isWideGamut() {
        return false;
    }

    public abstract long transformTo(float x, float y, float z, float alpha, ColorSpace2 colorSpace);

    public abstract long toColorLong(float x, float y, float z);

    public abstract float getLuminance(float x, float y, float z);

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // The classes must match exactly, so instances of two different subclasses never compare
        // equal, even with the same name, id and bits.
        if(other != null && this.getClass() == other.getClass()) {
            ColorSpace2 colorSpace = (ColorSpace2)other;
            return this.colorId != colorSpace.colorId || !this.name.equals(colorSpace.name) ? false : BaseEntity.sameValue(this.bits, colorSpace.bits);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // The name hash is multiplied by 31 and passed with bits to hashLong, and colorId is added
        // to the result. These are the same three fields that equals compares.
        result = SharedUtils.hashLong(this.bits, result * 0x1F, 31);
        return result + this.colorId;
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.colorId + ", model=" + BaseEntity.name(this.bits) + ")";
    }
}
