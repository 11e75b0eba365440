/*
 * Wraps a long with value equality. A static helper compares two raw longs the same way.
 */
package unnamed;

public final class StreamUseCase2 {
    public final long value;

    public StreamUseCase2(long value) {
        this.value = value;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof StreamUseCase2) {
            return ((StreamUseCase2)other).value == this.value ? true : false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high half into the low half as (int)(value ^ (value >>> 32)), so
        // 1L hashes to 1.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        // The printed name differs from the class name, so debug text shows
        // "StreamUseCase(value=…)".
        return "StreamUseCase(value=" + this.value + ')';
    }
}
