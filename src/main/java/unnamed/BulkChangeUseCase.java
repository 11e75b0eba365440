/*
 * Sends a bulk change request and parses its reply, and looks up location data for an advert, both
 * through WhNetworkUseCase.execute and Gson. Subclasses supply the bulk change request through
 * buildRequest, and process is the untyped entry point that casts its argument and calls
 * fetchBulkChange. Each response body is read once and closed in a finally block, whether parsing
 * succeeds or not. Checked exceptions leave fetchBulkChange unwrapped through rethrow, while
 * resolveLocation catches every Exception and clears the advert's location fields instead.
 */
package unnamed;

import at.syrodor.models.aza.Advert;
import at.syrodor.models.bulkchange.BulkChangeResponseData;
import at.syrodor.models.location.LocationResult;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.myad.BulkChangeRequestData;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BulkChangeUseCase extends WhAppUseCase {

    /**
     * Builds the HTTP request for the given bulk change; each subclass decides its URL, method and
     * body.
     */
    public abstract Request buildRequest(BulkChangeRequestData args);

    /**
     * Runs the subclass's request, parses the body into BulkChangeResponseData and returns it with
     * the request's list attached.
     */
    public BulkChangeResponseData fetchBulkChange(BulkChangeRequestData args) {
        try {
            args.getClass();
            Response response = WhNetworkUseCase.execute(this, buildRequest(args));
            Object o;
            try {
                o = this.gson.fromJson(response.body().string(), BulkChangeResponseData.class);
                // getClass on the parsed value throws NullPointerException when Gson returns null,
                // as it does for an empty body.
                o.getClass();
            } finally {
                response.body().close();
            }
            BulkChangeResponseData data = (BulkChangeResponseData) o;
            // The list comes from the request, not the reply, so the result carries the same list
            // that was sent.
            data.setToDelete(args.getList());
            return data;
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from the call, propagates unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object process(Object p) {
        return fetchBulkChange((BulkChangeRequestData) p);
    }

    public void resolveLocation(Advert advert) {
        advert.getClass();
        // Only adverts with country id -141 trigger the extra lookup; every other advert just has
        // its location result cleared.
        if (advert.getCountryId() == -141) {
            try {
                LogCategory category = LogCategory.NETWORK;
                Object[] args = new Object[0];
                category.getClass();
                WhLogger.log(category, null, "had to make an extra location request :-(", Arrays.copyOf(args, 0));
                String pc = advert.getPostCode();
                // A null post code throws here and lands in the catch, which also clears the post
                // code and location.
                pc.getClass();
                // appConfig is cast to AdDetailConfigData, so a config of another type raises
                // ClassCastException and ends in the catch below.
                Map<String, String> urls = ((AdDetailConfigData) appConfig).urls;
                // With no resource links the URL starts with the text "null", and the request then
                // fails into the catch below.
                String url = urls != null ? urls.get("LocationResource") : null;

                StringBuilder sb = new StringBuilder();
                sb.append(url);
                sb.append("/");
                // The path is the resource base, a slash, then the post code; with base B and post
                // code 1010 the request goes to B/1010.
                sb.append(pc);
                String url2 = sb.toString();

                Request.Builder builder = new Request.Builder();
                builder.url(url2);
                Request req = builder.build();

                Response response = WhNetworkUseCase.execute(this, req);
                Object o;
                try {
                    o = this.gson.fromJson(response.body().string(), LocationResult.class);
                    o.getClass();
                } finally {
                    response.body().close();
                }
                advert.setLocationResult((LocationResult) o);
            } catch (Exception e) {
                advert.setPostCode(null);
                advert.setLocationResult(null);
            }
        } else {
            advert.setLocationResult(null);
        }
    }

    /**
     * Passes every dependency straight to WhAppUseCase; this class keeps no state of its own.
     */
    public BulkChangeUseCase(

            ModelWrapper modelWrapper,
            Gson gson,
            ClientInfoProvider errorHandler,
            IadCookieImpl iadCookieImpl,
            AdDetailConfig adDetailConfig,
            CredentialStore credentialStore,
            List interceptors,
            boolean shouldUpdateSafetyNet

    ) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, interceptors, shouldUpdateSafetyNet);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throw as T, so callers need no throws
        // clause; at run time the original throwable is thrown as is.
        throw (T) thrown;
    }
}
