// Stand-in for the AppNexus SDK's result of an ad request, which the registry doesn't serve. There is
// no ad server, so a request only ever ends unfilled.
package com.appnexus.opensdk;

public enum ResultCode {
    UNABLE_TO_FILL("No ad available");

    private final String message;

    ResultCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
