/*
 * Configures TLS sockets through Android's SSLSockets in two variants: 0, from API level 29, and
 * any other value, from API level 37. configureTlsExtensions prepares the socket and writes the
 * ALPN protocol list into its SSL parameters. The non-zero variant also attaches an ECH
 * configuration when a host and config bytes are given. getSelectedProtocol reads the negotiated
 * protocol and turns an empty string into null. Checked failures are rethrown undeclared through
 * sneakyThrow.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okio.ByteString;

public final class SslSocketAdapter2 implements SocketAdapter {
    public final int variant;

    public SslSocketAdapter2(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // Both variants use the same platform check, so the variant only matters in the other
        // methods.
        switch (this.variant) {
            case 0:
                return SSLSockets.isSupportedSocket(sslSocket);
            default:
                return SSLSockets.isSupportedSocket(sslSocket);
        }
    }

    @Override
    public boolean isSupported() {
        switch (this.variant) {
            case 0: {
                // read only so that the platform holder is initialised
                PlatformCompanion platform = PlatformCompanion.INSTANCE;
                // Variant 0 needs API level 29 or newer.
                return Build.VERSION.SDK_INT >= 29;
            }
            default: {
                PlatformCompanion platform = PlatformCompanion.INSTANCE;
                // Every non-zero variant needs API level 37 or newer.
                return Build.VERSION.SDK_INT >= 37;
            }
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String str, List list, ByteString byteString) {
        try {
            switch (this.variant) {
                case 0:
                    try {
                        SslSocketCompat.prepareSocket(sslSocket);
                        // getSSLParameters returns a copy, so the protocol list takes effect only
                        // through the later setSSLParameters call.
                        SSLParameters sSLParameters = sslSocket.getSSLParameters();
                        PlatformCompanion platform = PlatformCompanion.INSTANCE;
                        // The protocol list is converted to strings and then to an array, which
                        // toArray sizes from the empty array's type.
                        sSLParameters.setApplicationProtocols((String[]) PhoneVerificationNavigator.toProtocolStrings(list).toArray(new String[0]));
                        sslSocket.setSSLParameters(sSLParameters);
                        return;
                    } catch (IllegalArgumentException e) {
                        throw new IOException("Android internal error", e);
                    }
                default:
                    SslSocketCompat.prepareSocket(sslSocket);
                    SSLParameters sSLParameters2 = null;
                    try {
                        sSLParameters2 = sslSocket.getSSLParameters();
                    } catch (IllegalArgumentException e2) {
                        throw new IOException("Android internal error", e2);
                    }
                    PlatformCompanion platform2 = PlatformCompanion.INSTANCE;
                    sSLParameters2.setApplicationProtocols((String[]) PhoneVerificationNavigator.toProtocolStrings(list).toArray(new String[0]));
                    sslSocket.setSSLParameters(sSLParameters2);
                    // ECH is attempted only when both the host and the config bytes are non-null.
                    // Otherwise only ALPN is set.
                    if (str != null && byteString != null) {
                        EchConfigList echConfigList = null;
                        try {
                            echConfigList = EchConfigList.fromBytes(byteString.toByteArray());
                        } catch (InvalidEchDataException e3) {
                        }
                        if (echConfigList != null) {
                            SSLSockets.setEchConfigList(sslSocket, echConfigList);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        switch (this.variant) {
            case 0:
                try {
                    String applicationProtocol = sslSocket.getApplicationProtocol();
                    // A null or empty result both mean that no protocol was negotiated, so ""
                    // becomes null while "h2" is returned as is.
                    if (applicationProtocol == null || applicationProtocol.equals("")) {
                        applicationProtocol = null;
                    }
                    return applicationProtocol;
                } catch (UnsupportedOperationException e) {
                    return null;
                }
            default:
                String applicationProtocol2 = sslSocket.getApplicationProtocol();
                if (applicationProtocol2 == null || applicationProtocol2.equals("")) {
                    applicationProtocol2 = null;
                }
                return applicationProtocol2;
        }
    }

    // rethrows a checked exception through a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
