/*
 * Routes events from several SDK streams to one shared BrazeSyncOrchestrator. One SdkEventConsumer
 * is built per stream with an integer type, and accept casts the incoming object to the class its
 * branch expects, then updates the owner's stores, flags and publishers. The branches work
 * together through the owner's state. Type 9 sets configReceived, which type 1 checks before it
 * runs follow-up syncs. Type 12 parks a push click and raises triggerFlag under the owner's
 * monitor, and types 6 and 11 take it back out under that same monitor. Type 18 merges server
 * campaigns into the campaign store under its lock and publishes the merged set after unlocking.
 */
package unnamed;

import android.content.Context;

import com.braze.enums.DataStoreKey;
import com.braze.enums.DataStoreValueType;
import com.braze.events.AnalyticsAction;
import com.braze.events.ChannelUpdateReason;
import com.braze.storage.DataStoreProvider;
import com.braze.support.BrazeLogger$Priority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serves many event streams, and the constructor's type argument fixes which branch of
 * accept runs for the life of the instance. The object passed to accept must match the class that
 * branch casts to, or the cast throws ClassCastException.
 */
public final class SdkEventConsumer implements ResultCallback3 {
    /**
     * Picks the branch in accept. Values 0 to 19 have their own branches. Any other value,
     * negative ones included, falls to the default branch, which expects a bo.app.pi event.
     */
    public final int type;
    /**
     * Shared orchestrator whose stores, atomic flags and publishers every branch reads or changes.
     * Consumers built with different types usually share one owner, so state set by one branch is
     * seen by another.
     */
    public final BrazeSyncOrchestrator owner;

    public SdkEventConsumer(BrazeSyncOrchestrator owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Handles type 18 in three phases. Under the campaign store lock it snapshots the stored
     * campaigns, parses and merges the server response, replaces the stored list and records the
     * difference. It then unlocks and publishes the merged campaigns with the refresh time and
     * update reason.
     */
    private final void syncServerData(Object obj) {
        bo.app.q0 syncServerData = (bo.app.q0) obj;
        // Each getClass() call whose result is discarded acts as a null check: a null argument
        // throws NullPointerException here, before any state changes.
        syncServerData.getClass();
        BrazeSyncOrchestrator brazeSyncOrchestrator = this.owner;
        bo.app.p0 campaignStore = brazeSyncOrchestrator.campaignStore;
        // The JSON object's keys serve as campaign ids, and each value is parsed into a Campaign.
        // The Long is optional and decides whether a refresh is scheduled. The fourth list, when
        // null, is rebuilt from the JSON keys.
        JSONObject jSONObject = syncServerData.a;
        Long l = syncServerData.b;
        List list = syncServerData.c;
        List list2 = syncServerData.d;
        jSONObject.getClass();
        list.getClass();
        // Everything that reads or reassigns the stored list g, up to the read-back of the merged
        // campaigns, happens under this lock. Other holders of h therefore never see a half-merged
        // list.
        ReentrantLock reentrantLock = campaignStore.h;
        reentrantLock.lock();
        List storedCampaigns;
        ProxyHolder prioritizedInAppMessages;
        try {
            // Snapshot of the stored campaigns by id, taken before the merge
            Iterable iterable = campaignStore.g;
            // The initial map capacity is raised to at least 16. The same sizing pattern is used
            // for every id map built in this method.
            int capacity = kotlin.collections.e0.X(kotlin.collections.v.r0(iterable, 10));
            LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object item : iterable) {
                // If two stored campaigns share an id, the later one replaces the earlier value in
                // the map, but the key keeps its first insertion position.
                linkedHashMap.put(((Campaign) item).id, item);
            }
            Campaign.Companion.getClass();
            ArrayList arrayList = new ArrayList<>();
            Iterator<String> keys = jSONObject.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = keys.next();
                // Campaigns for which fromJson returns null are dropped without a log, so the
                // parsed list can be shorter than the number of JSON keys.
                Campaign campaign = Campaign.Companion.fromJson(jSONObject.optJSONObject(key));
                if (campaign != null) {
                    arrayList.add(campaign);
                }
            }
            ArrayList arrayList2 = new ArrayList<>();
            ArrayList arrayList3 = new ArrayList<>();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Campaign campaign2 = (Campaign) it2.next();
                // Control and non-control campaigns are split so that only the non-control ones go
                // through the merger. Server control campaigns are passed in separately, next to
                // the merger's result.
                if (campaign2.isControl) {
                    arrayList2.add(campaign2);
                } else {
                    arrayList3.add(campaign2);
                }
            }
            Pair pair = new Pair<>(arrayList2, arrayList3);
            List list3 = (List) pair.component1();
            List list4 = (List) pair.component2();
            bo.app.x campaignMerger = campaignStore.k;
            Iterable iterable2 = campaignStore.g;
            // The merger is given only stored campaigns that are not control campaigns. This
            // mirrors the split of the server side just above.
            ArrayList arrayList4 = new ArrayList<>();
            for (Object obj2 : iterable2) {
                if (!((Campaign) obj2).isControl) {
                    arrayList4.add(obj2);
                }
            }
            // The merger receives the server's non-control campaigns, the optional Long, the third
            // response list and the stored non-control campaigns. Its output is then combined with
            // the server control campaigns in list3.
            ArrayList serverCampaigns = kotlin.collections.u.c1(campaignMerger.a(list4, l, list, arrayList4), list3);
            ArrayList arrayList5 = new ArrayList<>();
            for (Object obj3 : serverCampaigns) {
                // Expired campaigns are removed from the server side before they are indexed by
                // id, so an expired server campaign cannot enter the keyed map.
                if (!((Campaign) obj3).isExpired()) {
                    arrayList5.add(obj3);
                }
            }
            int capacity2 = kotlin.collections.e0.X(kotlin.collections.v.r0(arrayList5, 10));
            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(capacity2 < 16 ? 16 : capacity2);
            Iterator it3 = arrayList5.iterator();
            while (it3.hasNext()) {
                Campaign campaign4 = (Campaign) it3.next();
                // Duplicate ids in the server set collapse to the last one seen, because put
                // replaces the earlier value.
                linkedHashMap2.put(campaign4.id, campaign4);
            }
            Iterable iterable3 = campaignStore.g;
            ArrayList arrayList6 = new ArrayList<>();
            for (Object campaign5 : iterable3) {
                // Expired stored campaigns are also dropped, so stale entries disappear even when
                // the server does not mention them.
                if (!((Campaign) campaign5).isExpired()) {
                    arrayList6.add(campaign5);
                }
            }
            bo.app.x campaignMerger2 = campaignStore.k;
            // With no explicit id list, the ids fall back to the JSON keys in iteration order. For
            // example, a response with keys "x" and "y" and a null fourth field gives list2 =
            // ["x","y"].
            if (list2 == null) {
                ListBuilder builder = com.uber.rxdogtag.r.l();
                Iterator<String> keys2 = jSONObject.keys();
                keys2.getClass();
                while (keys2.hasNext()) {
                    String key2 = keys2.next();
                    key2.getClass();
                    builder.add(key2);
                }
                list2 = builder.build();
            }
            // The merger's id list is kept for two uses: membership tests through the set, and,
            // when the Long is present, the refresh request below.
            List idsInResponse = campaignMerger2.a(list2, l);
            Set set = kotlin.collections.u.A1(idsInResponse);
            ArrayList arrayList7 = new ArrayList<>();
            Iterator it4 = arrayList6.iterator();
            while (it4.hasNext()) {
                Object next = it4.next();
                Campaign campaign6 = (Campaign) next;
                // A stored non-control campaign is dropped when the server sent its id, because
                // the server copy replaces it. Stored control campaigns are kept either way.
                // Example: stored A (non-control, "p"), B (control, "p") and C (non-control, "q")
                // with set {"p"} leave arrayList7 = [B, C].
                if (!campaign6.isControl && set.contains(campaign6.id)) {
                    continue;
                }
                arrayList7.add(next);
            }
            // The stored list g is reassigned from the values of the nested a calls. These combine
            // the server map, the kept stored campaigns, the unexpired stored list, the id set and
            // the id list. Later reads of g under this lock see the merged list.
            campaignStore.g = kotlin.collections.u.v1(campaignStore.a(linkedHashMap2,
                    campaignStore.a(arrayList7, bo.app.p0.a(linkedHashMap2, arrayList6, set)).a, idsInResponse).values());
            // A refresh is scheduled only when the Long is present. An empty id list skips the
            // call, so nothing is handed to the coroutine runner for it.
            if (l != null) {
                com.braze.storage.d dVar = campaignStore.f_3;
                List toRefresh = kotlin.collections.u.v1(idsInResponse);
                long longValue = l;
                dVar.getClass();
                toRefresh.getClass();
                if (!toRefresh.isEmpty()) {
                    // The refresh work gets the data store, a copy of the ids and the Long as a
                    // primitive. It runs through CoroutineRunner.run with the data store scope's
                    // coroutine context.
                    CoroutineRunner.run(dVar.getDataStoreScope$android_sdk_base().getCoroutineContext(),
                            new bo.app.f0(dVar, toRefresh, longValue, null));
                }
            }
            // h() runs after g has been replaced and before the new id map is built from g, so it
            // acts on the merged list.
            campaignStore.h();
            Iterable iterable4 = campaignStore.g;
            int capacity3 = kotlin.collections.e0.X(kotlin.collections.v.r0(iterable4, 10));
            LinkedHashMap linkedHashMap3 = new LinkedHashMap<>(capacity3 < 16 ? 16 : capacity3);
            for (Object item : iterable4) {
                linkedHashMap3.put(((Campaign) item).id, item);
            }
            // The old snapshot and the new id map are compared with m0.a, and the result goes back
            // to the store. The snapshot had to be taken before g was reassigned, or both maps
            // would hold the same campaigns.
            campaignStore.a(bo.app.m0.a(linkedHashMap, linkedHashMap3));
            // The campaigns handed to subscribers are read back while the lock is still held. They
            // therefore match the merge just done, even if another thread merges right after the
            // unlock.
            prioritizedInAppMessages = new ProxyHolder(storedCampaigns = campaignStore.a());
        } finally {
            // Unlocking in finally releases the lock even when parsing or merging throws. In that
            // case nothing is published.
            reentrantLock.unlock();
        }
        // Publishing happens after the lock is released, so subscribers reacting to the event can
        // take the campaign store lock without deadlocking on this thread.
        bo.app.ya eventSink = brazeSyncOrchestrator.eventSink;
        ChannelUpdateReasons companion = ChannelUpdateReason.Companion;
        bo.app.e3 updateReason = syncServerData.e;
        companion.getClass();
        ChannelUpdateReason reason = ChannelUpdateReasons.fromUpdateReason(updateReason);
        // A missing refresh time reads as 0L. The cast assumes the data store returns a Long for
        // this key.
        Object readData = campaignStore.f_3.readData(DataStoreKey.LAST_REFRESH_IN_SECONDS, 0L);
        readData.getClass();
        Long lastRefreshInSeconds = (Long) readData;
        reason.getClass();
        int capacity4 = kotlin.collections.e0.X(kotlin.collections.v.r0(storedCampaigns, 10));
        // Subscribers get the campaigns keyed by id. As above, a duplicate id keeps only its last
        // campaign.
        LinkedHashMap campaignsById = new LinkedHashMap<>(capacity4 < 16 ? 16 : capacity4);
        Iterator iterator = storedCampaigns.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            campaignsById.put(((Campaign) item).id, item);
        }
        BannersCacheSnapshot snapshot = new BannersCacheSnapshot(campaignsById, lastRefreshInSeconds);
        // The event sink receives the holder of the merged campaigns and a TransitionBaseMessage
        // carrying the snapshot and reason, each paired with the class it is published under.
        bo.app.o4.a(eventSink, prioritizedInAppMessages, ProxyHolder.class, new TransitionBaseMessage(snapshot, reason),
                TransitionBase.class);
    }

    @Override
    public final void accept(Object obj) {
        // Dispatch on the fixed type. Every branch returns on its own, so no case falls through
        // into the next.
        switch (this.type) {
            case 0:
                BrazeSyncOrchestrator brazeSyncOrchestrator = this.owner;
                bo.app.z2 sessionStore = brazeSyncOrchestrator.sessionStore;
                bo.app.xg sessionStartEvent = (bo.app.xg) obj;
                sessionStartEvent.getClass();
                bo.app.ug baseSession = sessionStartEvent.a;
                // A session event is built from the session's c() value. If e2.g.a returns null,
                // no event is stored, but the session start notice, the log and the a(0L) call
                // still run.
                bo.app.ka baseEvent2 = bo.app.e2.g.a(baseSession.c());
                if (baseEvent2 != null) {
                    bo.app.wg startedSessionId = baseSession.a;
                    ((bo.app.e2) baseEvent2).a(startedSessionId);
                    sessionStore.a(baseEvent2);
                }
                // The BrazeInstance for the app context is told the session started after the
                // event has been stored.
                BrazeInstance.Companion.getInstance(brazeSyncOrchestrator.appContext).onSessionStart();
                LogUtil.logForObject(brazeSyncOrchestrator, null, null, false, new SessionMessage(15), 7);
                sessionStore.a(0L);
                return;
            case 1:
                BrazeSyncOrchestrator brazeSyncOrchestrator2 = this.owner;
                bo.app.rg configUpdate = (bo.app.rg) obj;
                configUpdate.getClass();
                bo.app.pg configPayload = configUpdate.a;
                SdkState sdkState = brazeSyncOrchestrator2.sdkState;
                configPayload.getClass();
                // When flag i is set, the whole SDK state is reset with its own context before the
                // new limit and configuration are applied, so the new values are not wiped by the
                // reset.
                boolean shouldReset = configPayload.i;
                LogUtil.logForObject(sdkState, null, null, false, new LogMessageSupplier2(3, shouldReset), 7);
                if (shouldReset) {
                    Context context = sdkState.context;
                    context.getClass();
                    sdkState.resetState(context);
                }
                LogUtil.logForObject(sdkState, null, null, false, new PublishMessage(18), 7);
                int limit = configPayload.g;
                // A negative g leaves the current serverLimit unchanged. For example, g = -1 keeps
                // the old value, while g = 50 sets serverLimit to 50 and logs at info level.
                if (limit >= 0) {
                    sdkState.serverLimit = limit;
                    LogUtil.logForObject(sdkState, BrazeLogger$Priority.I, null, false, new ConfigMessage(sdkState, 1), 6);
                }
                // The payload is stored in every case, but the follow-up actions below run only
                // once configReceived is true. A config that arrives before type 9 is saved
                // without triggering any syncs.
                sdkState.serverConfigStorage.a(configPayload);
                // Each payload flag triggers one orchestrator action independently, in this fixed
                // order. Several can fire for one update, for example both a data sync and a
                // campaign sync.
                if (brazeSyncOrchestrator2.configReceived.get()) {
                    if (configPayload.j) {
                        brazeSyncOrchestrator2.requestDataSync();
                    }
                    if (configPayload.m) {
                        brazeSyncOrchestrator2.syncCampaigns();
                    }
                    if (configPayload.n) {
                        brazeSyncOrchestrator2.flushEvents();
                    }
                    if (configPayload.s) {
                        brazeSyncOrchestrator2.closeSession();
                    }
                    if (configPayload.F) {
                        brazeSyncOrchestrator2.startSession();
                    }
                    if (configPayload.y) {
                        brazeSyncOrchestrator2.publishDeviceInfo();
                    }
                }
                return;
            case 2:
                BrazeSyncOrchestrator brazeSyncOrchestrator3 = this.owner;
                bo.app.e dismissalsEvent = (bo.app.e) obj;
                dismissalsEvent.getClass();
                // The dismissal list is passed straight to the campaign store's j component. A
                // null list throws before anything is passed.
                List dismissals = dismissalsEvent.a;
                bo.app.p0 campaignStore = brazeSyncOrchestrator3.campaignStore;
                dismissals.getClass();
                campaignStore.j.a(dismissals);
                return;
            case 3:
                BrazeSyncOrchestrator brazeSyncOrchestrator4 = this.owner;
                ((bo.app.i9) obj).getClass();
                try {
                    // Failures in the session store are logged at error level and swallowed, so
                    // one bad call does not propagate out of accept to the event stream.
                    brazeSyncOrchestrator4.sessionStore.a(bo.app.e3.DUST_INITIATED);
                    return;
                } catch (Exception e) {
                    LogUtil.logForObject(brazeSyncOrchestrator4, BrazeLogger$Priority.E, e, false, new SessionMessage(9), 4);
                    return;
                }
            case 4:
                BrazeSyncOrchestrator brazeSyncOrchestrator5 = this.owner;
                Throwable th = (Throwable) obj;
                // A null Throwable is ignored without logging. Any other Throwable is passed to
                // the session store with true.
                if (th == null) {
                    return;
                }
                try {
                    brazeSyncOrchestrator5.sessionStore.a(th, true);
                    return;
                } catch (Exception e2) {
                    LogUtil.logForObject(brazeSyncOrchestrator5, BrazeLogger$Priority.E, e2, false, new SessionMessage(5), 4);
                    return;
                }
            case 5:
                BrazeSyncOrchestrator brazeSyncOrchestrator6 = this.owner;
                bo.app.ga processingEvent = (bo.app.ga) obj;
                processingEvent.getClass();
                // Only the null check on the list and a warning log have visible effects in this
                // branch.
                List processedList = processingEvent.a;
                SdkState sdkState2 = brazeSyncOrchestrator6.sdkState;
                processedList.getClass();
                new ArrayList<>(processedList);
                LogUtil.logForObject(sdkState2, BrazeLogger$Priority.W, null, false, new PublishMessage(29), 6);
                return;
            case 6:
                BrazeSyncOrchestrator brazeSyncOrchestrator7 = this.owner;
                bo.app.wi analyticsStore = brazeSyncOrchestrator7.analyticsStore;
                bo.app.e6 dataStore = brazeSyncOrchestrator7.dataStore;
                bo.app.w6 apiResponseEvent = (bo.app.w6) obj;
                apiResponseEvent.getClass();
                bo.app.pa apiRequest = apiResponseEvent.a;
                // Request metadata, if present, is passed to the data store with false. Type 7
                // passes the same metadata with true.
                bo.app.c6 requestMetadata = ((bo.app.d3) apiRequest).j;
                if (requestMetadata != null) {
                    dataStore.a((Object) requestMetadata, false);
                }
                if (apiRequest instanceof bo.app.q5) {
                    bo.app.q5 syncResponse = (bo.app.q5) apiRequest;
                    // The block below runs only when l_2.b() is true for a q5 request. Its
                    // attribute, event and config steps run for every q5 request regardless.
                    if (syncResponse.l_2.b()) {
                        AtomicBoolean atomicBoolean = brazeSyncOrchestrator7.pendingUploadFlag;
                        bo.app.ji pushEventProcessor = brazeSyncOrchestrator7.pushEventProcessor;
                        // compareAndSet from true to false lets only one caller, here or in type
                        // 11, hand a zc to the push event processor each time the flag is raised.
                        if (atomicBoolean.compareAndSet(true, false)) {
                            pushEventProcessor.h(new bo.app.zc());
                        }
                        bo.app.ci pendingPushClick = null;
                        // The take of the pending push click happens under the owner's monitor,
                        // the same one type 12 uses to store it. The reader therefore sees the
                        // click and triggerFlag together. Publishing happens after leaving the
                        // monitor.
                        synchronized (brazeSyncOrchestrator7) {
                            if (brazeSyncOrchestrator7.triggerFlag.compareAndSet(true, false)) {
                                pendingPushClick = brazeSyncOrchestrator7.sessionStorage;
                                // The pending push click is cleared when it is taken, so it
                                // is not sent again.
                                brazeSyncOrchestrator7.sessionStorage = null;
                            }
                        }
                        if (pendingPushClick != null) {
                            // The parked click's two fields are copied into a new ud for the push
                            // event processor.
                            pushEventProcessor.h(new bo.app.ud(pendingPushClick.a, pendingPushClick.b));
                        }
                        brazeSyncOrchestrator7.sessionStore.a(true);
                    }
                    bo.app.ed attributeCommand = syncResponse.n;
                    if (attributeCommand != null) {
                        analyticsStore.a((Object) attributeCommand, false);
                        // When the attribute JSON contains the push token key, the analytics
                        // store's j and the data store's e also run. This happens after the
                        // command has been passed in with false.
                        if (attributeCommand.a.has(DataStoreKey.PUSH_TOKEN.getKey())) {
                            analyticsStore.j();
                            dataStore.e();
                        }
                    }
                    bo.app.f2 brazeEventsWrapper = syncResponse.o;
                    if (brazeEventsWrapper != null) {
                        // Each event in the set is published as its own ADD_BRAZE_EVENTS message
                        // with a one-element list, rather than as one batch.
                        for (bo.app.ka baseEvent22 : (LinkedHashSet<bo.app.ka>) brazeEventsWrapper.a) {
                            EventPublisher eventPublisher2 = brazeSyncOrchestrator7.eventPublisher;
                            List dispatchedEvents = com.uber.rxdogtag.r.M(baseEvent22);
                            eventPublisher2.publish(bo.app.t6.class,
                                    new bo.app.t6(bo.app.s6.ADD_BRAZE_EVENTS, dispatchedEvents, null, null, 12));
                        }
                    }
                    // A non-null l_2.c makes the API config run R(). Type 7 does the same.
                    if (syncResponse.l_2.c != null) {
                        brazeSyncOrchestrator7.apiConfig.R();
                    }
                }
                if (apiRequest instanceof bo.app.ce) {
                    // Trigger requests go to the trigger checker's b method here, while type 7
                    // uses its a method.
                    brazeSyncOrchestrator7.triggerChecker.b(((bo.app.ce) apiRequest).l_2);
                }
                return;
            case 7:
                BrazeSyncOrchestrator brazeSyncOrchestrator8 = this.owner;
                bo.app.x6 apiResponseEvent2 = (bo.app.x6) obj;
                // Fallback text written for SDK_METADATA when encoding is skipped by the exception
                // path below and the value is null or a Map.
                String str = "{}";
                apiResponseEvent2.getClass();
                bo.app.pa apiRequest2 = apiResponseEvent2.a;
                bo.app.c6 requestMetadata2 = ((bo.app.d3) apiRequest2).j;
                if (requestMetadata2 != null) {
                    // The same metadata handling as type 6, but with true passed to the data
                    // store.
                    brazeSyncOrchestrator8.dataStore.a((Object) requestMetadata2, true);
                }
                if (apiRequest2 instanceof bo.app.q5) {
                    bo.app.q5 syncResponse2 = (bo.app.q5) apiRequest2;
                    bo.app.ed attributeCommand2 = syncResponse2.n;
                    if (attributeCommand2 != null) {
                        brazeSyncOrchestrator8.analyticsStore.a((Object) attributeCommand2, true);
                    }
                    bo.app.f2 brazeEventsWrapper2 = syncResponse2.o;
                    if (brazeEventsWrapper2 != null) {
                        // The flushed events are recorded before they are converted into analytics
                        // actions, so the record does not depend on the conversion succeeding.
                        brazeSyncOrchestrator8.flushedEventsStore.a(brazeEventsWrapper2.a);
                        bo.app.i pushEventHandler = brazeSyncOrchestrator8.pushEventHandler;
                        Collection flushedEvents = brazeEventsWrapper2.a;
                        // When the handler's flag c is already true, no flushed event is converted
                        // or published. The flag is checked again between events and between
                        // actions, because it can change while the loops run.
                        if (!pushEventHandler.c.get()) {
                            for (bo.app.ka baseEvent23 : (Collection<bo.app.ka>) flushedEvents) {
                                ConcurrentHashMap pendingActions = pushEventHandler.b;
                                bo.app.e2 brazeEvent = (bo.app.e2) baseEvent23;
                                // A cached action for the event's key d is removed as it is read,
                                // so it is used at most once. When present, it replaces any action
                                // building for that event.
                                bo.app.z9 cachedAction = (bo.app.z9) pendingActions.remove(brazeEvent.d);
                                Iterable actions;
                                if (cachedAction != null) {
                                    actions = com.uber.rxdogtag.r.M(cachedAction);
                                } else {
                                    FlushActionBuilder flushActionBuilder = pushEventHandler.d;
                                    // Maps the flushed event to the analytics actions it stands for
                                    actionsBuilt: {
                                        if (flushActionBuilder != null) {
                                            bo.app.zi campaignLookup = flushActionBuilder.campaignLookup;
                                            int ordinal = brazeEvent.a.ordinal();
                                            List builtActions;
                                            // Labeled breaks steer the result. Ordinals 9 to 12,
                                            // 30 and 31 leave through byOrdinal and assign
                                            // builtActions to actions. Ordinals 32, 33 and others
                                            // set actions directly and leave through actionsBuilt,
                                            // skipping that assignment.
                                            byOrdinal: switch (ordinal) {
                                                // Ordinal 9 builds CLICK actions, 10 and 11 build
                                                // IMPRESSION actions, and 12 builds DISMISS actions,
                                                // all through the builder's buildActions.
                                                case 9:
                                                    builtActions = flushActionBuilder.buildActions(baseEvent23, bo.app.v4.CLICK);
                                                    break;
                                                case 10:
                                                case 11:
                                                    builtActions = flushActionBuilder.buildActions(baseEvent23, bo.app.v4.IMPRESSION);
                                                    break;
                                                case 12:
                                                    builtActions = flushActionBuilder.buildActions(baseEvent23, bo.app.v4.DISMISS);
                                                    break;
                                                default:
                                                    switch (ordinal) {
                                                        case 30:
                                                            {
                                                                // An empty or missing "fid" gives no actions.
                                                                // Otherwise the flag is looked up, and a miss also
                                                                // gives an empty list rather than null.
                                                                String flagId = brazeEvent.b.optString("fid");
                                                                flagId.getClass();
                                                                if (flagId.length() == 0) {
                                                                    builtActions = EmptyList.INSTANCE;
                                                                    break byOrdinal;
                                                                }
                                                                FeatureFlag3 featureFlag3 = (FeatureFlag3) flushActionBuilder.featureFlagLookup.invoke(flagId);
                                                                builtActions = featureFlag3 == null ? EmptyList.INSTANCE
                                                                        : com.uber.rxdogtag.r.M(new bo.app.y9(new FeatureFlags(featureFlag3,
                                                                        AnalyticsAction.FLUSHED)));
                                                                break byOrdinal;
                                                            }
                                                        case 31:
                                                            {
                                                                // Empty strings in "ids" are skipped before lookup,
                                                                // and unknown campaigns are skipped after it.
                                                                // Example: ids ["x","","y"] where only "x" is known
                                                                // give one w9 action.
                                                                JSONArray optJSONArray = brazeEvent.b.optJSONArray("ids");
                                                                Iterable campaignIds;
                                                                if (optJSONArray == null) {
                                                                    campaignIds = EmptyList.INSTANCE;
                                                                } else {
                                                                    ListBuilder idsBuilder = com.uber.rxdogtag.r.l();
                                                                    int length = optJSONArray.length();
                                                                    for (int index = 0; index < length; index++) {
                                                                        String campaignId = optJSONArray.optString(index);
                                                                        campaignId.getClass();
                                                                        if (campaignId.length() > 0) {
                                                                            idsBuilder.add(campaignId);
                                                                        }
                                                                    }
                                                                    campaignIds = idsBuilder.build();
                                                                }
                                                                ArrayList impressionActions = new ArrayList<>();
                                                                builtActions = impressionActions;
                                                                for (String campaignId : (Iterable<String>) campaignIds) {
                                                                    Campaign campaign = (Campaign) campaignLookup.invoke(campaignId);
                                                                    bo.app.w9 impressionAction;
                                                                    if (campaign != null) {
                                                                        impressionAction = new bo.app.w9(new ImpressionEvent2(campaign,
                                                                                AnalyticsAction.FLUSHED));
                                                                    } else {
                                                                        impressionAction = null;
                                                                    }
                                                                    if (impressionAction != null) {
                                                                        impressionActions.add(impressionAction);
                                                                    }
                                                                }
                                                                break byOrdinal;
                                                            }
                                                        case 32:
                                                            {
                                                                String clickedId = brazeEvent.b.optString("id");
                                                                clickedId.getClass();
                                                                // An empty or missing "id", or an id the campaign
                                                                // lookup cannot find, gives no actions for this
                                                                // event.
                                                                if (clickedId.length() == 0) {
                                                                    actions = EmptyList.INSTANCE;
                                                                    break;
                                                                }
                                                                Campaign campaign2 = (Campaign) campaignLookup.invoke(clickedId);
                                                                if (campaign2 == null) {
                                                                    actions = EmptyList.INSTANCE;
                                                                    break;
                                                                }
                                                                String buttonId = brazeEvent.b.optString("bid");
                                                                // An empty "bid" becomes a null button id, so the
                                                                // click event is built without a button.
                                                                if (buttonId.length() == 0) {
                                                                    buttonId = null;
                                                                }
                                                                actions = com.uber.rxdogtag.r.M(new bo.app.w9(new BannerClickEvent(campaign2,
                                                                        buttonId, AnalyticsAction.FLUSHED)));
                                                                break;
                                                            }
                                                        case 33:
                                                            {
                                                                String buttonCampaignId = brazeEvent.b.optString("id");
                                                                buttonCampaignId.getClass();
                                                                // Like the click case, but the event carries only
                                                                // the campaign, with no button id.
                                                                if (buttonCampaignId.length() == 0) {
                                                                    actions = EmptyList.INSTANCE;
                                                                    break;
                                                                }
                                                                Campaign campaign3 = (Campaign) campaignLookup.invoke(buttonCampaignId);
                                                                if (campaign3 == null) {
                                                                    actions = EmptyList.INSTANCE;
                                                                    break;
                                                                }
                                                                actions = com.uber.rxdogtag.r.M(new bo.app.w9(new ButtonEvent(campaign3,
                                                                        AnalyticsAction.FLUSHED)));
                                                                break;
                                                            }
                                                        default:
                                                            actions = EmptyList.INSTANCE;
                                                            break;
                                                    }
                                                    break actionsBuilt;
                                            }
                                            actions = builtActions;
                                        } else {
                                            // Without a flush action builder the result is null,
                                            // which is replaced by an empty list just below.
                                            actions = null;
                                        }
                                    }
                                    if (actions == null) {
                                        actions = EmptyList.INSTANCE;
                                    }
                                }
                                // If c turned true while actions were built, break leaves the loop
                                // over flushed events, so no later event in this batch is
                                // converted.
                                if (pushEventHandler.c.get()) {
                                    break;
                                }
                                // Each action is published under the class key of its wrapper. A
                                // bo.app.y9 feature flag event is keyed as AbstractBaseTask, the
                                // same key type 16 uses.
                                for (bo.app.z9 sdkEvent : (Iterable<bo.app.z9>) actions) {
                                    if (pushEventHandler.c.get()) {
                                        continue;
                                    }
                                    if (sdkEvent instanceof bo.app.x9) {
                                        bo.app.ya eventSink = pushEventHandler.a;
                                        AnalyticsEventBase analyticsEvent = ((bo.app.x9) sdkEvent).a;
                                        ((EventPublisher) eventSink).publish(AnalyticsEventBase.class, analyticsEvent);
                                        continue;
                                    }
                                    if (sdkEvent instanceof bo.app.w9) {
                                        bo.app.ya eventSink = pushEventHandler.a;
                                        TransitionBase campaignEvent = ((bo.app.w9) sdkEvent).a;
                                        ((EventPublisher) eventSink).publish(TransitionBase.class, campaignEvent);
                                        continue;
                                    }
                                    if (sdkEvent instanceof bo.app.y9) {
                                        bo.app.ya eventSink = pushEventHandler.a;
                                        FeatureFlags featureFlagEvent = ((bo.app.y9) sdkEvent).a;
                                        ((EventPublisher) eventSink).publish(AbstractBaseTask.class, featureFlagEvent);
                                        continue;
                                    }
                                    // An action of any other class reaches NoWhenBranch.fail. If
                                    // that call returns, this return leaves accept, and the
                                    // remaining steps of this branch are skipped.
                                    NoWhenBranch.fail();
                                    return;
                                }
                            }
                        }
                    }
                    // The same l_2.b() test as type 6, but the session store gets false instead of
                    // true.
                    if (syncResponse2.l_2.b()) {
                        brazeSyncOrchestrator8.sessionStore.a(false);
                    }
                    // The enum set is stored under SDK_METADATA as a JSON list of its names. A
                    // null set leaves the stored value untouched.
                    EnumSet enumSet = syncResponse2.p;
                    if (enumSet != null) {
                        DataStoreProvider dataStoreProvider = brazeSyncOrchestrator8.storage.a;
                        DataStoreKey dataStoreKey = DataStoreKey.SDK_METADATA;
                        List value = kotlin.collections.u.v1(CompatHelper.enumNames(enumSet));
                        // A key whose declared type is not LIST is logged as an error and nothing
                        // is written.
                        if (dataStoreKey.getType() != DataStoreValueType.LIST) {
                            DataStoreProvider.Companion.getClass();
                            LogUtil.logForString(DataStoreProvider.TAG, BrazeLogger$Priority.E, null, false, new DataStoreMessage(dataStoreKey, 4), 12);
                        } else {
                            try {
                                LogUtil logger = LogUtil.INSTANCE;
                                try {
                                    Json json = Json.DEFAULT;
                                    json.getClass();
                                    str = json.encodeToString(new ActionResult(StringSerializer.INSTANCE, 0), value);
                                } catch (Exception e4) {
                                    LogUtil.logForObject(logger, BrazeLogger$Priority.E, e4, false, FallbackLogMessage.INSTANCE, 4);
                                    // If encoding fails, a non-null non-Map value is written as
                                    // "[]". The earlier "{}" default remains only when the value
                                    // is null or a Map.
                                    if (!(value instanceof Map) && value != null) {
                                        str = "[]";
                                    }
                                }
                                // Write failures are logged under the data store tag and
                                // swallowed, so the config and trigger steps below still run.
                                dataStoreProvider.writeData(dataStoreKey, str);
                            } catch (Exception e5) {
                                DataStoreProvider.Companion.getClass();
                                LogUtil.logForString(DataStoreProvider.TAG, BrazeLogger$Priority.E, e5, false, new DataStoreMessage(dataStoreKey, 5), 8);
                            }
                        }
                    }
                    if (syncResponse2.l_2.c != null) {
                        brazeSyncOrchestrator8.apiConfig.R();
                    }
                }
                if (apiRequest2 instanceof bo.app.ce) {
                    brazeSyncOrchestrator8.triggerChecker.a(((bo.app.ce) apiRequest2).l_2);
                }
                return;
            case 8:
                BrazeSyncOrchestrator brazeSyncOrchestrator9 = this.owner;
                bo.app.bc pushPayload = (bo.app.bc) obj;
                pushPayload.getClass();
                bo.app.gb brazeEvent2 = pushPayload.a;
                bo.app.jb eventMeta = pushPayload.b;
                EventContext eventContext = pushPayload.c;
                String str5 = pushPayload.d;
                // The check and the timestamp update happen under the scheduler's monitor. Two
                // callers with the same metadata cannot both pass the check before either records
                // its time.
                synchronized (brazeSyncOrchestrator9.scheduler) {
                    // Events the scheduler's a check rejects are only logged. They are neither
                    // published nor timestamped.
                    if (((bo.app.ni) brazeSyncOrchestrator9.scheduler).a(eventMeta)) {
                        bo.app.ya eventSink3 = brazeSyncOrchestrator9.eventSink;
                        CustomEventRecord record = new CustomEventRecord(brazeEvent2, eventMeta, eventContext, str5);
                        ((EventPublisher) eventSink3).publish(CustomEventRecord.class, record);
                        bo.app.ib scheduler = brazeSyncOrchestrator9.scheduler;
                        // The scheduler and the push event processor each get their own
                        // TimeUtils.now() reading, so the two times can differ slightly.
                        long timestamp = TimeUtils.now();
                        ((bo.app.ni) scheduler).a(eventMeta, timestamp);
                        brazeSyncOrchestrator9.pushEventProcessor.b(TimeUtils.now());
                    } else {
                        LogUtil.logForObject(brazeSyncOrchestrator9, null, null, false, new BlockedMessage(eventMeta, 0), 7);
                    }
                }
                return;
            case 9:
                BrazeSyncOrchestrator brazeSyncOrchestrator10 = this.owner;
                ((bo.app.yg) obj).getClass();
                LogUtil.logForObject(brazeSyncOrchestrator10, null, null, false, new MessageSupplier2(17), 7);
                // configReceived is set before the follow-ups run, so a type 1 config arriving
                // after this point also triggers its own follow-ups.
                brazeSyncOrchestrator10.configReceived.set(true);
                bo.app.sg apiConfig = brazeSyncOrchestrator10.apiConfig;
                // Each of the six follow-ups is gated separately by an apiConfig predicate. A
                // disabled one is logged and the next check still runs.
                if (apiConfig.I()) {
                    brazeSyncOrchestrator10.requestDataSync();
                } else {
                    LogUtil.logForObject(brazeSyncOrchestrator10, null, null, false, new MessageSupplier2(18), 7);
                }
                if (apiConfig.L()) {
                    brazeSyncOrchestrator10.syncCampaigns();
                } else {
                    LogUtil.logForObject(brazeSyncOrchestrator10, null, null, false, new MessageSupplier2(19), 7);
                }
                if (apiConfig.P()) {
                    brazeSyncOrchestrator10.flushEvents();
                } else {
                    LogUtil.logForObject(brazeSyncOrchestrator10, null, null, false, new MessageSupplier2(20), 7);
                }
                if (apiConfig.J()) {
                    brazeSyncOrchestrator10.closeSession();
                } else {
                    LogUtil.logForObject(brazeSyncOrchestrator10, null, null, false, new MessageSupplier2(21), 7);
                }
                if (apiConfig.d()) {
                    brazeSyncOrchestrator10.startSession();
                } else {
                    LogUtil.logForObject(brazeSyncOrchestrator10, null, null, false, new MessageSupplier2(22), 7);
                }
                if (apiConfig.Q()) {
                    brazeSyncOrchestrator10.publishDeviceInfo();
                    return;
                } else {
                    LogUtil.logForObject(brazeSyncOrchestrator10, null, null, false, new MessageSupplier2(23), 7);
                    return;
                }
            case 10:
                BrazeSyncOrchestrator brazeSyncOrchestrator11 = this.owner;
                bo.app.s4 configPair = (bo.app.s4) obj;
                configPair.getClass();
                // The card repository's a() runs only when j is true in the first config and false
                // in the second. For example, true then true does nothing.
                if (configPair.a.j && !configPair.b.j) {
                    LogUtil.logForObject(brazeSyncOrchestrator11, null, null, false, new SessionMessage(16), 7);
                    brazeSyncOrchestrator11.cardRepository.a();
                }
                return;
            case 11:
                BrazeSyncOrchestrator brazeSyncOrchestrator12 = this.owner;
                bo.app.ri actionBatch = (bo.app.ri) obj;
                actionBatch.getClass();
                List batchActions = actionBatch.a;
                bo.app.ti triggersChecksum = actionBatch.b;
                List batchIds = actionBatch.c;
                bo.app.ji pushEventProcessor2 = brazeSyncOrchestrator12.pushEventProcessor;
                // The batch goes to the push event processor first. Then the same one-shot zc
                // hand-off and push click drain used by type 6 run.
                pushEventProcessor2.a(batchActions, triggersChecksum, batchIds);
                AtomicBoolean atomicBoolean2 = brazeSyncOrchestrator12.pendingUploadFlag;
                if (atomicBoolean2.compareAndSet(true, false)) {
                    pushEventProcessor2.h(new bo.app.zc());
                }
                bo.app.ci pendingPushClick2 = null;
                synchronized (brazeSyncOrchestrator12) {
                    if (brazeSyncOrchestrator12.triggerFlag.compareAndSet(true, false)) {
                        pendingPushClick2 = brazeSyncOrchestrator12.sessionStorage;
                        brazeSyncOrchestrator12.sessionStorage = null;
                    }
                }
                if (pendingPushClick2 != null) {
                    pushEventProcessor2.h(new bo.app.ud(pendingPushClick2.a, pendingPushClick2.b));
                }
                return;
            case 12:
                BrazeSyncOrchestrator brazeSyncOrchestrator13 = this.owner;
                bo.app.ci pushClickEvent = (bo.app.ci) obj;
                pushClickEvent.getClass();
                // The click is stored and the flag raised inside one monitor block. A reader in
                // type 6 or 11 holding the monitor therefore cannot see the flag without the
                // click.
                synchronized (brazeSyncOrchestrator13) {
                    brazeSyncOrchestrator13.sessionStorage = pushClickEvent;
                    brazeSyncOrchestrator13.triggerFlag.set(true);
                }
                LogUtil.logForObject(brazeSyncOrchestrator13, BrazeLogger$Priority.I, null, false, new SessionMessage(8), 6);
                bo.app.z2 sessionStore2 = brazeSyncOrchestrator13.sessionStore;
                bo.app.cd tokenRecord = new bo.app.cd();
                // A cd record with its b field set to TRUE is passed to the session store through
                // ma.a with 2.
                tokenRecord.b = Boolean.TRUE;
                bo.app.ma.a(sessionStore2, tokenRecord, 2);
                return;
            case 13:
                BrazeSyncOrchestrator brazeSyncOrchestrator14 = this.owner;
                bo.app.ei pushEventMessage = (bo.app.ei) obj;
                pushEventMessage.getClass();
                bo.app.vb pushEvent2 = pushEventMessage.a;
                // The wrapped push event is forwarded unchanged to the push event processor.
                brazeSyncOrchestrator14.pushEventProcessor.h(pushEvent2);
                return;
            case 14:
                BrazeSyncOrchestrator brazeSyncOrchestrator15 = this.owner;
                ((bo.app.qc) obj).getClass();
                // The session store's a(true) call runs before processSessionUpdate.
                brazeSyncOrchestrator15.sessionStore.a(true);
                brazeSyncOrchestrator15.processSessionUpdate();
                return;
            case 15:
                BrazeSyncOrchestrator brazeSyncOrchestrator16 = this.owner;
                bo.app.vg sessionStartRequest = (bo.app.vg) obj;
                sessionStartRequest.getClass();
                LogUtil.logForObject(brazeSyncOrchestrator16, null, null, false, new SessionMessage(1), 7);
                bo.app.z2 sessionStore3 = brazeSyncOrchestrator16.sessionStore;
                // The five per-session flags are cleared at session start, before any follow-up
                // work for the new session begins.
                brazeSyncOrchestrator16.dataSyncRequested.set(false);
                brazeSyncOrchestrator16.campaignsSynced.set(false);
                brazeSyncOrchestrator16.eventsFlushed.set(false);
                brazeSyncOrchestrator16.sessionClosed.set(false);
                brazeSyncOrchestrator16.sessionStarted.set(false);
                brazeSyncOrchestrator16.eventManager.f();
                // The event is built from the session id. It is tagged with that id and then
                // stored, and both steps are skipped when no event is returned.
                bo.app.ka baseEvent24 = bo.app.e2.g.a(sessionStartRequest.a.a);
                if (baseEvent24 != null) {
                    bo.app.wg sessionId = sessionStartRequest.a.a;
                    ((bo.app.e2) baseEvent24).a(sessionId);
                }
                if (baseEvent24 != null) {
                    sessionStore3.a(baseEvent24);
                }
                sessionStore3.a(true);
                // The analytics store's j and the data store's e run at each session start. Type 6
                // also calls them when a push token attribute is sent.
                brazeSyncOrchestrator16.analyticsStore.j();
                brazeSyncOrchestrator16.dataStore.e();
                LogUtil.logForObject(brazeSyncOrchestrator16, null, null, false, new SessionMessage(15), 7);
                sessionStore3.a(0L);
                // Automatic geofence requests are scheduled through the shared BrazeInstance only
                // when the geofence config enables them. Otherwise the choice is just logged.
                if (brazeSyncOrchestrator16.geofenceConfig.isAutomaticGeofenceRequestsEnabled()) {
                    LogUtil.logForObject(brazeSyncOrchestrator16, null, null, false, new SessionMessage(2), 7);
                    Context context2 = brazeSyncOrchestrator16.appContext;
                    BrazeInstance brazeInstance = BrazeInstance.Companion.getInstance(context2);
                    BrazeInstance.execute(brazeInstance, new MessageSupplier(16), new SyncTask(brazeInstance, 5), 14);
                } else {
                    LogUtil.logForObject(brazeSyncOrchestrator16, null, null, false, new SessionMessage(3), 7);
                }
                // Stored feature flag impressions are cleared and the campaign store's i() runs
                // before the final session update.
                brazeSyncOrchestrator16.featureFlagStore.e.clearData(DataStoreKey.FEATURE_FLAGS_IMPRESSIONS_MAP);
                brazeSyncOrchestrator16.campaignStore.i();
                brazeSyncOrchestrator16.processSessionUpdate();
                return;
            case 16:
                BrazeSyncOrchestrator brazeSyncOrchestrator17 = this.owner;
                bo.app.p9 featureFlagsRefresh = (bo.app.p9) obj;
                featureFlagsRefresh.getClass();
                JSONArray jSONArray = featureFlagsRefresh.a;
                bo.app.e3 refreshReason = featureFlagsRefresh.b;
                bo.app.o9 featureFlagStore = brazeSyncOrchestrator17.featureFlagStore;
                // The feature flag store turns the JSON array into a request whose flags also feed
                // the snapshot. A missing refresh time reads as 0L.
                FeatureFlagsRequest featureFlagsRequest = featureFlagStore.a(jSONArray);
                bo.app.ya eventSink4 = brazeSyncOrchestrator17.eventSink;
                ChannelUpdateReason.Companion.getClass();
                ChannelUpdateReason channelUpdateReason = ChannelUpdateReasons.fromUpdateReason(refreshReason);
                Object flagsRefreshData = featureFlagStore.e.readData(DataStoreKey.LAST_REFRESH_IN_SECONDS, 0L);
                flagsRefreshData.getClass();
                Long flagsLastRefresh = (Long) flagsRefreshData;
                channelUpdateReason.getClass();
                // The request and a FeatureFlagsUpdateEvent are each paired with their publishing
                // class. The update event is keyed as AbstractBaseTask.
                bo.app.o4.a(eventSink4, featureFlagsRequest, FeatureFlagsRequest.class,
                        new FeatureFlagsUpdateEvent(new FeatureFlagsCacheSnapshot(featureFlagsRequest.flags, flagsLastRefresh),
                                channelUpdateReason), AbstractBaseTask.class);
                return;
            case 17:
                BrazeSyncOrchestrator brazeSyncOrchestrator18 = this.owner;
                bo.app.hh apiResponse = (bo.app.hh) obj;
                apiResponse.getClass();
                try {
                    // The response is passed with false. Failures are logged at error level and
                    // not rethrown.
                    brazeSyncOrchestrator18.sessionStore.a(apiResponse, false);
                    return;
                } catch (Exception e8) {
                    LogUtil.logForObject(brazeSyncOrchestrator18, BrazeLogger$Priority.E, e8, false, new SessionMessage(4), 4);
                    return;
                }
            case 18:
                // Campaign sync is kept in its own method. Its lock handling and publish order are
                // documented there.
                syncServerData(obj);
                return;
            case 19:
                BrazeSyncOrchestrator brazeSyncOrchestrator19 = this.owner;
                ((bo.app.t4) obj).getClass();
                try {
                    bo.app.z2 sessionStore4 = brazeSyncOrchestrator19.sessionStore;
                    bo.app.c5 cardRepository = brazeSyncOrchestrator19.cardRepository;
                    // The card repository's f_3 and g values go to the session store along with
                    // DUST_INITIATED. Failures are logged at error level and not rethrown.
                    sessionStore4.a(cardRepository.f_3, cardRepository.g, bo.app.e3.DUST_INITIATED);
                    return;
                } catch (Exception e9) {
                    LogUtil.logForObject(brazeSyncOrchestrator19, BrazeLogger$Priority.E, e9, false, new SessionMessage(12), 4);
                    return;
                }
            default:
                BrazeSyncOrchestrator brazeSyncOrchestrator20 = this.owner;
                bo.app.pi pushEvent = (bo.app.pi) obj;
                pushEvent.getClass();
                bo.app.gb brazeEvent22 = pushEvent.a;
                bo.app.jb eventMeta2 = pushEvent.b;
                // Any type without its own case lands here. The cast to bo.app.pi fails for any
                // other event class.
                brazeSyncOrchestrator20.pushEventProcessor.a(brazeEvent22, eventMeta2);
                return;
        }
    }
}
