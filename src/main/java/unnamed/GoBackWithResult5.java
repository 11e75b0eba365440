/*
 * Navigation event that carries a location search filter result and equals another such event that
 * holds an equal result.
 */
package unnamed;

public final class GoBackWithResult5 implements NavigationEvent {
    public final RadiusLocationSearchFilterResult result;

    static {
        // touches the companion so the result class is initialised first
        RadiusLocationSearchFilterResultCompanion companion = RadiusLocationSearchFilterResult.Companion;
    }

    public GoBackWithResult5(RadiusLocationSearchFilterResult radiusLocationSearchFilterResult) {
        this.result = radiusLocationSearchFilterResult;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before the type check and the result comparison.
        if (this != obj) {
            if (obj instanceof GoBackWithResult5) {
                GoBackWithResult5 goBackWithResult5 = (GoBackWithResult5) obj;
                if (this.result.equals(goBackWithResult5.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the result's value field rather than the result itself, so a null result throws
        // NullPointerException here.
        return this.result.value.hashCode();
    }

    @Override
    public final String toString() {
        return "GoBackWithResult(result=" + result + ")";
    }
}
