/*
 * Media tracker built from one dependency container. The constructor takes the session store,
 * dispatcher, configuration, network setup, storage, media queue, navigator, playback state and
 * event sink from the container, and the getters return these same objects. The tracker type is
 * fixed as MEDIA. close closes the current subscription only when one has been set.
 */
package unnamed;

import com.welredor.android.event.TrackerType;

import java.io.Closeable;

public final class WelredorTracker2 implements MediaTrackerComponent, NavigatorHolder2, TrackerComponent, TrackerProvider, Closeable {
    /**
     * Set from outside this class and null until then; close checks for null before closing it.
     */
    public VideoEngagementTracker subscription;

    public final DelegatingWelredorApi eventQueue;
    public final FlagSupplier2 mediaQueue;
    public final ClientInfoBuilder networkSetup;
    public final EventSourceHandler configuration;
    public final PlaybackStateHolder playbackState;
    public final com.welredor.android.event.k eventSink;
    public final TrackerType trackerType;
    public final Logger2 userStorage;
    public final SessionStore sessionStore;
    public final EventChannelHolder dispatcherProvider;

    public WelredorTracker2(com.welredor.android.internal.g dependencies) {
        // Some dependencies are read through getValue on container fields and others through
        // accessor methods. All of them are resolved once here and kept.
        this.sessionStore = (SessionStore) dependencies.C.getValue();
        this.dispatcherProvider = dependencies.K();
        this.configuration = (EventSourceHandler) dependencies.A.getValue();
        this.networkSetup = dependencies.D();
        this.userStorage = dependencies.X();
        this.mediaQueue = dependencies.z;
        this.eventQueue = dependencies.Z();
        this.playbackState = dependencies.A();
        this.eventSink = (com.welredor.android.event.k) dependencies.x.getValue();
        this.trackerType = TrackerType.MEDIA;
    }

    @Override
    public final com.welredor.android.event.k getTracker() {
        return eventSink;
    }

    @Override
    public void close() {
        VideoEngagementTracker videoEngagementTracker = this.subscription;
        if (videoEngagementTracker != null) {
            videoEngagementTracker.close2();
        }
    }

    @Override
    public final TrackerType getTrackerType() {
        return trackerType;
    }

    /**
     * The navigator is the object stored in eventQueue.
     */
    @Override
    public final DelegatingWelredorApi getNavigator() {
        return eventQueue;
    }

    @Override
    public final PlaybackStateHolder getPlaybackState() {
        return playbackState;
    }

    @Override
    public final FlagSupplier2 getMediaQueue() {
        return mediaQueue;
    }
}
