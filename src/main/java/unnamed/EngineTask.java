/*
 * A three-way Function1 whose behaviour is picked by the variant code. All three behaviours work
 * on the shared SegmentIdMapper and ObservableRepository. Variant 0 takes a Tuple10 of
 * initialisation data, tracks a lookalike update, records an sdk_initialisation_total metric
 * tagged online or offline, and reports state bytes. Variant 1 publishes a name and
 * ExportedUserState pair to the query-state store chosen by engine type. Any other variant starts
 * from a UserProfile and builds an RxJava Single chain that gathers script, engine state, inputs,
 * settings, status and events, then attaches a fresh variant-0 instance to the result.
 */
package unnamed;

import com.welredor.android.core.ExportedUserState;
import com.welredor.android.engine.EngineType;
import com.welredor.android.engine.model.LookalikeData;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EngineTask implements Function1 {
    public final int variant;
    public final SegmentIdMapper mapper;
    public final ObservableRepository repository;

    public EngineTask(SegmentIdMapper segmentIdMapper, ObservableRepository observableRepository, int i) {
        variant = i;
        mapper = segmentIdMapper;
        repository = observableRepository;
    }

    @Override
    public final Object invoke(Object object) {
        // Values 0 and 1 pick the explicit cases and every other value takes the default branch;
        // the first two return Unit, the default returns a single.
        int id = variant;
        Unit unit = Unit.INSTANCE;
        ObservableRepository repo = repository;
        SegmentIdMapper owner = mapper;
        switch (id) {
            case 0:
                {
                    Tuple10 tuple = (Tuple10) object;
                    String name = (String) tuple.first;
                    UserProfile profile = tuple.second;
                    ConsentState2 consent = (ConsentState2) tuple.third;
                    List segments = (List) tuple.fourth;
                    List cohorts = (List) tuple.fifth;
                    Map lookalikes = (Map) tuple.sixth;
                    LookalikeData lookalikeData = (LookalikeData) tuple.seventh;
                    Pair pair = tuple.eighth;
                    Boolean online = (Boolean) tuple.ninth;
                    Integer count = (Integer) tuple.tenth;
                    SegmentIdMapper target = mapper;
                    ObservableRepository targetRepository;
                    // The action receives the repository, name, segments, consent, profile,
                    // lookalike map, pair, lookalike data and mapper. The assignment inside the
                    // argument list also keeps the repository in targetRepository for the
                    // reportStateBytes call at the end.
                    target.metricTracker.track(new LookalikeUpdateAction(targetRepository = repository, name, segments,
                            consent, profile, lookalikes, pair, lookalikeData, target), new SwitchFunction2(9));
                    MetricTracker tracker = target.metricTracker;
                    tracker.complete();
                    // A null online flag throws NullPointerException here, before any metric is
                    // recorded.
                    online.getClass();
                    String connectivity = online.booleanValue() ? "online" : "offline";
                    // The metric is recorded with value 1.0 and a single tag, so an online start
                    // gives connectivity=online and an offline one gives connectivity=offline.
                    tracker.record(new Metric(Utils.mapOf("connectivity", connectivity), "sdk_initialisation_total", 1.0));
                    target.reportStateBytes(targetRepository);
                    return unit;
                }
            case 1:
                {
                    Pair pair = (Pair) object;
                    String str = (String) pair.component1();
                    ExportedUserState state = (ExportedUserState) pair.component2();
                    QueryStateStore queryStates = owner.queryStates;
                    // These checks make a null store, name, state or repository throw
                    // NullPointerException before anything is published.
                    queryStates.getClass();
                    str.getClass();
                    state.getClass();
                    repo.getClass();
                    EngineType.Companion.getClass();
                    EngineType type = EngineTypeResolver.resolve(repo);
                    // The engine type resolved from the repository picks the destination. Core
                    // publishes the exported state unchanged to exportedStates. Legacy first
                    // converts it with Camera3AUtils.toQueryState and publishes to stateSource.
                    switch (type) {
                        case Core:
                            queryStates.exportedStates.publish(new Pair<>(str, state));
                            break;
                        case Legacy:
                            {
                                com.welredor.queryengine.queries.g legacyState = Camera3AUtils.toQueryState(state);
                                queryStates.stateSource.publish(new Pair<>(str, legacyState));
                                break;
                            }
                        // Any other engine type ends in throwNoWhenBranchMatched, so nothing is
                        // published and reportStateBytes is not reached.
                        default:
                            ThrowHelper.throwNoWhenBranchMatched();
                            return null;
                    }
                    // State bytes are reported only after one of the two publish branches has run.
                    owner.reportStateBytes(repo);
                    return unit;
                }
            default:
                {
                    UserProfile profile = (UserProfile) object;
                    profile.getClass();
                    // Only the first script emitted is used, and an empty source gives an error.
                    // logDuration and logErrors wrap it with the owner's logger under the label
                    // "fetching script".
                    io.reactivex.Single scriptSingle = owner.scriptSource.scripts.firstOrError();
                    scriptSingle.getClass();
                    Logger logger = owner.logger;
                    io.reactivex.internal.operators.single.f script = DensityUtils.logErrors(
                            DensityUtils.logDuration(scriptSingle, logger, "fetching script"), logger, new SwitchFunction2(6));
                    String profileId = profile.id;
                    // The engine-state stage starts from a TaskCallable (tag 3) given the profile
                    // id and repository. LambdaTask 19, LambdaTask 20 and EngineStateFunction 8
                    // are then wrapped around it in that order, and only LambdaTask 20 receives
                    // the whole profile.
                    TaskCallable callable = new TaskCallable(owner, 3, profileId, repo);
                    io.reactivex.internal.operators.single.c deferred = new io.reactivex.internal.operators.single.c(callable, 1);
                    LambdaTask firstLambda = new LambdaTask(19, owner, profileId);
                    FunctionAdapter3 firstAdapter = new FunctionAdapter3(firstLambda, 4);
                    io.reactivex.internal.operators.single.g mapped = new io.reactivex.internal.operators.single.g(deferred,
                            firstAdapter, 0);
                    LambdaTask secondLambda = new LambdaTask(20, owner, profile);
                    FunctionAdapter3 secondAdapter = new FunctionAdapter3(secondLambda, 13);
                    io.reactivex.internal.operators.single.f flatMapped = new io.reactivex.internal.operators.single.f(mapped,
                            secondAdapter, 1);
                    EngineStateFunction stateFunction = new EngineStateFunction(owner, 8);
                    FunctionAdapter3 stateAdapter = new FunctionAdapter3(stateFunction, 22);
                    io.reactivex.internal.operators.single.g engineState = new io.reactivex.internal.operators.single.g(
                            flatMapped, stateAdapter, 0);
                    // The input subject is hidden and only its first value is taken; settings,
                    // status and events below are also reduced to their first value.
                    io.reactivex.n inputs = owner.inputHolder.subject.hide();
                    inputs.getClass();
                    io.reactivex.Single firstInput = inputs.firstOrError();
                    firstInput.getClass();
                    io.reactivex.Single settings = owner.settingsHolder.values.firstOrError();
                    settings.getClass();
                    io.reactivex.Single status = owner.statusHolder.values.firstOrError();
                    // Status and events each pass through their own SwitchFunction2 (14 and 16),
                    // wrapped in a TaggedCallbackAdapter, before they are combined.
                    SwitchFunction2 statusFunction = new SwitchFunction2(14);
                    TaggedCallbackAdapter statusAdapter = new TaggedCallbackAdapter(statusFunction, 1);
                    status.getClass();
                    io.reactivex.internal.operators.single.g mappedStatus = new io.reactivex.internal.operators.single.g(
                            status, statusAdapter, 2);
                    io.reactivex.Single events = ((EventChannelHolder) owner.eventChannel).events.firstOrError();
                    SwitchFunction2 eventsFunction = new SwitchFunction2(16);
                    TaggedCallbackAdapter eventsAdapter = new TaggedCallbackAdapter(eventsFunction, 2);
                    events.getClass();
                    io.reactivex.internal.operators.single.g mappedEvents = new io.reactivex.internal.operators.single.g(
                            events, eventsAdapter, 2);
                    CompatWrapper zipper = new CompatWrapper(profile);
                    // The CompatWrapper around the profile supplies the combining function passed
                    // to Single.l. The six singles are passed in a fixed order: script, engine
                    // state, first input, settings, status, events.
                    io.reactivex.Single zipped = io.reactivex.Single.l(new io.reactivex.internal.functions.a(zipper, 5),
                            script, engineState, firstInput, settings, mappedStatus, mappedEvents);
                    io.reactivex.Scheduler scheduler = repo.scheduler();
                    // A null scheduler from the repository throws NullPointerException with the
                    // message "scheduler is null" while the chain is being built.
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                    io.reactivex.internal.operators.single.k observed = new io.reactivex.internal.operators.single.k(zipped,
                            scheduler, 0);
                    // A new variant-0 task with the same mapper and repository is wrapped in
                    // FunctionAdapter3 and attached after the scheduler stage. The resulting
                    // single is returned instead of Unit.
                    EngineTask task = new EngineTask(owner, repo, 0);
                    FunctionAdapter3 taskAdapter = new FunctionAdapter3(task, 3);
                    return new io.reactivex.internal.operators.single.f(observed, taskAdapter, 1);
                }
        }
    }
}
