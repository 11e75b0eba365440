/*
 * A state with no fields in which every instance equals every other. The hash and text are
 * constant and always report isLoading as false.
 */
package unnamed;

public final class VerificationErrorScreenState {

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on type, so any two instances are equal.
        return this == other || other instanceof VerificationErrorScreenState;
    }

    @Override
    public final int hashCode() {
        // A constant hash, the same as that of false, is consistent with the type-only equality.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "VerificationErrorScreenState(isLoading=false)";
    }
}
