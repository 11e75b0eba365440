/*
 * Holds an installation token string with its expiration and creation timestamps as an immutable
 * value. equals, hashCode and toString all cover the same three fields, so two instances with
 * equal token text and identical timestamps work as the same map key.
 */
package unnamed;

public final class InstallationToken {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;
    
    public InstallationToken(final String token, final long tokenExpirationTimestamp, final long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationToken) {
            final InstallationToken installationToken = (InstallationToken)o;
            // All three fields must match. Any object that is not an InstallationToken is never
            // equal, even if it holds the same values.
            if (this.token.equals(installationToken.token) && this.tokenExpirationTimestamp == installationToken.tokenExpirationTimestamp && this.tokenCreationTimestamp == installationToken.tokenCreationTimestamp) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.token.hashCode();
        final long tokenExpirationTimestamp = this.tokenExpirationTimestamp;
        final long tokenCreationTimestamp = this.tokenCreationTimestamp;
        // Mixes each field in with the multiplier 1000003, which 0xF4243 also equals. Each long is
        // folded to an int by XORing its high and low halves: a timestamp of 0x100000001 folds to
        // 1 ^ 1 = 0.
        return ((hashCode ^ 0xF4243) * 1000003 ^ (int)(tokenExpirationTimestamp ^ tokenExpirationTimestamp >>> 32)) * 1000003 ^ (int)(tokenCreationTimestamp ^ tokenCreationTimestamp >>> 32);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed label is InstallationTokenResult, not the class name.
        sb.append("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        sb.append(this.tokenCreationTimestamp);
        sb.append("}");
        return sb.toString();
    }
}
