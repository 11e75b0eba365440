/*
 * Holds a host in canonical form and a port, with value equality on both. A port of -1 defaults to
 * 443, and toString leaves 443 out.
 */
package unnamed;

public final class HostAndPort {
    public final String host;
    public final int port;
    public HostAndPort(String host, int port) {
        // toCanonicalHost returns null for a host it cannot canonicalize, which leads to the
        // "unexpected hostname" failure.
        String lowerCase = okhttp3.internal.HostnamesKt.toCanonicalHost(host);
        if (lowerCase != null) {
            this.host = lowerCase;
            // -1 means no port was given, so 443 is stored.
            if (port != -1) {
                // Accepted ports are 1 through 65535, so 0 or 65536 is rejected.
                if (1 <= port && 65536 > port) {
                    this.port = port;
                    return;
                }
                Checks2.throwIllegalArgument("unexpected port: " + port);
                throw null;
            }
            this.port = 443;
            return;
        }
        Checks2.throwIllegalArgument("unexpected hostname: ".concat(host));
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof HostAndPort && ((HostAndPort)object).host.equals(this.host)) {
            return ((HostAndPort)object).port == this.port;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        int port;
        String host;
        port = this.port;
        host = this.host;
        // Port 443 prints as the bare host, while ("host", 8080) prints as "host:8080".
        if(port == 443) {
            return host;
        }
        return new StringBuilder(host).append(':').append(port).toString();
    }
}
