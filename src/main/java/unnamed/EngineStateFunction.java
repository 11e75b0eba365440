/*
 * Maps an input value to an RxJava stream or a side effect, with the branch chosen by kind and all
 * data sources taken from the owning SegmentIdMapper. Kind 0 is the entry point: it merges
 * repository updates, a repository fetched one second after start (kind 1) and a sync pipeline
 * started one second after start (kind 2), then passes each repository through kind 3 (state
 * migration and metric), the owner's own transformer, kind 4 (logging) and kind 5 (engine update
 * run on the owner's scheduler). Other kinds combine the first values of several streams into
 * tuples or push a pair to a subject. Instances with other kinds are created inside these branches
 * to act as callbacks for later stages.
 */
package unnamed;

import com.welredor.android.core.ExportedUserState;
import com.welredor.android.engine.EngineType;
import com.welredor.android.engine.model.LookalikeData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EngineStateFunction implements Function1
{
    /**
     * Supplies every repository, store, logger, scheduler and metrics sink the branches read.
     */
    public final SegmentIdMapper owner;
    /**
     * Values from 0 to 9 have their own cases; any other value, such as the 10 used in case 9,
     * runs the default branch.
     */
    public final int kind;
    
    public EngineStateFunction(final SegmentIdMapper owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object obj) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final SegmentIdMapper owner = this.owner;
        switch (kind) {
            // Looks up data for a UserProfile by its userId against the profile database, maps
            // that result, then maps it again together with the profile itself.
            default: {
                final UserProfile userProfile = (UserProfile)obj;
                final ProfileDao profileDao = owner.profileDao;
                final io.reactivex.internal.operators.single.b query = androidx.room.f.c(((ProfileDaoImpl)profileDao).database, new DaoTask(userProfile.userId, 23));
                final io.reactivex.internal.operators.single.g mapped = new io.reactivex.internal.operators.single.g(query, new ResultMapper(new MappingFunction(7), 1), 2);
                return new io.reactivex.internal.operators.single.g(mapped, new ResultMapper(new UserProfileMapper(userProfile, 1), 2), 2);
            }
            // Zips the first user profile, sync result, lookalike set and mapped configuration
            // with the identifier; each source gives only its first item, and if any of them
            // completes empty, firstOrError makes it fail, so the whole zip fails.
            case 9: {
                final String identifier = (String)obj;
                // Kind 10 has no case of its own, so each profile is mapped through the default
                // branch's database lookup.
                final io.reactivex.internal.operators.single.g profile = new io.reactivex.internal.operators.single.g(owner.userRepository.userProfiles.firstOrError(), new ResultMapper(new EngineStateFunction(owner, 10), 27), 0);
                final Single results = owner.syncProvider.results.hide().firstOrError();
                final Single lookalikes = owner.lookalikeSource.lookalikes.firstOrError();
                final Single configuration = owner.configSource.configurations.map(new ResultMapper(new MappingFunction(13), 28)).firstOrError();
                return Single.zipArray(new io.reactivex.internal.functions.a(new ZipFunction(identifier, 3), 3), profile, results, lookalikes, configuration);
            }
            // Unpacks the Triple and pairs it with the first stored state, yielding a Quadruple
            // whose fourth part is that state pair.
            case 8: {
                final Triple triple = (Triple)obj;
                final ConsentState2 consentState2 = (ConsentState2)triple.component1();
                final List list = (List)triple.component2();
                final List list2 = (List)triple.component3();
                final Single firstState = owner.stateRepository.states.hide().firstOrError();
                return new io.reactivex.internal.operators.single.g(firstState, new ResultMapper((kotlin.jvm.functions.Function1<kotlin.Pair, Quadruple>) pair -> new Quadruple(consentState2, list, list2, pair), 5), 2);
            }
            // Takes the first user profile, loads data for this repository through
            // RepositoryFunction, hands the work to a scheduler, and maps the result with a
            // lookalike mapper for the same repository.
            case 7: {
                final ObservableRepository observableRepository = (ObservableRepository)obj;
                final io.reactivex.internal.operators.single.g loaded = new io.reactivex.internal.operators.single.g(owner.userRepository.userProfiles.firstOrError(), new ResultMapper(new RepositoryFunction(owner, observableRepository, 2), 29), 0);
                final Scheduler scheduler = Schedulers.c;
                io.reactivex.internal.functions.n.d(scheduler, "scheduler is null");
                final io.reactivex.internal.operators.single.k subscribed = new io.reactivex.internal.operators.single.k(loaded, scheduler, 0);
                return new io.reactivex.internal.operators.single.g(subscribed, new TaggedCallbackAdapter(new LookalikeMapper(observableRepository, 2), 0), 2);
            }
            // Forwards the pair to pairUpdates and returns Unit, so this kind is used only for its
            // side effect.
            case 6: {
                final Pair pair = (Pair)obj;
                owner.pairUpdates.onNext(pair);
                return unit;
            }
            // Unpacks repository, map, lookalike data and state pair from the Quadruple and builds
            // a Completable running EngineUpdateAction over them, with TaskRunnable3 attached for
            // this repository and owner, tied to the owner's scheduler.
            case 5: {
                final Quadruple quadruple = (Quadruple)obj;
                final ObservableRepository observableRepository2 = (ObservableRepository)quadruple.first;
                final Map map = (Map)quadruple.second;
                final LookalikeData lookalikeData = (LookalikeData)quadruple.third;
                final Pair pair2 = quadruple.pair;
                final io.reactivex.internal.operators.completable.k peek = new io.reactivex.internal.operators.completable.k(new io.reactivex.internal.operators.completable.e(new EngineUpdateAction(this.owner, observableRepository2, map, lookalikeData, pair2, 1), 0), io.reactivex.internal.functions.n.d, io.reactivex.internal.functions.n.c, io.reactivex.internal.functions.n.c, new TaskRunnable3(1, observableRepository2, owner));
                final Scheduler scheduler = owner.scheduler;
                io.reactivex.internal.functions.n.d(scheduler, "scheduler is null");
                return new io.reactivex.internal.operators.completable.b(peek, scheduler, 4);
            }
            // Only records an event; the Quadruple's contents are not read.
            case 4: {
                final Quadruple quadruple2 = (Quadruple)obj;
                BaseEntity.record(owner.eventLog, new IndexedValueProvider(19));
                return unit;
            }
            // Records an event, moves any stored state into the store of the engine chosen for
            // this repository, and then reports that choice as a metric.
            case 3: {
                final ObservableRepository observableRepository2 = (ObservableRepository)obj;
                BaseEntity.record(owner.eventLog, new IndexedValueProvider(20));
                final EngineStateMigrator migrator = owner.stateMigrator;
                final StateStore legacyStore = migrator.legacyState;
                final StateStore coreStore = migrator.coreState;
                final EngineType engineType = EngineTypeResolver.resolve(observableRepository2);
                BaseEntity.log(migrator.logger, new ContentLambda3(engineType, 13));
                // Move any stored state over to the format of the selected engine.
                switch (engineType) {
                    // If the core store already has state it is kept as is; otherwise legacy state
                    // is converted, written to the core store and only then cleared, so a failing
                    // write leaves the legacy copy in place.
                    case Core: {
                        final Pair pair3 = (Pair)coreStore.get();
                        if (pair3 != null) {
                            BaseEntity.log(migrator.logger, new PairMessage(pair3, 1));
                            break;
                        }
                        final Pair pair4 = (Pair)legacyStore.get();
                        if (pair4 != null) {
                            BaseEntity.log(migrator.logger, new PairMessage(pair4, 2));
                            final ConsentState2 consentState3 = (ConsentState2)pair4.getSecond();
                            coreStore.set(new Pair(pair4.getFirst(), new ExportedUserState(ImageSizeUtils.toExportedState(consentState3), null)));
                            legacyStore.set(null);
                            BaseEntity.log(migrator.logger, new IndexedValueProvider(13));
                            break;
                        }
                        BaseEntity.log(migrator.logger, new IndexedValueProvider(14));
                        break;
                    }
                    // Mirror of the core case: existing legacy state is kept, otherwise core state
                    // is converted into the legacy store before the core store is cleared.
                    case Legacy: {
                        final Pair pair5 = (Pair)legacyStore.get();
                        if (pair5 != null) {
                            BaseEntity.log(migrator.logger, new PairMessage(pair5, 3));
                            break;
                        }
                        final Pair pair6 = (Pair)coreStore.get();
                        if (pair6 != null) {
                            BaseEntity.log(migrator.logger, new PairMessage(pair6, 4));
                            final ExportedUserState exportedUserState = (ExportedUserState)pair6.getSecond();
                            legacyStore.set(new Pair(pair6.getFirst(), ImageSizeUtils.toLegacyState(exportedUserState)));
                            coreStore.set(null);
                            BaseEntity.log(migrator.logger, new IndexedValueProvider(15));
                            break;
                        }
                        BaseEntity.log(migrator.logger, new IndexedValueProvider(16));
                        break;
                    }
                    // Any other engine type is treated as impossible.
                    default: {
                        Unreachable.fail();
                        return null;
                    }
                }
                // The engine type is resolved again after migration, and both its value and the
                // architecture value are sent with the A/B test name under "sdk_ab_test" with a
                // value of 1.0.
                final EngineType resolvedType = EngineTypeResolver.resolve(observableRepository2);
                final String value = owner.architecture.getValue();
                final String value2 = resolvedType.getValue();
                owner.metrics.track(new Metric2(kotlin.collections.d0.c0(new Pair[] { new Pair("test_name", "rust_engine_ab_test"), new Pair("engine_type", value2), new Pair("architecture", value) }), "sdk_ab_test", 1.0));
                return unit;
            }
            // The tick value is not used. State updates are combined with connectivity updates,
            // and distinctUntilChanged drops repeated mapped values so they do not restart work;
            // switchMap drops the previous sync action when a new value arrives, and
            // ignoreElements reduces the whole chain to completion or error.
            case 2: {
                ((Long)obj).longValue();
                final SyncProvider syncProvider = owner.syncProvider;
                final io.reactivex.g source = syncProvider.stateSource.stream();
                return Observable.combineLatest(new io.reactivex.internal.operators.observable.k0(source, 3), ((ConnectivityStates)syncProvider.connectivity).updates, io.reactivex.rxkotlin.a.c)
                        .map(new TaggedCallbackAdapter(new IndexedMapper(17), 17))
                        .distinctUntilChanged()
                        .map(new TaggedCallbackAdapter(new IndexedMapper(18), 18))
                        .switchMap(new TaggedCallbackAdapter(new SyncAction(syncProvider, 0), 19))
                        .doOnNext(new TaggedCallbackAdapter(new SyncAction(syncProvider, 1), 20))
                        .ignoreElements();
            }
            // The tick value is not used; the repository the provider holds at this moment is
            // wrapped as the result.
            case 1: {
                ((Long)obj).longValue();
                return Single.e(owner.repositoryProvider.get());
            }
            // The tick value is not used; this branch builds the full chain described at the top
            // of the file.
            case 0: {
                ((Long)obj).longValue();
                final io.reactivex.internal.operators.flowable.n updates = owner.repositoryUpdates.observe();
                // Uses the fused conversion when the update stream supports it, otherwise wraps it
                // in ToObservableAdapter.
                final Observable fromUpdates = (Object)updates instanceof FuseToObservable
                        ? ((FuseToObservable)(Object)updates).fuseToObservable() : new ToObservableAdapter(updates, 2);
                // Two separate one-second timers each deliver their tick to kinds 1 and 2, so the
                // provider fetch and the sync pipeline both start about one second after
                // subscription.
                final io.reactivex.internal.operators.single.l firstTimer = Single.timer(1L, TimeUnit.SECONDS);
                final Observable fromProvider = new io.reactivex.internal.operators.single.g(firstTimer, new ResultMapper(new EngineStateFunction(owner, 1), 8), 0).k();
                final io.reactivex.internal.operators.single.l secondTimer = Single.timer(1L, TimeUnit.SECONDS);
                final io.reactivex.internal.operators.single.h sync = new io.reactivex.internal.operators.single.h(secondTimer, new ResultMapper(new EngineStateFunction(owner, 2), 9));
                // flatMapCompletable subscribes to the kind 5 update for every repository emitted
                // without cancelling earlier ones, so updates for successive repositories may
                // overlap.
                return Observable.merge(fromUpdates, fromProvider,
                                (Object)sync instanceof FuseToObservable
                                ? ((FuseToObservable)(Object)sync).fuseToObservable() : new ToObservableAdapter(sync, 2))
                        .doOnNext(new ResultMapper(new EngineStateFunction(owner, 3), 10))
                        .compose(new ResultMapper(owner, 14))
                        .doOnNext(new ResultMapper(new EngineStateFunction(owner, 4), 11))
                        .flatMapCompletable(new ResultMapper(new EngineStateFunction(owner, 5), 12));
            }
        }
    }
}
