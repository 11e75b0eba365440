/*
 * Immutable pair of flags with value-based equals, hashCode and toString.
 */
package unnamed;

public final class ValidationCriteria {

    public final boolean checkBack;
    public final boolean checkFront;

    public ValidationCriteria(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidationCriteria)) {
            return false;
        }
        ValidationCriteria other = (ValidationCriteria) o;
        // Two instances are equal only when both checkBack and checkFront match.
        if (this.checkBack != other.checkBack) {
            return false;
        }
        return this.checkFront == other.checkFront;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So checkBack=true with
        // checkFront=false hashes to 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.checkFront) + (Boolean.hashCode(this.checkBack) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as "ValidationCriteria(checkBack=true, checkFront=false)".
        StringBuilder sb = new StringBuilder("ValidationCriteria(checkBack=");
        sb.append(this.checkBack);
        sb.append(", checkFront=");
        sb.append(this.checkFront);
        sb.append(')');
        return sb.toString();
    }
}
