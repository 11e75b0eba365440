/*
 * Tracks engagement for one video view. The constructor registers labels with an event source,
 * derives three one-shot values from the video event stream, and passes them with client and video
 * info to the tracker it keeps. track() forwards events to that tracker. close() moves the state
 * from PausedState to ViewAnimatorHelper.instance and then closes the tracker. Both methods lock
 * on config, so they never overlap for the same config.
 */
package unnamed;

import com.welredor.android.EventProperties;
import com.welredor.android.event.api.model.ClientInfo;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class VideoEngagementTracker implements EngagementTracker {
    public final EngagementSink tracker;
    public final WaiterSentinel config;
    public final Function0 timeProvider;
    public ImageSizeUtils state;

    public VideoEngagementTracker(WaiterSentinel config, EventSourceHandler eventSourceHandler, ClientInfoBuilder clientInfoBuilder, SchedulerHandle reflowTrigger, EventContext videoInfo, EventChannelHolder videoEvents, EventProperties properties, long minimumSwipePeriod, Function0 timeProvider) {
        // Each getClass() call acts as a null check, throwing NullPointerException on a null
        // argument.
        eventSourceHandler.getClass();
        timeProvider.getClass();
        this.config = config;
        this.timeProvider = timeProvider;
        this.state = new PausedState();
        eventSourceHandler.onAction(config.label);
        // A null reflowTrigger passes null for all three values instead of failing.
        eventSourceHandler.onEvent(reflowTrigger != null ? reflowTrigger.eventName : null);
        eventSourceHandler.onOpenUri(reflowTrigger != null ? reflowTrigger.openUri : null);
        eventSourceHandler.onViewUri(reflowTrigger != null ? reflowTrigger.viewUri : null);
        io.reactivex.n events = videoEvents.eventObservable;

        int timeoutMillis = 500;
        // Each stream maps events and errors if 500 ms pass without an item. That error, or any
        // other, becomes a default value, and only the first item is kept. Nothing is subscribed
        // here, so the 500 ms window starts at subscription.
        io.reactivex.n viewedEvents = events.map(new MultiplexedCallback(new MiscFunction1(27), 16)).timeout(((long)timeoutMillis), TimeUnit.MILLISECONDS, io.reactivex.schedulers.e.b);
        Boolean notSeen = false;
        // The defaults are false for viewed, 0 for duration and false for completion.
        Single viewedOnce = viewedEvents.onErrorReturnItem(notSeen).first(notSeen);
        viewedOnce.getClass();
        io.reactivex.n durationEvents = events.map(new MultiplexedCallback(new MiscFunction1(28), 17)).timeout(((long)timeoutMillis), TimeUnit.MILLISECONDS, io.reactivex.schedulers.e.b);
        Long zeroDuration = 0L;
        Single durationOnce = durationEvents.onErrorReturnItem(zeroDuration).first(zeroDuration);
        durationOnce.getClass();
        Single completionOnce = events.map(new MultiplexedCallback(new MiscFunction1(29), 18)).timeout(((long)500), TimeUnit.MILLISECONDS, io.reactivex.schedulers.e.b).onErrorReturnItem(notSeen).first(notSeen);
        completionOnce.getClass();
        ClientInfo clientInfo = clientInfoBuilder.buildClientInfo();
        EventProperties mergedProperties = EventProperties.Companion.mergeAll(new EventProperties[]{properties, null});
        this.tracker = new com.welredor.android.b(viewedOnce, "Videoview", "VideoEngagement", "VideoCompletion", clientInfo, videoInfo, durationOnce, config, mergedProperties, completionOnce, timeProvider);
    }

    public void close() {
        WaiterSentinel lock = this.config;
        synchronized(lock) {
            ImageSizeUtils next;
            ((Number)this.timeProvider.invoke()).longValue();
            ImageSizeUtils current = this.state;
            // A first close moves PausedState to the shared instance, and a later close leaves it
            // there. Any other state throws before the tracker is closed.
            if(current instanceof PausedState) {
                next = ViewAnimatorHelper.instance;
            }
            else if(current.equals(ViewAnimatorHelper.instance)) {
                next = current;
            }
            else {
                throw new NoWhenBranchMatchedException();
            }

            this.state = next;
            ((com.welredor.android.b)this.tracker).close();
        }
    }

    @Override
    public void track(String event, EventProperties properties) {
        event.getClass();
        WaiterSentinel lock = this.config;
        synchronized(lock) {
            ((com.welredor.android.b)this.tracker).a(event, properties);
        }
    }
}
