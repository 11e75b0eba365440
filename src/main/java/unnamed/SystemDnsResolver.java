/*
 * Singleton DNS lookup backed by InetAddress.getAllByName, which returns every address resolved
 * for a host as a list.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDnsResolver implements QueryProvider {
    public static final SystemDnsResolver INSTANCE = new SystemDnsResolver();

    @Override
    public final List find(String hostname) {
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                return kotlin.collections.o.M0(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            // The checked UnknownHostException escapes unwrapped through sneakyThrow, even though
            // find declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
