/*
 * Returns one coroutine scope per view model, creating it on first use and storing it under the
 * view model's fixed closeable key.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ViewModelScopes {
    public static final PriceFormatter lock = new PriceFormatter(26);

    public static final CloseableScope getViewModelScope(ScreenViewModel viewModel) {
        CloseableScope scope;
        // The shared lock makes lookup and store a single step, so concurrent first calls get the
        // same scope rather than each creating one.
        synchronized (lock) {
            scope = (CloseableScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context;
                try {
                    BaseDispatcher dispatcher = DispatcherHolder.dispatcher;
                    context = MainDispatcherHolder.mainDispatcher.getImmediate();
                } catch (NotImplementedError | IllegalStateException e) {
                    // no main dispatcher available
                    context = EmptyCoroutineContext.INSTANCE;
                }

                // Each newly created scope combines the chosen context with a fresh
                // ScaffoldLayout.createJob() result.
                scope = new CloseableScope(context.plus(ScaffoldLayout.createJob()));
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }

        return scope;
    }
}
