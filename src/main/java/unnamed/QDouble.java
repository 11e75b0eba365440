/*
 * Value wrapper for one double, compared with Double.compare, so NaN equals NaN and 0.0 differs
 * from -0.0, consistent with Double.hashCode.
 */
package unnamed;

public final class QDouble implements ExtendedMarker2 {
    public final double value;

    public QDouble(double d) {
        this.value = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof QDouble) || Double.compare(this.value, ((QDouble) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "QDouble(value=" + this.value + ')';
    }
}
