/*
 * Tests an OkHttp response and may throw network, unauthorized or I/O exceptions instead of
 * answering.
 */
package unnamed;

import at.syrodor.network.error.NetworkException;
import at.syrodor.network.error.UnauthorizedException;

import java.io.IOException;

public interface ThrowingPredicate {
    boolean test(okhttp3.Response response) throws NetworkException, UnauthorizedException, IOException;
}
