/*
 * Two-argument callback bound to a tracker, with mode choosing one of two reporting paths. Mode 0
 * sends an EDGE_ONLY event carrying engaged_time, then refreshes a resumed view state with the
 * second argument. Other modes start from tracker.h's properties or an empty builder and add an
 * aggregations entry. That entry combines completion and engaged_time, keyed by tracker.b, with
 * tracker.m, and the result goes to tracker.a with tracker.c.
 */
package unnamed;

import com.welredor.android.EventProperties;
import com.welredor.android.EventType;

import kotlin.Pair;

public final class TrackerProgressCallback implements kotlin.jvm.functions.n
{
    public final int mode;
    public final com.welredor.android.b tracker;

    public TrackerProgressCallback(final com.welredor.android.b tracker, final int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final int mode = this.mode;
        final kotlin.v unit = kotlin.v.a;
        final com.welredor.android.b tracker = this.tracker;
        switch (mode) {
            default: {
                final Float completion = (Float)first;
                // Both arguments are null-checked through getClass before use.
                completion.getClass();
                final Long engagedTime = (Long)second;
                engagedTime.getClass();
                final EventProperties properties = tracker.h;
                EventProperties.Builder builder;
                // Existing properties are kept when tracker.h and its builder are present;
                // otherwise a fresh builder starts empty.
                if (properties == null || (builder = properties.toBuilder$core_productionNormalRelease()) == null) {
                    builder = new EventProperties.Builder();
                }
                final EventPropertiesCompanion companion = EventProperties.Companion;
                final EventProperties[] aggregations = new EventProperties[2];
                final String eventName = tracker.b;
                final Pair[] pairs = { new Pair<>("completion", completion), new Pair<>("engaged_time", engagedTime) };
                companion.getClass();
                final EventProperties eventProperties = EventPropertiesCompanion.fromPairs(pairs);
                aggregations[0] = EventPropertiesCompanion.from(new Pair<>(eventName, eventProperties));
                aggregations[1] = tracker.m;
                // aggregations[0] wraps the completion and engaged_time pairs under eventName.
                final EventProperties build = builder.with("aggregations", EventPropertiesCompanion.combine(aggregations)).build();
                tracker.a(tracker.c, build);
                return unit;
            }
            case 0: {
                final Long engagedTime = (Long)first;
                engagedTime.getClass();
                // Unboxing the second argument throws NullPointerException on null, as getClass
                // does for the first.
                final long longValue = (Long)second;
                final EventTracker eventTracker = tracker.e;
                final String eventName = tracker.b;
                final EventPropertiesCompanion companion = EventProperties.Companion;
                final Pair pair = new Pair<>("engaged_time", engagedTime);
                companion.getClass();
                eventTracker.track(eventName, EventPropertiesCompanion.from(pair), tracker.d, tracker.g.b, EventType.EDGE_ONLY);
                final ViewState viewState = tracker.l;
                ResumedState resumedState;
                // Any other view state, or null, is left unchanged.
                if (viewState instanceof ResumedState) {
                    resumedState = (ResumedState)viewState;
                }
                else {
                    resumedState = null;
                }
                if (resumedState != null) {
                    final long resumedTimeStamp = resumedState.resumedTimeStamp;
                    // Both masks evaluate non-zero (0x1B & 0x2 is 2, 0x1B & 0x8 is 8), so the
                    // current accumulated time and percentage are carried over.
                    final long accumulatedTime = (0x1B & 0x2) != 0x0 ? resumedState.accumulatedTime : 0L;
                    final float percentageViewed = (0x1B & 0x8) != 0x0 ? resumedState.percentageViewed : 0.0f;
                    final io.reactivex.disposables.b engagementDisposable = resumedState.engagementDisposable;
                    resumedState.getClass();
                    // A new ResumedState replaces the old one, changing only the third field to
                    // the second argument and keeping the same engagementDisposable.
                    tracker.l = new ResumedState(resumedTimeStamp, accumulatedTime, longValue, percentageViewed, engagementDisposable);
                }
                return unit;
            }
        }
    }
}
