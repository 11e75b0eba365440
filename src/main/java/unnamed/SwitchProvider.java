/*
 * Each call to get reads source again and switches on kind. Cases 0 to 5 each cast the source to a
 * fixed type, and every other value, negative ones included, takes the default branch. Cases 2, 3,
 * 4 and the default construct a new object on every call.
 */
package unnamed;

import android.content.Context;

import com.welredor.android.common.room.WelredorDb;
import com.welredor.android.metrics.api.MetricApi;

import java.io.File;

import retrofit2.Retrofit;

/** Provides one of several dependencies, selected by {@code kind}, built from a single source value. */
public final class SwitchProvider implements Provider2 {
    public final int kind;
    public final LazyValue source;

    public SwitchProvider(LazyValue source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The owner argument is ignored, so this behaves exactly like the two-argument constructor.
     */
    public SwitchProvider(Object owner, LazyValue source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                w33 coroutineScope = (w33) this.source.get();
                // Where the source value goes through getClass, a null from the source throws a
                // NullPointerException right away; cases 3 and 4 skip this check.
                coroutineScope.getClass();
                return kotlinx.coroutines.a.k(coroutineScope.getCoroutineContext());
            case 1:
                WelredorDb welredorDb = (WelredorDb) this.source.get();
                welredorDb.getClass();
                WelredorDao dao = welredorDb.B();
                ActionComposables.F(dao);
                return dao;
            case 2:
                Context context = (Context) this.source.get();
                context.getClass();
                // Cache lives in a "welredor" subfolder of the app cache dir, capped at 1048576
                // bytes (1 MiB).
                return new DiskCache(new File(context.getCacheDir(), "welredor"), 1048576L);
            case 3:
                w33 coroutineScope2 = (w33) this.source.get();
                return new com.welredor.android.internal.c(coroutineScope2);
            case 4:
                Context context2 = (Context) this.source.get();
                return new ContextComponent(context2);
            case 5:
                Retrofit retrofit = (Retrofit) this.source.get();
                retrofit.getClass();
                // Retrofit generates an implementation of the MetricApi interface from this
                // Retrofit instance's configuration.
                Object objCreate = retrofit.create(MetricApi.class);
                objCreate.getClass();
                return (MetricApi) objCreate;
            default:
                KsaFactory ksaFactory = (KsaFactory) this.source.get();
                ksaFactory.getClass();
                // Any kind not matched above lands here and wraps the factory in a
                // KsaFactorySource under the name "stateSyncScript".
                return new NamedScript("stateSyncScript", new KsaFactorySource(ksaFactory));
        }
    }
}
