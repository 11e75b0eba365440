/*
 * Socket adapter factory whose matchesSocket reports false for every socket. createAdapter builds
 * a new PlatformSocketAdapter on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapter implements SocketAdapterFactory {
   @Override
   public final boolean matchesSocket(SSLSocket sslSocket) {
      boolean supported = PlatformSocketAdapter.isSupported;
      return false;
   }

   @Override
   public final SocketAdapter createAdapter(SSLSocket sslSocket) {
      return new PlatformSocketAdapter();
   }
}
