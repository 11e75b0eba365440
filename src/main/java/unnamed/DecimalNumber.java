/*
 * Wraps a double as a NumberValue: plus and times pass both operands to ExecutionNode, and
 * getNumber boxes the double. equals and hashCode both follow Double's bit rules, so NaN equals
 * NaN and 0.0 differs from -0.0.
 */
package unnamed;

/**
 * Decimal value that compares across integer and decimal kinds.
 */
public final class DecimalNumber implements NumberValue {
    public final double value;

    public DecimalNumber(double d) {
        this.value = d;
    }

    @Override
    public final NumberValue plus(NumberValue n) {
        return ExecutionNode.add(this, n);
    }

    @Override
    public final NumberValue times(NumberValue n) {
        return ExecutionNode.multiply(this, n);
    }

    @Override
    public final Number getNumber() {
        return Double.valueOf(this.value);
    }

    /**
     * An IntegerNumber is widened to double, so 2.5 against 3 compares 2.5 with 3.0 and gives a
     * negative result.
     */
    @Override
    public final int compareTo(Object obj) {
        NumberValue other = (NumberValue) obj;
        if (other instanceof DecimalNumber) {
            return Double.compare(this.value, ((DecimalNumber) other).value);
        }
        if (other instanceof IntegerNumber) {
            return Double.compare(this.value, (double) ((IntegerNumber) other).value);
        }
        ThrowHelper.throwNoWhenBranchMatched();
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another DecimalNumber can be equal, so 3.0 is not equal to an IntegerNumber 3 even
        // though compareTo gives 0 for that pair.
        if (!(obj instanceof DecimalNumber)) {
            return false;
        }
        return Double.compare(this.value, ((DecimalNumber) obj).value) == 0;
    }

    public final int hashCode() {
        return Double.valueOf(this.value).hashCode();
    }

    public final String toString() {
        return "NDecimal(number=" + this.value + ')';
    }
}
