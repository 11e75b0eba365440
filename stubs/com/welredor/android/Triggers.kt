// Stand-in for the welredor segment-tracking SDK's triggers (its core has no file in the tree and the
// registry doesn't serve it), worked out from the query states: a query's segment is active while its
// result is true; the reactions of a destination are the activations for it of the active queries; a
// trigger calls back with its query's result each time that result changes, until it is closed.
package com.welredor.android

import arrow.core.Option
import arrow.core.getOrElse
import com.welredor.android.common.Logger
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.segments
import com.welredor.android.errorreporting.ErrorReporter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface TriggerAction {
    fun close()
}

interface TriggersProvider {
    fun triggerAction(queryId: Int, callback: (Boolean) -> Unit): TriggerAction
}

class TriggersProviderImpl(
    private val queryStates: Observable<Map<String, QueryState>>,
    private val configProvider: ConfigProviderImpl,
    private val errorReporter: ErrorReporter,
    private val logger: Logger
) {
    fun querySegmentsObservable(): Observable<List<Int>> =
        queryStates.map { it.segments() }.distinctUntilChanged()

    /** The destinations given (all when none) with the activations of the active queries for each. */
    fun queryReactionsObservable(destinations: Option<Set<String>>): Observable<Map<String, List<Int>>> =
        queryStates.map { states ->
            val reactions = linkedMapOf<String, MutableList<Int>>()
            states.values.filter { it.result["result"] == true }.forEach { state ->
                state.activations.forEach { (destination, ids) ->
                    if (destinations.map { destination in it }.getOrElse { true }) {
                        reactions.getOrPut(destination) { mutableListOf() }.addAll(ids.mapNotNull { it.toIntOrNull() })
                    }
                }
            }
            reactions as Map<String, List<Int>>
        }.distinctUntilChanged()

    fun triggerAction(queryId: Int, callback: (Boolean) -> Unit): TriggerAction {
        val disposable: Disposable = queryStates
            .map { states -> states.values.any { it.id == queryId.toString() && it.result["result"] == true } }
            .distinctUntilChanged()
            .subscribe({ callback(it) }, { errorReporter.report("Error in trigger for query $queryId", it) })
        return object : TriggerAction {
            override fun close() = disposable.dispose()
        }
    }
}
