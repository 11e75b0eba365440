/*
 * Deletes a list through an HTTP DELETE: process casts its input and hands it to deleteList, which
 * serializes the list with the inherited Gson, executes the request through WhNetworkUseCase and
 * returns the parsed response.
 */
package unnamed;

import at.syrodor.network_usecases.useralert.UserAlertBulkChangeResponseData;

import java.util.List;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import okhttp3.RequestBody;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import at.syrodor.network_usecases.WhNetworkUseCase;

public final class DeleteListUseCase extends WhAppUseCase {

    public DeleteListUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookies, AdDetailConfig config, CredentialStore localCredentialsHandler, List expectedCookies, boolean isDisableCaching) {
        super(modelWrapper, gson, errorHandler, cookies, config, localCredentialsHandler, expectedCookies, isDisableCaching);
    }

    @Override
    public final Object process(Object input) {
        // Any input other than a LongListBundle fails with ClassCastException.
        return deleteList((LongListBundle) input);
    }

    /**
     * Sends the list as a JSON body with a DELETE request and parses the reply into a
     * UserAlertBulkChangeResponseData (the ids whose delete failed).
     */
    public final UserAlertBulkChangeResponseData deleteList(LongListBundle bundle) {
        try {
            // A null bundle throws NullPointerException before any request is built.
            bundle.getClass();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(bundle.getUrl());
            UserAlertBulkChangeRequestBody requestBody = new UserAlertBulkChangeRequestBody(bundle.getList());
            Gson gson = this.gson;
            String m = gson.toJson(requestBody);
            MediaType mediaType = null;
            // A parse failure leaves mediaType null; the body is still created from the JSON.
            try {
                mediaType = MediaType.parse("application/json");
            } catch (IllegalArgumentException ignored) {
            }
            requestBuilder.method("DELETE", RequestBody.create(m, mediaType));
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object result;
            try {
                // getClass turns a null Gson result into NullPointerException, so null is never
                // returned.
                result = gson.fromJson(response.body().string(), UserAlertBulkChangeResponseData.class);
                result.getClass();
            } finally {
                // Runs even when reading or parsing throws, so the response body is closed on
                // every path.
                response.body().close();
            }
            return (UserAlertBulkChangeResponseData) result;
        } catch (Throwable thrown) {
            // Every failure, checked or not, reaches the caller as the original throwable, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this throws the argument itself; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
