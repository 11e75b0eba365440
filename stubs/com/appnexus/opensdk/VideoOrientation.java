// Stand-in for the AppNexus SDK's video orientation, which the registry doesn't serve. Only the
// constant the app names is here.
package com.appnexus.opensdk;

public enum VideoOrientation {
    UNKNOWN
}
