/*
 * Wraps a Number as a Numeric result, with validity meaning the value is non-zero.
 */
package unnamed;

public final class NumberResult implements Numeric {

    public final Number value;

    public NumberResult(Number value) {
        this.value = value;
    }

    @Override
    public Number getNumber() {
        return value;
    }

    @Override
    public boolean isValid() {
        // Both 0.0 and -0.0 compare equal to 0.0, so both are invalid; NaN is never equal to 0.0
        // and counts as valid.
        return !(value.doubleValue() == 0.0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NumberResult) {
            Number otherValue = ((NumberResult) obj).value;
            // Number.equals also compares the boxed type, so an Integer 1 and a Long 1 are not
            // equal.
            if (this.value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "NumberResult(value=" + value + ")";
    }
}
