/*
 * A ProxySelector, shared through INSTANCE, that answers every non-null URI with the result of
 * passing Proxy.NO_PROXY to r.M, and that ignores reported connection failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override  // java.net.ProxySelector
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override  // java.net.ProxySelector
    public List select(URI uri) {
        // The null return is reached only if the helper call comes back normally.
        if(uri == null) {
            ThrowHelper.throwIllegalArgument("uri must not be null");
            return null;
        }

        return com.uber.rxdogtag.r.M(Proxy.NO_PROXY);
    }
}
