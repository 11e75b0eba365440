/*
 * Offers a Conscrypt socket adapter only when the Conscrypt availability flag is set and Conscrypt
 * reports the socket as its own.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter create(SSLSocket socket) {
        return new ConscryptSocketSupport();
    }

    @Override
    public final boolean isSupported(SSLSocket socket) {
        return ConscryptSocketSupport.conscryptAvailable && Conscrypt.isConscrypt(socket);
    }
}
