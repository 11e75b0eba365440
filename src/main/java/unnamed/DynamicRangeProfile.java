/*
 * Wraps a single long so it can be compared, hashed and printed as a value; two instances are
 * equal exactly when their longs match.
 */
package unnamed;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }

    /**
     * Builds the printed form; for example, 42 gives DynamicRangeProfile(value=42). It is static,
     * so it also works on a raw long without an instance.
     */
    public static String describe(long value) {
        return "DynamicRangeProfile(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof DynamicRangeProfile) {
            long otherValue = ((DynamicRangeProfile) other).value;
            if (this.value == otherValue) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return DynamicRangeProfile.describe(this.value);
    }
}
