/*
 * Immutable pair of fling coefficients with value equality, a matching hash and a readable string.
 */
package unnamed;

public final class FlingCoefficients {

    public final float distanceCoefficient;

    public final float velocityCoefficient;

    public FlingCoefficients(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingCoefficients)) {
            return false;
        }
        FlingCoefficients flingResult = (FlingCoefficients) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // hashCode agrees with it because Float.hashCode uses the same bit representation.
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(distance) + hash(velocity).
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is FlingResult, not the class name.
        StringBuilder sb2 = new StringBuilder("FlingResult(distanceCoefficient=");
        sb2.append(this.distanceCoefficient);
        sb2.append(", velocityCoefficient=");
        sb2.append(this.velocityCoefficient);
        sb2.append(")");
        return sb2.toString();
    }
}
