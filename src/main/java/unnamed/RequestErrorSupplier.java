/*
 * Function0 that builds a value lazily from the stored request, with the variant chosen at
 * construction selecting one of three results.
 */
package unnamed;

import app.core.c8;
import app.core.ff;
import app.core.pa;

public final class RequestErrorSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final pa apiRequest;

    public RequestErrorSupplier(pa apiRequest, int variant) {
        this.variant = variant;
        this.apiRequest = apiRequest;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        pa apiRequest = this.apiRequest;
        switch (variant) {
            case 0:
                // Variant 0 yields a message naming the request's runtime class; variant 1 goes to
                // c8.a and every other value to ff.b.
                return "No channel ErrorEvent mapping for request type ".concat(apiRequest.getClass().getName());
            case 1:
                return c8.a(apiRequest);
            default:
                return ff.b(apiRequest);
        }
    }
}
