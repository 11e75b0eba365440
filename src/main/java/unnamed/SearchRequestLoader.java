/*
 * Loader that sends search requests through the BaseLoader machinery, built from a context, API
 * descriptor, request executor and parser factory.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class SearchRequestLoader extends BaseLoader {
    public static final int DEFAULT_VALUE = 0;
    static {
        Pair.create(new FlagSupplier(22), UriParameterUtils.of(null));
    }

    public SearchRequestLoader(Context context, ApiDescriptor api, Defaults4 requestExecutor, LooperHolder jsonParserFactory) {
        super(context, api, requestExecutor, jsonParserFactory);
    }

    public final ApiTask search(String requestPayload) {
        // Wraps the payload in a WaiterSentinel, sets it on a fresh builder and submits the built
        // request with 0 as the first argument.
        RolloutRequestBuilder builder = LicenseDetailTask.createEmpty();
        builder.request = new WaiterSentinel(requestPayload, 5);
        return submit(0, builder.build());
    }
}
