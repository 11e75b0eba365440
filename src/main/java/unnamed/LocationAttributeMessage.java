/*
 * Builds the log text for rejected coordinates only when invoke runs, embedding both doubles as
 * Java prints them, for example 91.0.
 */
package unnamed;

public final class LocationAttributeMessage implements kotlin.jvm.functions.Function0 {
    public final double latitude;
    public final double longitude;

    public LocationAttributeMessage(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final Object invoke() {
        return "Cannot set custom location attribute due with invalid latitude '" + this.latitude + " and longitude '" + this.longitude + "'";
    }
}
