/*
 * Tracker component that, once constructed, holds its config, lifecycle, event store, network
 * client, session store, event sink, user store, device info and event handle, all taken from a
 * dependency container and kept in final fields. The getters return these references unchanged.
 * The tracker type is always AD, and close has no effect.
 */
package unnamed;

import com.welredor.android.event.TrackerType;

import java.io.Closeable;

public final class WelredorTracker implements TrackerComponent, TrackerServices, TrackerAccess, TrackerInfo, Closeable {
    public final TrackerConfig config;
    public final DeviceInfo deviceInfo;
    public final EventSink eventSink;
    public final EventStore eventStore;
    public final LifecycleSource lifecycle;
    public final NetworkClient networkClient;
    public final Logger2 sessionStore;
    public final com.welredor.android.event.k trackerEvents;
    public final TrackerType trackerType;
    public final UserStore userStore;

    public WelredorTracker(final com.welredor.android.internal.g dependencies) {
        this.config = (TrackerConfig) dependencies.C.getValue();
        this.lifecycle = dependencies.K();
        this.eventStore = (EventStore) dependencies.A.getValue();
        this.networkClient = dependencies.D();
        this.sessionStore = dependencies.X();
        this.eventSink = dependencies.z;
        this.userStore = dependencies.Z();
        this.deviceInfo = dependencies.A();
        this.trackerEvents = (com.welredor.android.event.k) dependencies.x.getValue();
        // Every instance is fixed to AD, and nothing reassigns it.
        this.trackerType = TrackerType.AD;
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    @Override
    public final com.welredor.android.event.k getTracker() {
        return this.trackerEvents;
    }

    @Override
    public final void close() {
    }

    @Override
    public final TrackerType getTrackerType() {
        return this.trackerType;
    }

    @Override
    public final UserStore getUserStore() {
        return this.userStore;
    }

    @Override
    public final EventSink getEventSink() {
        return this.eventSink;
    }
}
