// Stand-in for the AppNexus SDK's app event listener, which the registry doesn't serve: a creative's
// named event with its data, handed on to the app.
package com.appnexus.opensdk;

public interface AppEventListener {
    void onAppEvent(AdView adView, String name, String data);
}
