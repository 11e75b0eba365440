/*
 * A value object for a geolocation grant keyed by origin: equality, hash and text depend only on
 * the origin string.
 */
package unnamed;

public final class GeolocationGrant implements WebViewEffect {

    public final String origin;

    public GeolocationGrant(String origin) {
        super();
        this.origin = origin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeolocationGrant)) {
            return false;
        }
        // origin must not be null, or equals and hashCode throw a NullPointerException.
        return this.origin.equals(((GeolocationGrant)obj).origin);
    }

    @Override
    public int hashCode() {
        return this.origin.hashCode();
    }

    @Override
    public String toString() {
        return "GrantGeolocation(origin=" + this.origin + ")";
    }
}
