/*
 * Immutable wrapper around a long request number, compared and hashed by that value alone.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long j) {
        this.value = j;
    }

    /**
     * Two RequestNumber objects are equal exactly when their long values match. Any other type
     * gives false.
     */
    public boolean equals(Object other) {
        if (other instanceof RequestNumber) {
            long j = this.value;
            long j2 = ((RequestNumber)other).value;
            if (j == j2) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }
}
