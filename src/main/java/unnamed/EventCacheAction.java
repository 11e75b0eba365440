/*
 * Steps of an event pipeline over a WelredorSegmentStore; type picks the step, and each step acts
 * on the value it receives. Type 2 claims events: it drops those whose id is already in the
 * subscribers set and adds every incoming id to that set. Type 0 releases those ids, drains and
 * calls the trackers cached under them, and rebuilds each event with user, session and segment
 * data. Type 1 publishes a list to the state subject, and any other type pairs a list with a value
 * taken from the tracker cache. Here the subscribers set and the cache's map are changed only
 * inside blocks synchronized on them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EventCacheAction implements kotlin.jvm.functions.Function1
{
    public final int type;
    public final WelredorSegmentStore owner;

    public EventCacheAction(final WelredorSegmentStore owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final int type = this.type;
        final WelredorSegmentStore welredorSegmentStore = this.owner;
        switch (type) {
            default: {
                final List list = (List)o;
                final com.welredor.android.internal.b tracker = com.welredor.android.internal.c.c(welredorSegmentStore.trackerCache);
                // The list goes into the pair unchanged, next to whatever
                // com.welredor.android.internal.c.c returns for the store's tracker cache.
                return new Pair(list, tracker);
            }
            case 2: {
                final Iterable iterable = (List)o;
                // Filtering and claiming happen under one lock, so two calls at the same time
                // cannot both let the same already-claimed id through.
                synchronized (welredorSegmentStore.subscribers) {
                    // keep only events that are not being processed yet
                    final ArrayList list2 = new ArrayList();
                    for (final Object next : iterable) {
                        final EventEntity eventEntity = (EventEntity)next;
                        if (!welredorSegmentStore.subscribers.contains(eventEntity.id)) {
                            list2.add(next);
                        }
                    }
                    // Every incoming id is added, including ones already present; e.g. ids 1, 2, 3
                    // with 2 already claimed returns events 1 and 3 and leaves 1, 2, 3 in the set.
                    // Two events with the same new id in one input both pass.
                    final Set set = welredorSegmentStore.subscribers;
                    final ArrayList list3 = new ArrayList(kotlin.collections.v.r0(iterable, 10));
                    for (final EventEntity event : (Iterable<EventEntity>)iterable) {
                        list3.add(Long.valueOf(event.id));
                    }
                    set.addAll(list3);
                    return list2;
                }
            }
            case 1: {
                final List list4 = (List)o;
                // The list is pushed to the state subject as it is, and Unit is returned.
                welredorSegmentStore.stateSubject.onNext(list4);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final Quadruple quadruple = (Quadruple)o;
                final List list5 = (List)quadruple.first;
                final String userId = (String)quadruple.second;
                final String sessionId = (String)quadruple.third;
                final List list6 = (List)quadruple.fourth;
                // Removing the ids lets a later type 2 call claim those events again.
                synchronized (welredorSegmentStore.subscribers) {
                    final Set subscribers2 = welredorSegmentStore.subscribers;
                    final ArrayList list7 = new ArrayList(kotlin.collections.v.r0(list5, 10));
                    for (final EventEntity event : (Iterable<EventEntity>)list5) {
                        list7.add(Long.valueOf(event.id));
                    }
                    subscribers2.removeAll(list7);
                }
                final com.welredor.android.internal.c trackerCache = welredorSegmentStore.trackerCache;
                final ArrayList list8 = new ArrayList(kotlin.collections.v.r0(list5, 10));
                for (final EventEntity event : (Iterable<EventEntity>)list5) {
                    list8.add(Long.valueOf(event.id));
                }
                final ArrayList list9;
                // Each id's tracker list is removed from the map while it is collected, so a
                // stored list is drained only once; an id with no entry adds nothing.
                synchronized (trackerCache.c) {
                    list9 = new ArrayList();
                    for (final Number number : (ArrayList<Number>)list8) {
                        final long longValue = number.longValue();
                        List list10 = (List)trackerCache.c.remove(Long.valueOf(longValue));
                        if (list10 == null) {
                            list10 = EmptyList.INSTANCE;
                        }
                        kotlin.collections.z.v0(list9, list10);
                    }
                }
                // The trackers are called after the cache lock is released, so their code runs
                // without holding that lock.
                for (final com.welredor.android.internal.b tracker : (ArrayList<com.welredor.android.internal.b>)list9) {
                    tracker.a();
                }
                final kotlinx.coroutines.flow.g0 segmentsFlow = ((com.welredor.android.event.a)welredorSegmentStore.clock).f_3;
                final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // The segments flow becomes an observable and only its first value is taken, or an
                // empty list if it completes with none.
                final io.reactivex.a0 single = io.reactivex.n.create(new kotlinx.coroutines.rx2.d(segmentsFlow, context)).first(EmptyList.INSTANCE);
                final io.reactivex.internal.observers.d observer = new io.reactivex.internal.observers.d(1);
                single.g(observer);
                final List list12 = (List)observer.a();
                final ArrayList segments = kotlin.collections.u.c1(list6, list12);
                final ArrayList list13 = new ArrayList(kotlin.collections.v.r0(list5, 10));
                for (final EventEntity eventEntity2 : (Iterable<EventEntity>)list5) {
                    final long id = eventEntity2.id;
                    final String name = eventEntity2.name;
                    final Date time = eventEntity2.time;
                    final String visitId = eventEntity2.visitId;
                    final Map properties = eventEntity2.properties;
                    final String welredorId = eventEntity2.welredorId;
                    // Each rebuilt event keeps its id, name, time, visit id, properties and
                    // welredorId, but takes the quadruple's user id and session id and the
                    // segments list built above, one list shared by all events.
                    list13.add(new EventEntity(id, userId, name, time, sessionId, visitId, segments, properties, welredorId));
                }
                return list13;
            }
        }
    }
}
