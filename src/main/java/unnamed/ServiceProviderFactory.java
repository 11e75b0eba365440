/*
 * One Function0 per kind, each building a service from fields of env. Kinds 0 and 1 read a Boolean
 * flag from config updates and return either env.O's value or env.l. Kind 4 creates the
 * CacheAdapterFactory. Kinds 3, 5, 6 and 7 fetch an adapter from the factory held in env.T and
 * wrap it in a CachedValueRepository with their own key and element type. The remaining kinds
 * assemble ModelProvider, TriggersProviderImpl, ApiClientAdapter, or, by default, a
 * classificationmodels f instance.
 */
package unnamed;

import com.welredor.android.TriggersProviderImpl;
import com.welredor.android.classificationmodels.api.ClmSegmentationApi;

import java.util.List;
import java.util.Map;

public final class ServiceProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final com.welredor.android.internal.e env;

    public ServiceProviderFactory(com.welredor.android.internal.e env, int i) {
        this.kind = i;
        this.env = env;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        com.welredor.android.internal.e env = this.env;
        switch (i) {
            case 0:
                io.reactivex.n map = ((ConfigSourceImpl) env.c).updates.map(new CallbackAdapter2(new MappingFunction(20), 28));
                // blockingMostRecent is seeded with FALSE, so until the mapped stream emits, env.l
                // is returned. Each call reads the most recent value at the time of the call.
                return ((Boolean) map.blockingMostRecent(Boolean.FALSE).iterator().next()).booleanValue() ? (com.welredor.android.classificationmodels.f) env.O.getValue() : env.l;
            case 1:
                io.reactivex.n map2 = ((ConfigSourceImpl) env.c).updates.map(new CallbackAdapter2(new MappingFunction(17), 25));
                // This works the same as kind 0, but the flag comes from a different mapping
                // function.
                return ((Boolean) map2.blockingMostRecent(Boolean.FALSE).iterator().next()).booleanValue() ? (com.welredor.android.classificationmodels.f) env.O.getValue() : env.l;
            case 2:
                ConfigSource configSource = env.c;
                ModelStateReader stateReader = (ModelStateReader) env.Q.getValue();
                io.reactivex.n mapped = env.r_2.w.map(new CallbackAdapter2(new MappingFunction(19), 27));
                ModelStateWriter stateWriter = (ModelStateWriter) env.P.getValue();
                DispatcherSource dispatchers = env.D;
                return new ModelProvider(configSource, stateWriter, stateReader, mapped, dispatchers, env.E);
            case 3:
                // Cached segments are stored as List<Integer>.
                CacheAdapter adapter = ((CacheAdapterFactory) env.T.getValue()).create(SideSheetHelper.newParameterizedType(List.class, Integer.class));
                return new CachedValueRepository("cachedSegments", adapter);
            case 4:
                return new CacheAdapterFactory(env.d, env.b, env.s);
            case 5:
                // Cached reactions are stored as Map<String, List<Integer>>.
                CacheAdapter adapter2 = ((CacheAdapterFactory) env.T.getValue()).create(SideSheetHelper.newParameterizedType(Map.class, String.class, SideSheetHelper.newParameterizedType(List.class, Integer.class)));
                return new CachedValueRepository("cachedReactions", adapter2);
            case 6:
                // Cached cohorts are stored as List<String>.
                CacheAdapter adapter3 = ((CacheAdapterFactory) env.T.getValue()).create(SideSheetHelper.newParameterizedType(List.class, String.class));
                return new CachedValueRepository("cachedCohorts", adapter3);
            case 7:
                // Cached activations are stored as Map<String, List<String>>.
                CacheAdapter adapter4 = ((CacheAdapterFactory) env.T.getValue()).create(SideSheetHelper.newParameterizedType(Map.class, String.class, SideSheetHelper.newParameterizedType(List.class, String.class)));
                return new CachedValueRepository("cachedActivations", adapter4);
            case 8:
                return new TriggersProviderImpl(env.r_2.w.map(new CallbackAdapter2(new MappingFunction(21), 29)), env.c, env.s, env.f_3);
            case 9:
                ApiClientHolder apiClientHolder = (ApiClientHolder) env.S.getValue();
                ErrorReporter errorReporter = env.s;
                return new ApiClientAdapter();
            default:
                DispatcherSource dispatchers2 = env.D;
                ConfigSource configSource2 = env.c;
                // create returns an Object, which is cast to the ClmSegmentationApi interface it
                // was asked for.
                Object create = env.a_6.create(ClmSegmentationApi.class);
                ClmSegmentationApi clmSegmentationApi = (ClmSegmentationApi) create;
                io.reactivex.n mapped2 = env.r_2.w.map(new CallbackAdapter2(new MappingFunction(18), 26));
                ConnectivityMonitor connectivityMonitor = env.g;
                // Errors are handled by a NoRetryErrorHandler wrapped by HandlerRegistry.wrap.
                return new com.welredor.android.classificationmodels.f(dispatchers2, configSource2, clmSegmentationApi, mapped2, connectivityMonitor, HandlerRegistry.wrap(new NoRetryErrorHandler(kotlinx.coroutines.a.k(env.N.a))), env.m);
        }
    }
}
