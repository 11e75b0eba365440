/*
 * Contract for working with an SSLSocket: matchesSocket and isSupported decide whether it is used,
 * configureTlsExtensions applies the hostname and protocols, and getSelectedProtocol reads the
 * chosen protocol back.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okio.ByteString;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    boolean isSupported();

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols, ByteString protocolsData) throws EOFException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
