// Stand-in for the welredor segment-tracking SDK's API error body (its core has no file in the tree and
// the registry doesn't serve it): the message of a refused request, read with Moshi.
package com.welredor.android.common.model;

public final class RequestError {
    public String message;
}
