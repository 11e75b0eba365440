/*
 * A supplier that builds one of three objects from the captured Context, depending on kind. Kind 0
 * fills a six-slot holder with suppliers and providers and constructs z0 from them in slot order.
 * Kind 1 builds a ServiceClient from a ServiceConfig using the default time source, execution
 * policy and task. Any other kind loads overrides for the context through ComposeHelpers4. Kind 0
 * puts a kind-1 factory for the same context into one of its slots, so the two cases are chained.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceProviderFactory2 implements ValueSupplier2 {
    public final int kind;
    public final Context context;

    public ServiceProviderFactory2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        Object defaultOverrides;
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0: {
                // Reading the static field forces class initialization.
                Object classInit = com.google.android.gms.internal.measurement.z0.i;
                ObjectHolder holder = new ObjectHolder(28, false);
                holder.first = context;
                // getClass throws NullPointerException on a null context, so a null context fails
                // here before any slot is filled.
                context.getClass();
                // Each slot is filled only if it is still null, so any value the holder already
                // has is kept.
                if ((ValueSupplier2) holder.second == null) {
                    holder.second = com.google.android.gms.internal.measurement.z0.l;
                }
                if ((ValueSupplier2) holder.third == null) {
                    Context holderContext = (Context) holder.first;
                    // The third slot holds c.a applied to a kind-1 factory for the same holder
                    // context.
                    holder.third = com.google.common.base.c.a(new ServiceProviderFactory2(holderContext, 1));
                }
                if ((BuilderProvider) holder.fourth == null) {
                    holder.fourth = new BuilderProvider(holder, 1);
                }
                if ((ValueSupplier2) holder.fifth == null) {
                    Context holderContext = (Context) holder.first;
                    ArrayList list = new ArrayList<>();
                    ContextResource resource = new ContextResource(holderContext);
                    ContextBackedSource contextSource = new ContextBackedSource(resource);
                    new ConcurrentHashMap<>();
                    // The source list order is the context-backed source first, then
                    // DefaultSource.
                    Collections.addAll(list, new SourceEntry[]{contextSource, new DefaultSource()});
                    holder.fifth = com.google.common.base.c.a(new ListBackedSupplier(list, 0));
                }
                if ((BuilderProvider) holder.sixth == null) {
                    holder.sixth = new BuilderProvider(holder, 0);
                }
                Context holderContext = (Context) holder.first;
                ValueSupplier2 secondSupplier = (ValueSupplier2) holder.second;
                ValueSupplier2 thirdSupplier = (ValueSupplier2) holder.third;
                BuilderProvider firstProvider = (BuilderProvider) holder.fourth;
                ValueSupplier2 sourcesSupplier = (ValueSupplier2) holder.fifth;
                BuilderProvider secondProvider = (BuilderProvider) holder.sixth;
                // The slots are read back first through sixth and passed positionally, so their
                // order has to match the constructor's parameter order.
                return new com.google.android.gms.internal.measurement.z0(holderContext, secondSupplier, thirdSupplier, firstProvider, sourcesSupplier, secondProvider);
            }
            case 1: {
                // Reading the static field forces class initialization.
                Object classInit = com.google.android.gms.internal.measurement.z0.i;
                TimeSource timeSource = TimeSources.DEFAULT;
                ExecutionPolicy policy = ExecutionPolicy.STANDARD;
                SubmitRequestTask defaultTask = TaskDefaults.DEFAULT_TASK;
                ServiceConfig config = new ServiceConfig(context, defaultTask, timeSource, policy);
                return new ServiceClient(config);
            }
            default:
                defaultOverrides = ProviderDefaults.defaultOverrides;
                return ComposeHelpers4.loadOverrides(context);
        }
    }
}
