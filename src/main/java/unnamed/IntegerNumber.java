/*
 * Wraps a long as a NumberValue, sends addition and multiplication to ExecutionNode, and orders
 * itself against both integer and decimal values.
 */
package unnamed;

public final class IntegerNumber implements NumberValue {
    public final long value;

    public IntegerNumber(long value) {
        this.value = value;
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
        return Long.valueOf(this.value);
    }

    @Override
    public final int compareTo(Object obj) {
        NumberValue other = (NumberValue) obj;
        if (other instanceof DecimalNumber) {
            // Against a decimal, both sides are compared as doubles; for example, 3 against 2.5
            // yields 1. Any other NumberValue kind reaches the no-match throw.
            return Double.valueOf(this.value).compareTo(Double.valueOf(((DecimalNumber) other).value));
        }
        if (other instanceof IntegerNumber) {
            return Long.valueOf(this.value).compareTo(Long.valueOf(((IntegerNumber) other).value));
        }
        ThrowHelper.throwNoWhenBranchMatched();
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another IntegerNumber can be equal, so 3 and a DecimalNumber of 3.0 compare as 0
        // yet are not equal.
        if (!(obj instanceof IntegerNumber)) {
            return false;
        }
        if (this.value == ((IntegerNumber) obj).value) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.valueOf(this.value).hashCode();
    }

    public final String toString() {
        // Produces text such as NInt(number=5).
        return LongAppender.finish(new StringBuilder("NInt(number="), this.value, ')');
    }
}
