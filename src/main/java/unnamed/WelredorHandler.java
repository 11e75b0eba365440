/*
 * Callback taking a com.welredor.android.internal.e and acting on a tracker within a session,
 * chosen by kind. Kind 0 passes the session to LocationPicker.checkNotClosed and calls e() on the
 * tracker's b. Kind 1 calls com.welredor.android.a.a with b, the event's C and the session config.
 * Any other kind closes b, clears the session's active tracker if it is this one, and notifies
 * listeners of the current state.
 */
package unnamed;

public final class WelredorHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final com.welredor.android.internal.a tracker;
    public final ViewModelOwner session;

    /**
     * Stores kind as given; the two-argument constructor below takes the parameters in swapped
     * order and fixes kind 1.
     */
    public WelredorHandler(ViewModelOwner session, com.welredor.android.internal.a tracker, int kind) {
        this.kind = kind;
        this.session = session;
        this.tracker = tracker;
    }

    public WelredorHandler(com.welredor.android.internal.a tracker, ViewModelOwner session) {
        this.kind = 1;
        this.tracker = tracker;
        this.session = session;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    ViewModelOwner session = this.session;
                    com.welredor.android.internal.a tracker = this.tracker;
                    ((com.welredor.android.internal.e) o).getClass();
                    LocationPicker.checkNotClosed(session);
                    tracker.b.e();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    com.welredor.android.internal.a tracker = this.tracker;
                    ViewModelOwner session = this.session;
                    com.welredor.android.internal.e event = (com.welredor.android.internal.e) o;
                    event.getClass();
                    // Unlike the other two branches, no checkNotClosed call is made before the
                    // event is handled.
                    com.welredor.android.a.a(tracker.b, event.C, session.config);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ViewModelOwner session = this.session;
                    com.welredor.android.internal.a tracker = this.tracker;
                    ((com.welredor.android.internal.e) o).getClass();
                    LocationPicker.checkNotClosed(session);
                    tracker.b.close();
                    // The lock on session guards activeTracker, and the equals test leaves a
                    // different active tracker in place.
                    synchronized (session) {
                        if (tracker.equals(session.activeTracker)) {
                            session.activeTracker = null;
                        }
                    }
                    // Listeners are notified after the lock is released, with the state read at
                    // that moment.
                    session.listeners().dispatch(session.currentState());
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
