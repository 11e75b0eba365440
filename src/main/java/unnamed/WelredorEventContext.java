/*
 * Groups an event recorder, a user store and two further collaborators passed to the constructor,
 * plus a mutable pendingEvent that starts as null.
 */
package unnamed;

public final class WelredorEventContext {
    public final com.welredor.android.event.i eventRecorder;
    public String pendingEvent;
    public final UserStore userStore;
    public final ErrorReporter clock;
    public final Logger2 sessionInfo;

    public WelredorEventContext(com.welredor.android.event.i eventRecorder, UserStore userStore, ErrorReporter clock, Logger2 sessionInfo) {
        this.eventRecorder = eventRecorder;
        this.userStore = userStore;
        this.clock = clock;
        this.sessionInfo = sessionInfo;
    }
}
