/*
 * Fronts the query engine for one user's state: each entry point hands the work to a QueryWorker
 * built from the same maps and passes the worker's SearchResult through runOperation, so
 * exceptions become error strings and returned query states are merged back into
 * internalQueryStates. The stateKeys map is shared by the worker, by the change serializer and by
 * the external-state join, which decodes incoming state, joins it into externalStateMap and
 * re-encodes it.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.state.CutoffParser
import com.welredor.queryengine.state.QueryStateMap
import com.welredor.queryengine.state.StateMerger
import unnamed.ConsentState
import unnamed.EnvironmentUpdate
import unnamed.ExportedStateSerializer
import unnamed.QueryDefinition
import unnamed.QueryOperation
import unnamed.QueryResult
import unnamed.QueryState
import unnamed.SearchResult
import unnamed.StateSerializer
import unnamed.UserState
import unnamed.VariantDispatcher
import unnamed.h67
import unnamed.hhf
import unnamed.kz5
import unnamed.mergeQueryResultMaps
import unnamed.nuc

class QueryManagerImpl(
    valueConverter: VariantDispatcher,
    queries: Map<String, QueryDefinition>,
    queryIdsByOperation: Map<String, List<String>>,
    private val stateKeys: Map<String, String>, // QueryId -> StateKey
) {
    /**
     * Receives stateKeys as its checksums map, so the per-query value used as a serialized state
     * key is also the checksum given to newly created query states.
     */
    private val processor: QueryWorker = QueryWorker(valueConverter, queries, stateKeys, queryIdsByOperation)

    companion object {

        // Never lets input throw: any Throwable becomes a SearchResult with no query states and
        // one error, so a failure yields a single error while internalQueryStates is merged with
        // an empty map.
        fun runOperation(states: UserState, input: () -> SearchResult): QueryResult {
            val result = try {
                input()
            } catch (e: Throwable) {
                val queries = emptyMap<String, QueryState>()
                val errors = listOf("Error executing operation: $e")
                SearchResult(errors, queries)
            }
            // Combines the prior internal states with the returned ones; all other UserState
            // fields are copied unchanged.
            val newQueryStates = states.internalQueryStates mergeQueryResultMaps result.queries
            return QueryResult(
                states.copy(
                    internalQueryStates = newQueryStates
                ),
                result.errors
            )
        }
    }

    // Serialize the query states that changed since the previous states, keyed by query id and checksum.
    fun serializeChanges(newStates: ConsentState, oldStates: ConsentState): String {
        // Called as (queryId, stateKey, state): the old state is looked up by query id and the
        // value from stateKeys is compared with its checksum, and only on a match is the state
        // reduced to its difference from the old one.
        val filterState = { stateKey: String, checksum: String, state: QueryStateMap ->
            // Remove what has not changed since the previous state
            val oldState = (oldStates as QueryStatesImpl).states[stateKey]

            if (oldState != null && oldState.checksum == checksum) {
                StateMerger.diff(state, oldState.state)
            } else {
                state
            }
        }

        // Only serialise the checksum and state map
        val snapshot = (newStates as QueryStatesImpl).states
            .flatMap { (id: String, state: QueryState) ->
                this.stateKeys[id]?.let { key ->
                    val filteredState: QueryStateMap = filterState(id, key, state.state)
                    // Queries without a stateKeys entry, or whose filtered state is Empty, are
                    // left out; for example q1 with key k1 yields the entry q1 -> {k1 -> filtered
                    // state}.
                    if (filteredState != QueryStateMap.Empty) { listOf(id to mapOf(key to filteredState)) } else { emptyList() }
                }.orEmpty()
            }
            .toMap()

        // Encodes the id -> (key -> state map) snapshot with the same serializer composition that
        // joinExternalState decodes.
        return h67.d.d(
            kz5(
                nuc.a,
                hhf.x(
                    kz5(
                        nuc.a,
                        StateSerializer,
                        1
                    )
                ),
                1
            ),
            snapshot
        )
    }

    fun init(
        states: UserState,
        operationId: String,
        operation: List<String>
    ): QueryResult {
        // keep only the states of known queries
        val internalStates = states.internalQueryStates.filterKeys { it in stateKeys }
        val cleanedState = states.copy(
            internalQueryStates = internalStates
        )

        return runOperation(cleanedState) { processor.initQuery(cleanedState, operationId, operation) }
    }

    fun process(
        states: UserState,
        events: ArrayList<QueryOperation>
    ): QueryResult {
        return runOperation(states) { processor.processEvents(states, events) }
    }

    fun updateEnvironment(states: UserState, environmentUpdate: EnvironmentUpdate): QueryResult {
        return runOperation(states) { processor.updateEnvironment(states, environmentUpdate) }
    }

    fun joinExternalState(userState: UserState, externalState: String): Pair<QueryResult, String> {
        // The literal text null stands for no external state and skips decoding.
        val jsonElements: Map<String, Map<String, QueryStateMap>?> = if (externalState == "null") {
            emptyMap()
        } else {
            h67.d.b(
                kz5(
                    nuc.a,
                    hhf.x(
                        kz5(
                            nuc.a,
                            StateSerializer,
                            1
                        )
                    ),
                    1
                ),
                externalState
            ) as Map<String, Map<String, QueryStateMap>?>
        }
        // Keeps, per query id, only the inner entry under that id's state key; for example with q1
        // -> k1, the input {q1: {k1: S, k2: T}} yields q1 -> S, while ids with a null map, no
        // state key or no such entry are dropped.
        val expectedMap =
            jsonElements.mapNotNull { (sdkId: String, map: Map<String, QueryStateMap>?) ->
                if (map != null) {
                    stateKeys[sdkId]?.let {
                        val queryState = map[it]
                        queryState?.let { sdkId to queryState }
                    }
                } else {
                    null
                }
            }.toMap()

        val newExternalState = userState.externalStateMap
        val errors: MutableList<String> = mutableListOf()
        // Every id in the merged map is joined with the state already held for it; ids with no
        // prior external state take the incoming state as is.
        val joinedStates = (newExternalState mergeQueryResultMaps expectedMap).map { (
                                                                                         id: String, newState: QueryStateMap
            ) ->
            val joined = newExternalState[id]?.let { oldState ->
                try {
                    StateMerger.join(newState, oldState)
                } catch (t : Throwable) {
                    // A failed join is reported and the previously held state is kept for that id,
                    // so the remaining ids are still joined.
                    errors.add("Failed to join external state. Had $oldState, received $newState. $t")
                    oldState
                }
            } ?: newState
            id to joined
        }.toMap()

        val resultState = QueryResult(
            userState.copy(externalStateMap = joinedStates),
            errors
        )
        // The exported string holds CutoffParser's normalized, serialized form of each joined
        // state, while the returned UserState keeps the joined maps themselves.
        val output = h67.d.d(
            kz5(
                nuc.a,
                ExportedStateSerializer,
                1
            ),
            joinedStates.mapValues {
                CutoffParser.serialize(CutoffParser.normalize(it.value))
            }
        )

        // Only join failures appear in the returned errors; an exception from decoding
        // externalState is not caught here and reaches the caller.
        return Pair(resultState, output)
    }


}
