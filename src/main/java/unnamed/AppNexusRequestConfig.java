/*
 * Returns one of two endpoint URLs based on a shared config flag; configuring only sets a static
 * deferred flag.
 */
package unnamed;

public final class AppNexusRequestConfig extends FailureReason {
    @Override public final String getBaseUrl() {
        return ConfigHolder.getInstance().useDefaultHost ? "https://ib.adnxs.com/ut/v3" : "https://ib.adnxs-simple.com/ut/v3";
    }

    @Override public final void onConfigure(ConfigBuilder builder) {
        OmSdkBootstrap.deferred = true;
    }
}
