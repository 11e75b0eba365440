/*
 * Value class holding one float multiplier, with equality, hashing and a text form all based on
 * that multiplier.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode, so equal shifts hash alike.
        if (!(obj instanceof BaselineShift) || Float.compare(this.multiplier, ((BaselineShift) obj).multiplier) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.concat("BaselineShift(multiplier=", ")", this.multiplier);
    }
}
