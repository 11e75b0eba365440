/*
 * Callable whose work depends on which constructor built it. The constructor taking a config
 * holder sets variant 1, which writes a third-party data usage entity through the holder's
 * dispatcher and returns the result as a List. The constructor taking an observable source holder
 * sets variant 0, which builds an RxJava chain over the holder's first event and returns it
 * without subscribing. The fields source, argument and extra hold different types per variant and
 * are cast back in call.
 */
package unnamed;

import com.welredor.android.config.api.model.SdkConfiguration;

import io.reactivex.Single;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SdkConfigLoader implements Callable {
    /**
     * Set by the constructor used, never passed in: 1 for the config-holder form, 0 for the
     * observable-source form.
     */
    public final int variant;
    public final Object source;
    public final Object argument;
    public final String data;
    public final Object extra;

    public SdkConfigLoader(WelredorConfigHolder welredorConfigHolder, SdkConfiguration sdkConfiguration, String text, LinkedHashMap linkedHashMap) {
        this.variant = 1;
        this.source = welredorConfigHolder;
        this.argument = sdkConfiguration;
        this.data = text;
        this.extra = linkedHashMap;
    }

    public SdkConfigLoader(ObservableSourceHolder sourceHolder, Function1 mapper, Function0 supplier, String text) {
        this.variant = 0;
        this.source = sourceHolder;
        this.argument = mapper;
        this.extra = supplier;
        this.data = text;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        int variant = this.variant;
        Object extra = this.extra;
        Object argument = this.argument;
        Object source = this.source;
        String data = this.data;
        switch (variant) {
            case 0:
                ObservableSourceHolder observableSourceWrapper = (ObservableSourceHolder) source;
                Function1 mapper = (Function1) argument;
                Function0 supplier = (Function0) extra;
                // firstOrError takes only the first event and fails if the observable completes
                // without one.
                Single firstOrError = ((EventChannelHolder) (ObservableWrapper) observableSourceWrapper.eventSource).eventObservable.firstOrError();
                FunctionalAdapter2 functionalAdapter2 = new FunctionalAdapter2(1, mapper);
                firstOrError.getClass();
                io.reactivex.internal.operators.single.g mapped = new io.reactivex.internal.operators.single.g(firstOrError, functionalAdapter2, 2);
                kotlin.jvm.functions.Function1<Object, Object> dispatchLambda3 = option -> {
                    int id = (Integer) option;
                    // A non-negative value builds the request and passes the value as a count of
                    // SECONDS together with the scheduler schedulers.e.b; a negative value returns
                    // maybe.c.a. Example: 5 passes 5 seconds, and -1 yields maybe.c.a.
                    if (id >= 0) {
                        // The request combines a callable over the supplier with the service call
                        // built from data.
                        var request = new io.reactivex.internal.operators.single.c(new CallableLambda(supplier, 3), 0)
                                .c(((RequestService) observableSourceWrapper.service).execute(new RequestLambda(data, 6)));
                        io.reactivex.z scheduler = io.reactivex.schedulers.e.b;
                        io.reactivex.internal.functions.n.d(java.util.concurrent.TimeUnit.SECONDS, "unit is null");
                        io.reactivex.internal.functions.n.d(scheduler, "scheduler is null");
                        return new io.reactivex.internal.operators.maybe.b(new io.reactivex.internal.operators.single.l(request, (long) id, scheduler), 1);
                    }
                    return io.reactivex.internal.operators.maybe.c.a;
                };
                ResultMapper resultMapper = new ResultMapper(dispatchLambda3, 9);
                return new io.reactivex.internal.operators.single.i(mapped, resultMapper);
            default:
                WelredorConfigHolder configHolder = (WelredorConfigHolder) source;
                SdkConfiguration config = (SdkConfiguration) argument;
                LinkedHashMap userAttestations = (LinkedHashMap) extra;
                ActionDispatcher6 actionDispatcher6 = configHolder.dispatcher;
                // The entity carries id 0, the holder's current date, the data string and the user
                // attestations map; config.p is passed beside it to the dispatch function.
                int configValue = config.p;
                ThirdPartyDataUsageEntity thirdPartyDataUsageEntity = new ThirdPartyDataUsageEntity(0L, (Date) configHolder.currentDate.invoke(), data, userAttestations);
                return (List) androidx.room.util.a.b(actionDispatcher6.database, false, true, new DispatchFunction4(actionDispatcher6, configValue, thirdPartyDataUsageEntity, 7));
        }
    }
}
