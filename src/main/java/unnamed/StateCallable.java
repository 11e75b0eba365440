/*
 * Callable with two jobs chosen by kind. Kind 0 builds one RecordEntity from two strings, a count
 * and a date and passes it to the repository's DAO through a Room helper, returning the result as
 * a List. Any other kind wires an ObservableRepository to a SegmentIdMapper's collaborators as
 * about ten Rx pipelines, each ending in a Completable, and returns them combined by
 * CompletableMerger.mergeAll. call() itself reads the stored state pair and the current user state
 * right away and pushes the user state to segmentPublisher; the Rx operators only act once the
 * returned value is subscribed.
 */
package unnamed;

import com.welredor.android.core.ExportedUserState;
import com.welredor.android.engine.EngineType;
import com.welredor.android.engine.model.LookalikeData;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.internal.operators.maybe.MaybeToObservable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StateCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Serializable fourth;

    public StateCallable(Object owner, Object first, Object second, Object third, Serializable fourth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    RecordRepository repository = (RecordRepository) this.owner;
                    // A one-element array because the DAO call takes its entities as an array.
                    RecordEntity[] entities = new RecordEntity[1];
                    String firstValue = (String) this.first;
                    String secondValue = (String) this.second;
                    Integer count = (Integer) this.third;
                    Date date = (Date) this.fourth;
                    RecordDao dao = repository.dao;
                    entities[0] = new RecordEntity(firstValue, secondValue, count, date);
                    return (List) androidx.room.util.a.b(dao.database, false, true, new RoomTransactionCall(11, dao, entities));
                }
            default:
                {
                    SegmentIdMapper mapper = (SegmentIdMapper) this.owner;
                    ObservableRepository sdk = (ObservableRepository) this.first;
                    Map segmentMigration = (Map) this.second;
                    LookalikeData lookalikeData = (LookalikeData) this.third;
                    Pair admin = (Pair) this.fourth;
                    StateTracker tracker = mapper.tracker;
                    // Each session state is mapped, moved to the shared scheduler and handed to
                    // the mapper's handler; ignoreElements keeps only completion or error, so the
                    // stream acts through its side effect alone.
                    Observable sessionStates = sdk.observeSessionState();
                    SessionMappingLambda sessionMapping = new SessionMappingLambda(10);
                    Observable mappedStates = sessionStates.map(new RxFunctionAdapter(sessionMapping, 15));
                    Scheduler scheduler = io.reactivex.schedulers.e.c;
                    Observable observedStates = mappedStates.observeOn(scheduler);
                    MapperLambda stateHandler = new MapperLambda(mapper, 6);
                    Completable sessionCompletable = observedStates.doOnNext(new RxFunctionAdapter(stateHandler, 16)).ignoreElements();
                    // skip(1) drops the first config emission, so only later config changes are
                    // handled; switchMapSingle drops the single still running for an older config
                    // when a newer one arrives, and results are handled on the repository's main
                    // scheduler.
                    Observable configUpdates = mapper.configProvider.configs.skip(1L);
                    MapperLambda configHandler = new MapperLambda(mapper, 9);
                    Observable configResults = configUpdates.switchMapSingle(new RxFunctionAdapter(configHandler, 21)).observeOn(sdk.mainScheduler());
                    MapperSdkLambda configConsumer = new MapperSdkLambda(mapper, 6, sdk, sdk);
                    Completable configCompletable = configResults.doOnNext(new RxFunctionAdapter(configConsumer, 23)).ignoreElements();
                    // With switchMap, only the inner stream for the latest holder state stays
                    // subscribed.
                    Observable holderStates = RxInterop.asObservable(mapper.stateHolder.state);
                    SessionMappingLambda stateMapping = new SessionMappingLambda(11);
                    Observable mappedHolderStates = holderStates.map(new RxFunctionAdapter(stateMapping, 19));
                    MapperSdkLambda stateSwitcher = new MapperSdkLambda(mapper, 5, sdk, sdk);
                    Completable stateCompletable = mappedHolderStates.switchMap(new RxFunctionAdapter(stateSwitcher, 20)).ignoreElements();
                    // A second, separate subscription to session state, feeding a different
                    // handler.
                    Observable sessionUpdates = sdk.observeSessionState().observeOn(scheduler);
                    SessionUpdateLambda sessionUpdateHandler = new SessionUpdateLambda(mapper, sdk, 1);
                    Completable sessionUpdateCompletable = sessionUpdates.doOnNext(new RxFunctionAdapter(sessionUpdateHandler, 24)).ignoreElements();
                    // The cache migration is another Completable, merged with the rest.
                    io.reactivex.internal.operators.completable.d migration = mapper.cacheMigrator.migrate(sdk, sdk, sdk);
                    StateStore stateStore = mapper.stateStore;
                    // Read once now: a stored pair is emitted first, then the store's later
                    // updates, so the writer sees the current value before any change; without a
                    // stored pair only updates flow.
                    Pair storedPair = (Pair) stateStore.current.get();
                    Maybe storedMaybe;
                    if (storedPair != null) {
                        storedMaybe = new MaybeJust(storedPair);
                    } else {
                        storedMaybe = MaybeEmpty.INSTANCE;
                    }
                    // A Maybe that can turn itself into an Observable directly is used that way;
                    // any other is wrapped in MaybeToObservable.
                    Observable storedStates = (storedMaybe instanceof FuseToObservable
                            ? ((FuseToObservable) storedMaybe).fuseToObservable()
                            : new MaybeToObservable(storedMaybe)).concatWith(stateStore.updates).subscribeOn(scheduler);
                    StateStoreLambda storeMapping = new StateStoreLambda(stateStore, 0);
                    Observable mappedStored = storedStates.map(new StateStoreFunction(storeMapping, 1));
                    StateStoreLambda storeWriter = new StateStoreLambda(stateStore, 1);
                    // Each stored value is mapped and then written back through
                    // flatMapCompletable, so several writes may run at the same time.
                    Completable storeCompletable = mappedStored.flatMapCompletable(new StateStoreFunction(storeWriter, 2));
                    EventPipeline eventPipeline = mapper.eventPipeline;
                    // The event stream passes through a transformer built from the pipeline and
                    // the repository before each event reaches the pipeline's handler.
                    Observable events = eventPipeline.events.compose(new com.welredor.android.event.f(eventPipeline, sdk, sdk, sdk));
                    EventPipelineLambda eventHandler = new EventPipelineLambda(eventPipeline, 1);
                    Completable eventCompletable = events.doOnNext(new EventConsumerAdapter(eventHandler, 27)).ignoreElements();
                    Observable trackerSessions = sdk.observeSessionState();
                    SessionMappingLambda trackerMapping = new SessionMappingLambda(17);
                    Observable mappedTrackerSessions = trackerSessions.map(new SessionFunctionAdapter(trackerMapping, 3));
                    io.reactivex.subjects.b sessions = tracker.sessionSource.sessions;
                    Observable segmentUpdates = ((SegmentStream) tracker.segmentSource).updates;
                    TrackerStepLambda segmentMapping = new TrackerStepLambda(3);
                    Observable mappedSegments = segmentUpdates.map(new TrackerFunctionAdapter(segmentMapping, 15));
                    EngineFlow engineFlow = tracker.engineState.flow;
                    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    // The engine state is a coroutine Flow, turned into an Observable with an
                    // empty coroutine context.
                    Observable engineStates = Observable.create(new kotlinx.coroutines.rx2.d(engineFlow, context));
                    TrackerCombineLambda combiner = new TrackerCombineLambda(12);
                    // withLatestFrom emits only when a mapped session state arrives, and drops
                    // session states until the sessions subject, the mapped segments and the
                    // engine states have each emitted at least once.
                    Observable combined = mappedTrackerSessions.withLatestFrom(sessions, mappedSegments, engineStates, new TrackerFunctionAdapter(combiner, 16));
                    TrackerStepLambda filterStep = new TrackerStepLambda(4);
                    Observable filtered = combined.filter(new TrackerFunctionAdapter(filterStep, 17));
                    TrackerStepLambda mapStep = new TrackerStepLambda(5);
                    // Surviving values are mapped, subscribed on the tracker's scheduler and
                    // timestamped before the tracker callback sees them.
                    Observable timestamped = filtered.map(new TrackerFunctionAdapter(mapStep, 18)).subscribeOn(tracker.scheduler).timestamp();
                    TrackerCallback trackerCallback = new TrackerCallback(tracker, 22);
                    Completable trackerCompletable = timestamped.doOnNext(new TrackerFunctionAdapter(trackerCallback, 19)).ignoreElements();
                    SegmentPublisher segmentPublisher = mapper.segmentPublisher;
                    UserStateSource userStateSource = mapper.userStateSource;
                    // Picks the user state by engine type: Core reads the core state and converts
                    // the exported state to the legacy form, and Legacy reads the legacy state as
                    // it is. Both give a pair of id and a one-item list, and an empty state gives
                    // an empty id with an empty list. A stored Core pair ("u1", exported) becomes
                    // ("u1", [legacy form of exported]).
                    EngineType type = EngineTypeResolver.resolve(sdk);
                    Pair userState;
                    switch (type) {
                        case Core:
                            {
                                // toOptional gives EmptyValue or PresentValue; any other subtype
                                // reports no match and makes call() return null.
                                OptionalValue state = BuiltinSerializers.toOptional(userStateSource.coreState.get());
                                if (!(state instanceof EmptyValue)) {
                                    if (!(state instanceof PresentValue)) {
                                        WhenBranches.noMatch();
                                        return null;
                                    }
                                    Pair stored = (Pair) ((PresentValue) state).value;
                                    String id = (String) stored.component1();
                                    ExportedUserState exported = (ExportedUserState) stored.component2();
                                    Pair converted = new Pair<>(id, ListHelpers.listOfOne(UserStateConverter.toLegacyState(exported)));
                                    state = new PresentValue(converted);
                                }
                                Object resolved;
                                if (state instanceof EmptyValue) {
                                    resolved = new Pair<>("", EmptyList.INSTANCE);
                                } else {
                                    if (!(state instanceof PresentValue)) {
                                        WhenBranches.noMatch();
                                        return null;
                                    }
                                    resolved = ((PresentValue) state).value;
                                }
                                userState = (Pair) resolved;
                                break;
                            }
                        case Legacy:
                            {
                                OptionalValue state = BuiltinSerializers.toOptional(userStateSource.legacyState.get());
                                if (!(state instanceof EmptyValue)) {
                                    if (!(state instanceof PresentValue)) {
                                        WhenBranches.noMatch();
                                        return null;
                                    }
                                    Pair stored = (Pair) ((PresentValue) state).value;
                                    String id = (String) stored.component1();
                                    LegacyUserState legacy = (LegacyUserState) stored.component2();
                                    Pair converted = new Pair<>(id, ListHelpers.listOfOne(legacy));
                                    state = new PresentValue(converted);
                                }
                                Object resolved;
                                if (state instanceof EmptyValue) {
                                    resolved = new Pair<>("", EmptyList.INSTANCE);
                                } else {
                                    if (!(state instanceof PresentValue)) {
                                        WhenBranches.noMatch();
                                        return null;
                                    }
                                    resolved = ((PresentValue) state).value;
                                }
                                userState = (Pair) resolved;
                                break;
                            }
                        // An engine type other than Core or Legacy also makes call() return null,
                        // before anything is pushed.
                        default:
                            WhenBranches.noMatch();
                            return null;
                    }
                    // Pushed while call() runs, before any returned stream is subscribed.
                    segmentPublisher.updates.onNext(userState);
                    Observable segments = sdk.observeSegments();
                    SegmentPublisherLambda segmentHandler = new SegmentPublisherLambda(segmentPublisher, 0);
                    // Each segment emission from the repository is passed to the publisher's
                    // handler.
                    Completable segmentCompletable = segments.doOnNext(new SessionFunctionAdapter(segmentHandler, 14)).ignoreElements();
                    Observable mappings = mapper.mappingSource.mappings.hide();
                    io.reactivex.subjects.b lookalikes = mapper.lookalikeSource.lookalikes;
                    Observable statePairs = tracker.statePairs.hide();
                    // startWith seeds the triple built from the call's arguments,
                    // distinctUntilChanged drops repeats and skip(1) removes the seed itself. So
                    // only combined triples that differ from the last one reach the handler, and a
                    // first combined triple equal to the seed is dropped as well.
                    Observable changes = Observable.combineLatest(mappings, lookalikes, statePairs, io.reactivex.rxkotlin.a.d)
                            .startWith(new Triple(segmentMigration, lookalikeData, admin)).distinctUntilChanged().skip(1L).observeOn(sdk.mainScheduler());
                    RepositoryLambda changeHandler = new RepositoryLambda(sdk, 1);
                    Completable changeCompletable = changes.doOnNext(new RxFunctionAdapter(changeHandler, 18)).ignoreElements();
                    // All ten pipelines are passed together, so the returned value covers every
                    // one of them.
                    return CompletableMerger.mergeAll(sessionCompletable, configCompletable, stateCompletable, sessionUpdateCompletable, migration, storeCompletable, eventCompletable, trackerCompletable, segmentCompletable, changeCompletable);
                }
        }
    }
}
