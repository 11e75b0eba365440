/*
 * A marker with no state: every ConstantMarker equals every other, and all of them share one fixed
 * hash code, so instances are interchangeable as keys.
 */
package unnamed;

public final class ConstantMarker implements Marker {

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ConstantMarker)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.16f);
    }
}
