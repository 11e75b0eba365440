// Stand-in for the AppNexus SDK's listener of its initialisation, which the registry doesn't serve.
package com.appnexus.opensdk;

public interface InitListener {
    void onInitFinished(boolean success);
}
