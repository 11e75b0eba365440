/*
 * Maps third-party segment data into analytics events in one of two modes set at construction.
 * Mode 0 turns the stored segments map into one unpublished event per entry. Any other mode takes
 * a user profile and a number and assembles a reactive Single that reads the container's subject,
 * then passes its result through a mode-0 mapper built over the same container and segments.
 */
package unnamed;

import com.welredor.android.event.api.model.ClientInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class ThirdPartySegmentsMapper
        implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final SubjectContainer container;
    public final Map segments;

    public ThirdPartySegmentsMapper(
            final SubjectContainer subjectContainer,
            final Map map,
            final int n
    ) {
        this.mode = n;
        this.container = subjectContainer;
        this.segments = map;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Map segments = this.segments;
        final SubjectContainer container = this.container;
        switch (mode) {
            // The incoming list is only null-checked; the output depends on segments and container
            // alone and is sized to the entry count.
            case 0: {
                ((List) o).getClass();
                container.getClass();
                final ArrayList list2 = new ArrayList(segments.size());
                final Iterator iterator = segments.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    final ClientInfo clientInfo;
                    // An entry with key a and value [x] yields one event whose properties map
                    // data_provider to a, segments to [x] and client to the current client info;
                    // the timestamp and client info are read anew for each entry.
                    list2.add(new EventEntity(0L, null, "ThirdPartySegments", new Date(System.currentTimeMillis()), null, null, EmptyList.INSTANCE, kotlin.collections.d0.c0(new Pair<>("data_provider", entry.getKey()), new Pair<>("segments", entry.getValue()), new Pair<>("client", clientInfo = container.analytics.getClientInfo())), "UNPUBLISHED"));
                }
                return list2;
            }

            default: {
                final Pair pair = (Pair) o;
                pair.getClass();
                final UserProfile userProfile = (UserProfile) pair.component1();
                final Integer n = (Integer) pair.component2();
                // Takes the first value that passes the profile-keyed filter and the mapping, or
                // an empty list if the subject completes without one.
                final io.reactivex.Single single = container.behaviorSubject.filter(new TaggedCallbackAdapter(new KeyedPairFunction(userProfile, 2), 10)).map(new TaggedCallbackAdapter(new ActionDispatcher8(14), 11)).first(EmptyList.INSTANCE);
                // Nothing is subscribed here: the chain is only assembled and returned, with the
                // mode-0 mapper and a MultiActionFunction carrying n as its later stages.
                final TaggedCallbackAdapter segmentsAdapter = new TaggedCallbackAdapter(new ThirdPartySegmentsMapper(container, segments, 0), 12);
                single.getClass();
                final io.reactivex.internal.operators.single.g singleOrError = new io.reactivex.internal.operators.single.g(single, segmentsAdapter, 2);
                final TaggedCallbackAdapter taggedCallbackAdapter = new TaggedCallbackAdapter(new MultiActionFunction(3, container, n), 13);
                final io.reactivex.internal.operators.single.g singleOnErrorResumeNext = new io.reactivex.internal.operators.single.g(singleOrError, taggedCallbackAdapter, 0);
                return singleOnErrorResumeNext;
            }
        }
    }
}
