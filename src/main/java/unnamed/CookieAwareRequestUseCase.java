/*
 * A WhAppUseCase subclass whose constructor passes all eight arguments, in the same order, to the
 * superclass.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class CookieAwareRequestUseCase extends WhAppUseCase {

    @Override
    public final Object process(Object param) {
        java.util.Objects.requireNonNull(param);
        throw null;
    }

    /**
     * The cookie, credential store, cookie parameter list and requiresAuth flag go to WhAppUseCase
     * unchanged; this class keeps no fields of its own.
     */
    public CookieAwareRequestUseCase(
        ModelWrapper responseHandler,
        com.google.gson.Gson gson,
        ClientInfoProvider errorHandler,
        IadCookieImpl cookie,
        AdDetailConfig adDetailConfig,
        CredentialStore credentialStore,
        List cookieParameters,
        boolean requiresAuth
    ) {
        super(responseHandler, gson, errorHandler, cookie, adDetailConfig, credentialStore, cookieParameters, requiresAuth);
    }
}
