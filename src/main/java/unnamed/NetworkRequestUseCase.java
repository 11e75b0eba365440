package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class NetworkRequestUseCase extends WhAppUseCase {
    public NetworkRequestUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler,
            IadCookieImpl cookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors,
            boolean requiresAuth) {
        super(modelWrapper, gson, errorHandler, cookie, adDetailConfig, credentialStore, interceptors, requiresAuth);
    }

    @Override
    public final Object handle(Object o) {
        ShapeUtilsKt.releaseIfNonNull(o);
        throw null;
    }
}
