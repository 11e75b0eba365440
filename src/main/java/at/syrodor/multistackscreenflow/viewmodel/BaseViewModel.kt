package at.syrodor.multistackscreenflow.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.ScopeContexts
import unnamed.ScopedHolder

/**
 * Base view model whose scope runs on the immediate main dispatcher with a supervisor job
 * and the context provided by the given [ScopeContexts].
 * Actions passed to [performAction] are handled in [handleAction] within that scope.
 */

abstract class BaseViewModel<A>( scopeContexts: ScopeContexts ) : ViewModel(
    CoroutineScope( Dispatchers.Main.immediate + ( scopeContexts as ScopedHolder ).holder + SupervisorJob() )
)  {

    fun performAction( action: A ) {
        // Each action starts its own coroutine, so several actions can run at once and finish in
        // any order.
        viewModelScope.launch {
            handleAction( action )
        }
    }

    /**
     * Runs on the immediate main dispatcher; under the supervisor job a failing action does not
     * cancel the other coroutines of the scope.
     */
    abstract suspend fun handleAction(action: A)

    // The view models call launchCollect on themselves: the same launch in this view model's scope.
    fun launchCollect(block: suspend CoroutineScope.() -> Unit): Job = launchCollect(this, block)

    companion object {

        // one-shot invocation to execute/collect a flow
        @JvmStatic
        fun collect(
            baseViewModel: BaseViewModel<*>,
            flowBuilder: suspend CoroutineScope.() -> Flow<*>
        ): Job = baseViewModel.viewModelScope
            .launch( EmptyCoroutineContext ) {
                // The flow's values are discarded; the returned Job lets the caller cancel the
                // collection.
                flowBuilder.invoke( this ).collect()
            }

        // Same scope as collect, but the block does its own collecting or other work.
        @JvmStatic
        fun launchCollect(
            baseViewModel: BaseViewModel<*>,
            block: suspend CoroutineScope.() -> Unit
        ): Job =
            baseViewModel.viewModelScope
                .launch( EmptyCoroutineContext, block = block )

    }
}
