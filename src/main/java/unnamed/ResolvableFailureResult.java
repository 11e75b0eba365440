/*
 * An ApiResult for a failure that carries a ResolvableApiException, which the caller may try to
 * resolve.
 */
package unnamed;

import com.google.android.gms.common.api.ResolvableApiException;

public final class ResolvableFailureResult extends ApiResult {
    public final ResolvableApiException resolvableException;

    public ResolvableFailureResult(ResolvableApiException resolvableException) {
        this.resolvableException = resolvableException;
    }
}
