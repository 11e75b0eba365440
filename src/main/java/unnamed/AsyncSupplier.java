/*
 * Produces a value on demand, with selector choosing the work and source holding that branch's
 * input. Selector 0 wraps the source list in a ListSnapshot. Any other selector treats the source
 * as a ClientFactory and starts an asynchronous chain: a request is submitted through the client's
 * loader, a FallbackFuture built with zzom.class and ERROR_MAPPER follows it, and a
 * TransformFuture applying ResultTransform follows that. Every stage is triggered by the
 * completion of the stage before it and runs on the factory's BackgroundExecutor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzom;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class AsyncSupplier implements ValueSupplier2 {
    public final Object source;
    public final int selector;

    /**
     * The source must match the cast its branch makes in get: an ArrayList for selector 0 and a
     * ClientFactory for any other value. Otherwise get throws ClassCastException.
     */
    public AsyncSupplier(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.selector;
        Object obj = this.source;
        switch (i) {
            case 0: {
                Object obj2 = com.google.android.gms.internal.measurement.z0.i;
                return new ListSnapshot((ArrayList) obj);
            }
            default: {
                ClientFactory clientFactory = (ClientFactory) obj;
                BackgroundExecutor executor = (BackgroundExecutor) clientFactory.executorProvider.get();
                ApiClientWrapper wrapper = (ApiClientWrapper) clientFactory.clientProvider.get();
                BaseLoader baseLoader = wrapper.client;
                RpcDefinition2 createEmpty = LicenseDetailTask.createEmpty();
                createEmpty.request = new ShareSelectionListener(baseLoader, 23);
                createEmpty.rolloutItems = new FeatureFlag2[]{FeatureConstants.FEATURE};
                createEmpty.resolved = true;
                createEmpty.allRolledOut = false;
                // The request fields set above go into build(), so they must be assigned before
                // this call. The loader's pending result is then turned into a ListenableFuture.
                ListenableFuture future = ApiClientWrapper.toFuture(baseLoader.submit(0, createEmpty.build()));
                FlagValueMapper valueMapper = FlagValueMapper.ERROR_MAPPER;
                FallbackFuture fallback = new FallbackFuture(future, zzom.class, valueMapper);
                // The fallback is registered as a listener on the submitted future, so it runs
                // only after that future completes, and it runs through the executor.
                future.addListener(fallback, com.google.common.util.concurrent.g.d(executor, fallback));
                ResultTransform transform = new ResultTransform(clientFactory, 1);
                int i2 = com.google.common.util.concurrent.d.h;
                TransformFuture transformFuture = new TransformFuture(fallback, transform);
                // The transform is chained the same way on the fallback, so ResultTransform only
                // ever sees the fallback's outcome and never the raw future's.
                fallback.addListener(transformFuture, com.google.common.util.concurrent.g.d(executor, transformFuture));
                // This listener is added last, so it runs once the transformed future, which is
                // what the caller receives, has completed.
                transformFuture.addListener(new FutureListener(transformFuture, 16), executor);
                return transformFuture;
            }
        }
    }
}
