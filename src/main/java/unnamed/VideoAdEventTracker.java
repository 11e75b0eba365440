/*
 * An EventTracker for video ad events that builds a delegate tracker with the event names
 * "VideoAdView", "VideoAdEngagement" and "VideoAdCompletion", client info and combined event
 * properties. It also passes in a single-value flag taken from the event channel. track forwards
 * each call to that delegate while holding the WaiterSentinel lock, which is the same object given
 * to the delegate.
 */
package unnamed;

import com.welredor.android.EventProperties;
import com.welredor.android.event.api.model.ClientInfo;

import java.util.concurrent.TimeUnit;

public final class VideoAdEventTracker implements EventTracker {
    public final WaiterSentinel lock;
    public final EventTrackingDelegate tracker;

    public VideoAdEventTracker(long j, WaiterSentinel waiterSentinel, ClientInfoBuilder clientInfoBuilder, AdProperties adProperties, EventPublisher eventPublisher, EventProperties eventProperties, EventChannelHolder eventChannelHolder, kotlin.jvm.functions.a aVar) {
        // Passing null for aVar fails here with a NullPointerException before any field is set.
        aVar.getClass();
        this.lock = waiterSentinel;
        io.reactivex.internal.operators.single.b bVarE = io.reactivex.a0.e(Boolean.TRUE);
        io.reactivex.a0 a0VarE = io.reactivex.a0.e(0L);
        io.reactivex.n observable = eventChannelHolder.eventObservable;
        EntryFormatter entryFormatter = new EntryFormatter(7);
        // The result is the first mapped value from the channel. A timeout after 500 ms or an
        // error gives false, and a stream that ends without a value also gives false.
        io.reactivex.a0 a0VarFirst = observable.map(new MappingFunction(entryFormatter, 7)).timeout(500L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.e.b).onErrorReturnItem(Boolean.FALSE).first(Boolean.FALSE);
        a0VarFirst.getClass();
        ClientInfo clientInfo = clientInfoBuilder.buildClientInfo();
        // Ad properties, when present, are converted and combined with the extra event properties.
        // With no ad properties, only null is combined with eventProperties.
        this.tracker = new com.welredor.android.b(bVarE, "VideoAdView", "VideoAdEngagement", "VideoAdCompletion", clientInfo, eventPublisher, a0VarE, waiterSentinel, EventPropertiesCompanion.combine(adProperties != null ? BitmapUtils.toEventProperties(adProperties) : null, eventProperties), a0VarFirst, aVar);
        EventPropertiesCompanion.combine(adProperties != null ? BitmapUtils.toEventProperties(adProperties) : null, eventProperties);
    }

    @Override
    public final void track(String eventName, EventProperties properties) {
        // A null eventName fails here, before the lock is taken.
        eventName.getClass();
        // Holding the shared lock means track calls on this tracker reach the delegate one at a
        // time.
        synchronized (this.lock) {
            ((com.welredor.android.b) this.tracker).a(eventName, properties);
        }
    }
}
