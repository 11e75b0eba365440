/*
 * WhAppUseCase subclass that adds no state of its own; its constructor passes the model wrapper,
 * Gson, error handler, cookie, ad detail config, credential store, interceptors and auth flag to
 * the superclass in the same order.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.List;

public final class NetworkRequestUseCase extends WhAppUseCase {
    public NetworkRequestUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler,
            IadCookieImpl cookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors,
            boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler, cookie, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }

    @Override
    public final Object process(Object o) {
        o.getClass();
        throw null;
    }
}
