// Stand-in for the AppsFlyer attribution SDK's entry point (com.appsflyer), which the registry doesn't
// serve. There is no attribution service here: the instance keeps its conversion listener, whether it
// runs and the push token for uninstall tracking; events are accepted and dropped, and no attribution
// data ever comes back, so the listener is never called.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;
    private boolean started;
    private String uninstallToken;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.conversionListener = listener;
        return this;
    }

    public synchronized void start(Context context) {
        started = true;
    }

    /** true stops the instance, false lets it run again. */
    public synchronized void stop(boolean shouldStop, Context context) {
        started = !shouldStop;
    }

    public synchronized boolean isStopped() {
        return !started;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public synchronized void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }
}
