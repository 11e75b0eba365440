/*
 * Builds a log message about a custom location attribute only when invoke is called.
 */
package unnamed;

public final class CustomLocationLog implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String key;
    public final double latitude;
    public final double longitude;

    public CustomLocationLog(String key, double latitude, double longitude, int kind) {
        this.kind = kind;
        this.key = key;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        double longitude = this.longitude;
        double latitude = this.latitude;
        String key = this.key;
        // Kind 0 yields the failure text, e.g. key "k" with 1.5 and 2.0 gives "Failed to set
        // custom location attribute with key 'k' and latitude '1.5' and longitude '2.0'"; every
        // other kind delegates to bo.app.d2.b with the same three values.
        switch (kind) {
            case 0:
                return "Failed to set custom location attribute with key '" + key + "' and latitude '" + latitude
                        + "' and longitude '" + longitude + "'";
            default:
                return bo.app.d2.b(key, latitude, longitude);
        }
    }
}
