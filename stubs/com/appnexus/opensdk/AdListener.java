// Stand-in for the AppNexus SDK's ad listener, which the registry doesn't serve: what a banner reports
// about its ad. Only the callbacks that the app implements are here.
package com.appnexus.opensdk;

public interface AdListener {
    void onAdLoaded(AdView adView);

    void onAdRequestFailed(AdView adView, ResultCode resultCode);
}
