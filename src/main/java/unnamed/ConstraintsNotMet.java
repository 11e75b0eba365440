/*
 * ItemChange variant carrying an int reason; two instances are equal exactly when their reasons
 * match, and hashCode comes from reason alone. toString passes reason to StringFormatter.format
 * with a "ConstraintsNotMet(reason=" prefix and a ")" suffix.
 */
package unnamed;

public final class ConstraintsNotMet extends ItemChange {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet other = (ConstraintsNotMet) object;
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.reason, "ConstraintsNotMet(reason=", ")");
    }
}
