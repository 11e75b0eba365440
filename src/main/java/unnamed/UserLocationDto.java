/*
 * Immutable latitude and longitude pair, serialized through UserLocationDtoSerializer, with value
 * equality on both doubles.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = UserLocationDtoSerializer.class)
public final class UserLocationDto {

    public static final UserLocationDtoCompanion Companion = new UserLocationDtoCompanion();
    public final double latitude;
    public final double longitude;

    public UserLocationDto(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Used for deserialization: bits 0 and 1 of seen mark the two fields as decoded, and both must
     * be set. For example, seen 3 builds the object, while seen 1 or 2 throws a missing-field
     * exception.
     */
    public UserLocationDto(int seen, double latitude, double longitude) {
        if (3 == (seen & 3)) {
            this.latitude = latitude;
            this.longitude = longitude;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, UserLocationDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UserLocationDto)) return false;
        UserLocationDto dto = (UserLocationDto) object;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, in
        // line with Double.hashCode below.
        if (Double.compare(this.latitude, dto.latitude) != 0) return false;
        return Double.compare(this.longitude, dto.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the latitude's hash plus the longitude's hash.
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    public final String toString() {
        return "UserLocationDto(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
