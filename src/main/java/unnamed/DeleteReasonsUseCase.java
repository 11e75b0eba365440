/*
 * Fetches a list of delete reasons over HTTP and returns it together with the caller's delete URL,
 * bulk-delete flag and ad ids. process is the generic entry point; it casts its argument and
 * delegates to loadDeleteReasons. loadDeleteReasons builds a GET request from the request data's
 * URL and runs it through WhNetworkUseCase. It then parses the response body with the inherited
 * Gson instance into a DeleteReasonListDto.
 */
package unnamed;

import at.syrodor.models.profile.myads.DeleteReasonListDto;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class DeleteReasonsUseCase extends WhAppUseCase {
    public final DeleteReasonsResultData loadDeleteReasons(final DeleteReasonsRequestData deleteReasonsRequestData) {
        try {
            final String url = deleteReasonsRequestData.getUrl();
            final Request.Builder requestBuilder = new Request.Builder();
            // OkHttp's Request.Builder defaults to GET, so only the URL needs setting.
            requestBuilder.url(url);
            final Response httpResponse = WhNetworkUseCase.execute(this, requestBuilder.build());
            final Object parsed;
            try {
                parsed = this.gson.fromJson(httpResponse.body().string(), DeleteReasonListDto.class);
                // getClass() throws NullPointerException when Gson yields null, for example on an
                // empty body, so a null DTO never reaches the result.
                parsed.getClass();
            }
            finally {
                // The body is closed even when reading or parsing throws, releasing the response.
                httpResponse.body().close();
            }
            final DeleteReasonListDto deleteReasonListDto = (DeleteReasonListDto) parsed;
            // The request data fields are passed through unchanged, so the caller gets the reasons
            // together with what it needs for the later delete call.
            return new DeleteReasonsResultData(deleteReasonListDto, deleteReasonsRequestData.getDeleteUrl(), deleteReasonsRequestData.getBulkDelete(), deleteReasonsRequestData.getAdIds());
        }
        catch (final Throwable throwable) {
            // Network, parse and null failures all leave this method as thrown, not as a result
            // value.
            throw sneakyThrow(throwable);
        }
    }

    public DeleteReasonsUseCase(final ModelWrapper modelWrapper, final Gson a, final ClientInfoProvider errorHandler, final IadCookieImpl iadCookieImpl, final AdDetailConfig adDetailConfig, final CredentialStore credentialStore, final List list, final boolean b) {
        super(modelWrapper, a, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, b);
    }

    @Override
    public final Object process(Object requestData) {
        // The cast throws ClassCastException if process receives anything other than
        // DeleteReasonsRequestData.
        return this.loadDeleteReasons((DeleteReasonsRequestData)requestData);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
