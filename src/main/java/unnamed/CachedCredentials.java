/*
 * Holds an access token and a refresh token in volatile fields, so a write on one thread is
 * visible to reads on others.
 */
package unnamed;

public final class CachedCredentials {
    public volatile String accessToken;
    public volatile String refreshToken;
}
