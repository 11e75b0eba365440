package unnamed;

import at.syrodor.network.error.NetworkException;
import at.syrodor.network.error.UnauthorizedException;

import java.io.IOException;

import okhttp3.Response;

/**
 * The network use cases' own response check, tested after every added handler: a successful
 * response passes (no resend), a 401 fails with UnauthorizedException and any other unsuccessful
 * response with NetworkException, each carrying the response body.
 */
public final class DefaultInterceptor implements ThrowingPredicate {
    @Override
    public boolean test(Response response) throws NetworkException, UnauthorizedException, IOException {
        if (response.isSuccessful()) {
            return false;
        }
        String body = response.peekBody(Long.MAX_VALUE).string();
        if (response.code() == 401) {
            throw new UnauthorizedException(response, body);
        }
        throw new NetworkException(response, body);
    }
}
