/*
 * Base for use case models that act as their own coroutine scope and lazily resolve a Context and
 * one more dependency. The constructor creates the job, sets up both lazies and launches
 * BaseUseCaseModel$1 in this scope. getCoroutineContext combines DispatcherHolder.dispatcher with
 * that job, and cancelScope cancels it.
 */
package at.syrodor.network_usecasemodels.base;

import android.content.Context;
import android.os.Bundle;

import com.uber.rxdogtag.r;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import unnamed.ComposeNodeUtils;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeOwner;
import unnamed.DispatcherHolder;
import unnamed.DispatcherInstance;
import unnamed.DispatcherProvider;
import unnamed.ImmediateDispatcher;
import unnamed.KoinComponentHost;
import unnamed.LazyInitializer;
import unnamed.ScopeJob;

public abstract class BaseUseCaseModel implements CoroutineScopeOwner, KoinComponentHost {

    public final Lazy context;
    public final Lazy lazyDependency;

    /**
     * getCoroutineContext reads this job, so it is assigned first in the constructor, before the
     * launch that uses this model as a scope.
     */
    public final ScopeJob coroutineScope;

    public BaseUseCaseModel() {
        this.coroutineScope = kotlinx.coroutines.a.a();
        // SYNCHRONIZED lazies run their initializer at most once, even when several threads read
        // them.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.context = LazyKt.lazy(mode, new LazyInitializer(this, 0));
        this.lazyDependency = LazyKt.lazy(mode, new LazyInitializer(this, 1));
        // This launch happens inside the base constructor, before any subclass constructor body
        // has run.
        CoroutineLauncher.launch(this, null, null, new BaseUseCaseModel$1(this, null), 3);
    }

    public final Context getContext() {
        return (Context) this.context.getValue();
    }

    public final boolean isAvailable() {
        return ComposeNodeUtils.isAvailable(getContext());
    }

    public void cancelScope() {
        this.coroutineScope.cancel(null);
    }

    public void onReset() {
    }

    public void restoreState(Bundle state) {
        state.getClass();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        DispatcherInstance lifecycleDispatcher = DispatcherProvider.dispatcher;
        ImmediateDispatcher uiDispatcher = DispatcherHolder.dispatcher;
        ScopeJob coroutineScope = this.coroutineScope;
        coroutineScope.getClass();
        return r.T(uiDispatcher, coroutineScope);
    }
}
