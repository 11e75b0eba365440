/*
 * WhAppUseCase subtype that adds no state of its own: the constructor hands all eight
 * dependencies, including the list and the requiresAuth flag, straight to the superclass.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class CookieAwareNetworkUseCase extends WhAppUseCase {
    /**
     * Arguments keep the superclass order, so their positions must match the WhAppUseCase
     * constructor.
     */
    public CookieAwareNetworkUseCase(ModelWrapper modelWrapper, com.google.gson.Gson aVar, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, aVar, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override // at.syrodor.network_usecases.WhAppUseCase
    public final Object process(Object obj) {
        java.util.Objects.requireNonNull(obj);
        throw null;
    }
}
