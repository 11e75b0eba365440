package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class NetworkFetcher extends WhAppUseCase {
    @Override
    public final Object run(Object object0) {
        // The use case input must be a String, or the cast throws ClassCastException.
        return this.fetch(((String)object0));
    }

    public final RemoteResult fetch(String url) {
        // Any failure, checked or not, leaves this method unchanged in type through sneakyThrow,
        // so callers see the original exception rather than a wrapper.
        try {
            RequestBuilder request = SharedUtils.createWithValue(url, url);
            HttpResponse resp = WhNetworkUseCase.execute(this, new HttpRequest(request));
            Object obj;
            // The body is read fully into a string before parsing, and the finally closes it even
            // when reading or parsing throws.
            try {
                obj = this.jsonConverter.parse(RemoteResult.class, resp.body.string());
            }
            finally {
                resp.body.close();
            }
            return (RemoteResult)obj;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public NetworkFetcher(NetworkContext networkContext, com.google.gson.a json, NetworkConfig networkConfig,
            IadCookieImpl cookie, UseCaseDispatcher dispatcher, UseCaseMonitor monitor, List list, boolean z) {
        super(networkContext, json, networkConfig, cookie, dispatcher, monitor, list, z);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
