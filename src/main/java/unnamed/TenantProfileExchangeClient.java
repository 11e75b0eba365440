package unnamed;

import at.syrodor.models.rental.TenantProfileExchangeList;
import at.syrodor.network_usecases.AppUseCase;
import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class TenantProfileExchangeClient extends AppUseCase {
    public TenantProfileExchangeClient(final ModelWrapper modelWrapper, final com.google.gson.a a, final ErrorHandler3 errorHandler3, final IadCookieImpl iadCookieImpl, final AdDetailConfig adDetailConfig, final CredentialStore credentialStore, final List list, final boolean b) {
        super(modelWrapper, a, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, b);
    }

    /**
     * The path string is passed as both arguments to buildRequest. The response body is always
     * closed, even when parsing fails.
     */
    public final TenantProfileExchangeList fetchTenantProfileExchange(final String s) {
        try {
            RequestBuilder requestBuilder = StringFormatter.buildRequest(s, s);
            HttpResponse2 response = NetworkUseCase.executeRequest(this, new HttpRequest(requestBuilder));
            try {
                return (TenantProfileExchangeList) this.gson.d(TenantProfileExchangeList.class, response.body.string());
            }
            finally {
                response.body.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object perform(final Object o) {
        // The input must be a String. Any other type causes a ClassCastException here.
        return this.fetchTenantProfileExchange((String)o);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
