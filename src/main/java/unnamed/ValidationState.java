/*
 * An immutable pair of validation error flags with value equality; DEFAULT has both flags false.
 * equals compares both flags, hashCode combines them, and toString lists both.
 */
package unnamed;

public final class ValidationState {
    public final boolean isReasonError;
    public final boolean isGoodFaithError;
    public static final ValidationState DEFAULT = new ValidationState(false, false);

    public ValidationState(boolean isReasonError, boolean isGoodFaithError) {
        this.isReasonError = isReasonError;
        this.isGoodFaithError = isGoodFaithError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationState)) {
            return false;
        }
        ValidationState validationState = (ValidationState) obj;
        if (this.isReasonError != validationState.isReasonError) {
            return false;
        }
        return this.isGoodFaithError == validationState.isGoodFaithError;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so DEFAULT hashes to
        // 1237*31+1237 = 39584.
        return Boolean.hashCode(this.isGoodFaithError) + Boolean.hashCode(this.isReasonError) * 31;
    }

    public final String toString() {
        return "ValidationState(isReasonError=" + this.isReasonError + ", isGoodFaithError=" + this.isGoodFaithError + ")";
    }
}
