/*
 * No-argument function over one HttpURLConnection: mode 0 returns bo.app.u7.a(connection), and
 * every other mode returns bo.app.u7.b(connection).
 */
package unnamed;

import java.net.HttpURLConnection;

public final class StreamerSupplier implements kotlin.jvm.functions.a
{
    public final int mode;
    public final HttpURLConnection connection;

    public StreamerSupplier(final HttpURLConnection connection, final int mode) {
        this.mode = mode;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final HttpURLConnection connection = this.connection;
        switch (mode) {
            // Though listed first, this branch covers every mode except 0. The connection is
            // passed as is and is not opened or closed in this class.
            default: {
                return bo.app.u7.b(connection);
            }
            case 0: {
                return bo.app.u7.a(connection);
            }
        }
    }
}
