/*
 * Builds a client user-agent string: a fixed prefix, device info from AppInfoUtils, and the suffix
 * ";responsive_app". If AppInfoUtils returns null, the cache stays empty, so the lookup repeats on
 * the next call and "null" is appended.
 */
package unnamed;

import android.content.Context;

public final class UserAgentProvider implements ClientInfoProvider {
    public final Context context;
    public String cachedUserAgent = null;

    public UserAgentProvider(Context context) {
        this.context = context;
    }

    public final String getUserAgent() {
        // The device part is computed once and then reused.
        if (this.cachedUserAgent == null) {
            this.cachedUserAgent = AppInfoUtils.getUserAgentInfo(this.context);
        }
        StringBuilder builder = new StringBuilder("api@agency.example;exampleapp;android;");
        builder.append(this.cachedUserAgent);
        builder.append(";responsive_app");
        return builder.toString();
    }
}
