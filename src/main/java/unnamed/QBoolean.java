/*
 * Value wrapper around one boolean, with equality on that value and a matching hash.
 */
package unnamed;

public final class QBoolean implements ExtendedMarker2
{
    public final boolean value;

    public QBoolean(final boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof QBoolean && this.value == ((QBoolean)o).value;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so equal wrappers always share a hash.
        int value;
        if (this.value) {
            value = 1;
        }
        else {
            value = 0;
        }
        return value;
    }

    @Override
    public final String toString() {
        // Prints QBoolean(value=true) or QBoolean(value=false).
        final StringBuilder sb = new StringBuilder("QBoolean(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
