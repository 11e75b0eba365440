/*
 * Gives its base class a fixed configuration key; instance is a static shared slot.
 */
package unnamed;

public final class ForegroundNetworkEventCounter extends ErrorDialogs {
    public static ForegroundNetworkEventCounter instance;

    @Override // unnamed.ErrorDialogs
    public final String getConfigKey() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
