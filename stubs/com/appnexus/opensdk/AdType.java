// Stand-in for the AppNexus SDK's ad type, which the registry doesn't serve: the kinds of ad
// that the app asks the ad server for. Only the constants the app names are here.
package com.appnexus.opensdk;

public enum AdType {
    BANNER,
    NATIVE,
    VIDEO
}
