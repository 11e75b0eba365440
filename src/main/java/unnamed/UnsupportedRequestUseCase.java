/*
 * Use case whose perform never returns normally: the input goes to ShapeUtilsKt.releaseIfNonNull,
 * and if that call returns, throw null raises a NullPointerException. The constructor passes all
 * its arguments to BaseUseCase.
 */
package unnamed;

import at.syrodor.network_usecases.BaseUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class UnsupportedRequestUseCase extends BaseUseCase {
    @Override
    public final Object perform(Object input) {
        ShapeUtilsKt.releaseIfNonNull(input);
        throw null;
    }

    public UnsupportedRequestUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, list, enabled);
    }
}
