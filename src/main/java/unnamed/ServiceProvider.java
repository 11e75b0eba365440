/*
 * Factory that builds one of three store objects, selected by the constructor that created it.
 * Each constructor fixes variant to 0, 1 or 2 and stores four providers in the same four fields,
 * though what each field supplies differs by variant. get resolves all four providers on every
 * call and passes the results to a new store, so each call yields a fresh instance.
 */
package unnamed;

import android.content.Context;

import com.welredor.android.state.api.QueryStateApi;

public final class ServiceProvider implements Provider2 {
    public final int variant;
    public final Provider2 firstProvider;
    public final LazyValue secondProvider;
    public final LazyValue thirdProvider;
    public final LazyValue fourthProvider;

    /**
     * Parameter order differs between the constructors; arguments are matched to fields by name,
     * not by position.
     */
    public ServiceProvider(LazyValue secondProvider, Provider2 firstProvider, LazyValue thirdProvider, PhoneVerificationNavigator fourthProvider) {
        this.variant = 0;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public ServiceProvider(Provider2 firstProvider, ComponentFactory4 secondProvider, LazyValue thirdProvider, LazyValue fourthProvider) {
        this.variant = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public ServiceProvider(LazyValue secondProvider, LazyValue thirdProvider, com.welredor.android.di.a fourthProvider, Provider2 firstProvider) {
        this.variant = 2;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public final Object get() {
        int v = this.variant;
        LazyValue p4 = this.fourthProvider;
        LazyValue p3 = this.thirdProvider;
        LazyValue p2 = this.secondProvider;
        Provider2 p1 = this.firstProvider;

        // Variant 0 builds a PersistedValueStore, and the casts fix what each provider must
        // return; for example, secondProvider must yield the user id holder.
        switch (v) {
            case 0: {
                 UserIdHolder userIdHolder = (UserIdHolder) p2.get();
                 PreferenceStorage storage = (PreferenceStorage) p1.get();
                Logger3 forceVerifyPhoneNumberRefreshFeatureManger = (Logger3) p3.get();
                kotlin.jvm.functions.a a = (kotlin.jvm.functions.a) p4.get();

                return new PersistedValueStore(userIdHolder, storage, forceVerifyPhoneNumberRefreshFeatureManger, a);
            }
            case 1: {
                // Variant 1 builds a WelredorSegmentStore2; here firstProvider supplies the
                // storage.
                PreferenceStorage storage = (PreferenceStorage) p1.get();
                // In this variant, secondProvider holds the component factory passed to the
                // constructor and must yield the session source.
                SessionSource iSessionSourceFactory = (SessionSource) p2.get();
                QueryStateApi queryStateApi = (QueryStateApi) p3.get();
                ConfigProvider configProvider = (ConfigProvider) p4.get();

                return new WelredorSegmentStore2(storage, iSessionSourceFactory, queryStateApi, configProvider);
            }
            default:
                // Any variant other than 0 or 1, which can only be the third constructor's 2,
                // builds an EventSourceStore; here firstProvider yields the subject and
                // secondProvider yields the context.
                Context valueOrThrow = (Context) p2.get();
                ErrorReporter errorReporter  = (ErrorReporter) p3.get();
                 kotlin.jvm.functions.a aVar =  ((kotlin.jvm.functions.a) p4.get());
                io.reactivex.subjects.b value = (io.reactivex.subjects.b) p1.get();

                return new EventSourceStore(valueOrThrow, errorReporter, aVar, value);
        }
    }
}
