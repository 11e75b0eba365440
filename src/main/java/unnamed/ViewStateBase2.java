/*
 * Base state that supplies a state holder, an owner holder and a context through three lazy
 * values. Each value is built on first access by a LazyInitializer given this instance and its own
 * number.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class ViewStateBase2 extends BaseState implements StateHolderProvider, KoinComponentHost {

    public final Lazy contextLazy;

    public final Lazy stateHolderLazy;

    public final Lazy ownerLazy;

    public ViewStateBase2() {
        // SYNCHRONIZED makes each initializer run at most once, even when it is first reached from
        // several threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The numbers are 0 for the state holder, 1 for the owner holder and 2 for the context.
        this.stateHolderLazy = LazyKt.lazy(mode, new LazyInitializer(this, 0));
        this.ownerLazy = LazyKt.lazy(mode, new LazyInitializer(this, 1));
        this.contextLazy = LazyKt.lazy(mode, new LazyInitializer(this, 2));
    }

    @Override
    public final ListenerRegistry getOwnerHolder() {
        return (ListenerRegistry) this.ownerLazy.getValue();
    }

    public final Context getContext() {
        return (Context) this.contextLazy.getValue();
    }

    @Override
    public final ListenerRegistry2 getStateHolder() {
        return (ListenerRegistry2) this.stateHolderLazy.getValue();
    }
}
