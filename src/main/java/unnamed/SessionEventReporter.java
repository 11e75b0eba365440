/*
 * Sends each session event through a transport from the injected provider, under the
 * FIREBASE_APPQUALITY_SESSION name, JSON-encoded and at default priority.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class SessionEventReporter {

    public final ConfigSource transportProvider;

    public SessionEventReporter(ConfigSource transportProvider) {
        // getClass acts as a null check, so a null provider fails at construction.
        transportProvider.getClass();
        this.transportProvider = transportProvider;
    }

    public final void sendSessionEvent(SessionEvent event) {
        // The transport is fetched from the provider on every send rather than once in the
        // constructor.
        TransportSource transport = (TransportSource)transportProvider.get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        MultiFactory transformer = new MultiFactory(this, 25);
        ((SupportedEncodingFactory)transport)
                .create("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new AutoValueEvent(event, Priority.DEFAULT, null), new ErrorReporter2(25));
    }
}
