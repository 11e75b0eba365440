/*
 * Adapts TLS sockets backed by Conscrypt. Whether Conscrypt can be used is worked out once, in the
 * static block, and cached in conscryptAvailable, which isSupported reports.
 * configureTlsExtensions and getSelectedProtocol act only on sockets that matchesSocket recognises
 * as Conscrypt sockets. Configuring a socket turns on session tickets and sets its application
 * protocols, and getSelectedProtocol later reads the negotiated protocol back.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okio.ByteString;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SocketAdapter {
    public static final ConscryptSocketAdapterFactory sslHelper = new ConscryptSocketAdapterFactory();
    public static final boolean conscryptAvailable;

    static {
        // The flag stays false unless the class lookup succeeds and both runtime checks pass.
        boolean available = false;
        try {
            // Loading with initialize set to false only probes that the class exists. A missing
            // library raises one of the caught errors and leaves the flag false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptPlatformSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptPlatformSupport.isVersionSupported()) {
                available = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            //no op
        }
        conscryptAvailable = available;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        return conscryptAvailable;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List list, ByteString byteString) {
        // This call is a null check: a null protocol list throws a NullPointerException before the
        // socket is touched.
        list.getClass();
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            AndroidSdk androidSdk = AndroidSdk.a;
            // The protocol list is first converted to strings, and the result is copied into an
            // array because the Conscrypt setter takes String[].
            List<String> aPListOfProtocolStrings = PhoneVerificationNavigator.toProtocolStrings(list);
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) aPListOfProtocolStrings.toArray(new String[0]));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        // Sockets that Conscrypt does not manage report no selected protocol.
        return null;
    }
}
