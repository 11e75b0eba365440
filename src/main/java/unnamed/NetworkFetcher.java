/*
 * Fetches a URL through the inherited network execution. It then parses the JSON response body
 * into a RemoteResult using the inherited Gson instance. process is the generic entry point: it
 * casts its argument to the URL string and delegates.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkFetcher extends WhAppUseCase {
    @Override
    public final Object process(Object object0) {
        return this.getFavoriteJobsCount(((String)object0));
    }

    public final RemoteResult getFavoriteJobsCount(String url) {
        try {
            Response resp = WhNetworkUseCase.execute(this, new Request.Builder().url(url).build());
            Object parsedBody;
            try {
                // The body is closed in finally, so it is released even when reading or parsing
                // throws. The parsed value is returned only after closing.
                parsedBody = this.gson.fromJson(resp.body().string(), RemoteResult.class);
            }
            finally {
                resp.body().close();
            }
            return (RemoteResult)parsedBody;
        }
        catch (Throwable thrown) {
            // Checked and unchecked failures from the request and parsing leave here unwrapped,
            // keeping their original type.
            throw sneakyThrow(thrown);
        }
    }

    public NetworkFetcher(ModelWrapper networkContext, Gson json, ClientInfoProvider networkConfig,
            IadCookieImpl cookie, AdDetailConfig dispatcher, CredentialStore monitor, List list, boolean requiresAuth) {
        super(networkContext, json, networkConfig, cookie, dispatcher, monitor, list, requiresAuth);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
