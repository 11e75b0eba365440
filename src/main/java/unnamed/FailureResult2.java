/*
 * A ConnectResult2 case that carries a failure's WhExceptionWrapper. It has value semantics: two
 * instances are equal when their wrappers are equal, and hashCode and toString come from the
 * wrapper alone.
 */
package unnamed;

public final class FailureResult2 extends ConnectResult2 {
    public final WhExceptionWrapper errorWrapper;

    public FailureResult2(WhExceptionWrapper errorWrapper) {
        this.errorWrapper = errorWrapper;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FailureResult2) {
                FailureResult2 that = (FailureResult2) other;
                // The wrapper is dereferenced here and in hashCode, so it is expected to be
                // non-null.
                if (this.errorWrapper.equals(that.errorWrapper)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.errorWrapper.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(errorWrapper=" + this.errorWrapper + ")";
    }
}
