/*
 * Keeps the given credentials cache, tracker and JSON instance, and reads the platform's default
 * WebView user agent once, during construction.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import at.syrodor.tracking.welredor.WhWelredorImpl;

import kotlinx.serialization.json.Json;

public final class UserAgentProvider2 {
    public final CachedCredentials cachedCredentials;
    public final WhWelredorImpl welredorTracker;
    public final Json tracker;
    public final String userAgent;

    public UserAgentProvider2(Context context, ConsentProvider consentProvider, CachedCredentials cachedCredentials, WhWelredorImpl whWelredorTracker, Json tracker2) {
        this.cachedCredentials = cachedCredentials;
        this.welredorTracker = whWelredorTracker;
        this.tracker = tracker2;
        String userAgent = null;
        try {
            // Any Exception from the platform call is swallowed, so construction continues and
            // callers must cope with a null user agent.
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception unused) {
            // the user agent stays null when it cannot be read
        }
        this.userAgent = userAgent;
    }
}
