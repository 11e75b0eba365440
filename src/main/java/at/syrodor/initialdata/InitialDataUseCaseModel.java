/*
 * Runs the one-time initial data sync and reports its progress as events. loadInitialData rejects
 * repeat calls while a load runs or after one succeeded, and it reports a connection error when
 * offline. Otherwise it emits a loading event, starts the sync service's completable and
 * subscribes SendLoadedAction and SendErrorAction to the outcome. Those two actions reset the
 * loading flag, which decides whether a later call may retry; cancelScope disposes any pending
 * subscription.
 */
package at.syrodor.initialdata;

import at.syrodor.models.common.ErrorMessage;
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl;
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.AdDetailConfigData;
import unnamed.ChannelFactory;
import unnamed.ColorFactory;
import unnamed.CoroutineLauncher;
import unnamed.FunctionAdapter;
import unnamed.KoinServiceProvider8;
import unnamed.ResponseSource;
import unnamed.ThrowHelper;

public final class InitialDataUseCaseModel extends BaseUseCaseModel {
    public final Lazy connectivityCheck = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider8(this, 13));
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final kotlinx.coroutines.channels.a eventChannel = ChannelFactory.createChannel$default(-1, null, null, 6);
    /**
     * isLoaded is set only on success and turns every later load into a no-op. isLoading blocks
     * overlapping calls and is cleared by both outcome actions.
     */
    public boolean isLoaded;
    public boolean isLoading;

    @Override
    public final void cancelScope() {
        super.cancelScope();
        this.disposables.dispose();
    }

    public final void loadInitialData(boolean userInitiatedSync) {
        if (!this.isLoading && !this.isLoaded) {
            // The offline branch returns before isLoading is set, so a later call can try again
            // once the network is reachable.
            if (this.isAvailable() && !((AdDetailConfigData) this.connectivityCheck.getValue()).isNetworkAvailable()) {
                ErrorMessage errorMessage = ColorFactory.noConnectionError(this.getContext());
                CoroutineLauncher.launch(this, null, null, new InitialDataUseCaseModel$sendError$1(this, errorMessage, null), 3);
                return;
            }
            this.isLoading = true;
            CoroutineLauncher.launch(this, null, null, new InitialDataUseCaseModel$sendLoading$1(this, userInitiatedSync, null), 3);
            ResponseSource syncService = (NetworkInitialDataSyncServiceImpl) this.lazyDependency.getValue();
            // The class's string form is the tag handed to the sync service.
            String tag = InitialDataUseCaseModel.class.toString();
            tag.getClass();
            Completable syncCompletable = syncService.fetchResponse(tag);
            io.reactivex.android.schedulers.d scheduler = io.reactivex.android.schedulers.b.a_6;
            if (scheduler != null) {
                // Deliver the sync result on the scheduler
                Completable observedCompletable = new io.reactivex.internal.operators.completable.b(syncCompletable, scheduler, 1);
                SendLoadedAction onLoaded = new SendLoadedAction(this);
                SendErrorAction onError = new SendErrorAction(this);
                CallbackCompletableObserver observer = observedCompletable.g(new FunctionAdapter(onError, 17), onLoaded);
                // Holding the observer in the composite lets cancelScope dispose it, so no outcome
                // action runs after the scope is cancelled.
                this.disposables.add(observer);
                return;
            }
            // This is reached only when the scheduler is null, after isLoading was already set.
            ThrowHelper.throwNullPointer("scheduler == null");
        }
    }
}
