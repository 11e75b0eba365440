package at.syrodor.multistackscreenflow.viewmodel

import kotlin.coroutines.EmptyCoroutineContext
import unnamed.CoroutineScope
import unnamed.Dispatchers
import unnamed.Flow
import unnamed.Job
import unnamed.NoOpCollector
import unnamed.ScopeContexts
import unnamed.ScopeContextsImpl
import unnamed.ScreenViewModel
import unnamed.SupervisorJob
import unnamed.ViewModelScopes
import unnamed.launch

/**
 * Base view model whose scope runs on the immediate main dispatcher with a supervisor job
 * and the context provided by the given [ScopeContexts].
 * Actions passed to [performAction] are handled in [handleAction] within that scope.
 */

abstract class BaseViewModel<A>( scopeContexts: ScopeContexts ) : ScreenViewModel(
    CoroutineScope( Dispatchers.Main.immediate + ( scopeContexts as ScopeContextsImpl ).context + SupervisorJob() )
)  {

    fun performAction( action: A ) {
        // Each action starts its own coroutine, so several actions can run at once and finish in
        // any order.
        ViewModelScopes.getViewModelScope( this ).launch {
            handleAction( action )
        }
    }

    /**
     * Runs on the immediate main dispatcher; under the supervisor job a failing action does not
     * cancel the other coroutines of the scope.
     */
    abstract suspend fun handleAction(action: A)

    companion object {

        // one-shot invocation to execute/collect a flow
        @JvmStatic
        fun collect(
            baseViewModel: BaseViewModel<*>,
            flowBuilder: suspend CoroutineScope.() -> Flow<*>
        ): Job = ViewModelScopes
            .getViewModelScope( baseViewModel )
            .launch( EmptyCoroutineContext ) {
                // The flow's values are discarded; the returned Job lets the caller cancel the
                // collection.
                flowBuilder.invoke( this ).collect( NoOpCollector )
            }

        // Same scope as collect, but the block does its own collecting or other work.
        @JvmStatic
        fun launchCollect(
            baseViewModel: BaseViewModel<*>,
            block: suspend CoroutineScope.() -> Unit
        ): Job =
            ViewModelScopes
                .getViewModelScope( baseViewModel )
                .launch( EmptyCoroutineContext, block = block )

    }
}
