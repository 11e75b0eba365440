/*
 * Runs query definitions against operations: for each operation it picks query ids according to a
 * QueryProcessStrategy, updates the mutable SegmentContext on segment entry and exit events, and
 * passes each chosen query's stored state through interpretQuery to get a new state and result.
 * processOperations chains calls to processOperation, feeding each one the states produced so far
 * and sharing one context, and per-query interpretation failures are collected as errors rather
 * than thrown.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.state.QueryStateMap
import com.welredor.queryengine.state.StateMerger
import unnamed.NestedMapMerger
import unnamed.QueryDefinition
import unnamed.QueryOperation
import unnamed.QueryResultFlag
import unnamed.QueryState
import unnamed.ResultCache
import unnamed.SearchResult
import unnamed.VariantDispatcher
import unnamed.mergeQueryResultMaps

class QueryWorker (
    private val valueConverter: VariantDispatcher,
    private val queries: Map<String, QueryDefinition>,
    private val checksums: Map<String, String>,
    private val queryIdsByOperation: Map<String, List<String>>,
) {
    companion object {
        private fun interpretQuery(
            worker: QueryWorker,
            operation: QueryOperation,
            context: SegmentContext,
            externalStates: Map<String, QueryStateMap>,
            queryId: String,
            queryState: QueryState
        ): QueryState {
            // Throws for an unknown id; processOperation catches it and keeps the query's previous
            // state.
            val queryDef = worker.queries[queryId] ?: throw IllegalStateException("No query found with id: $queryId")
            val currentState = queryDef.interpreter.get().interpret(operation, context) ?: QueryStateMap.Empty
            // The interpreter's output is accumulated into the stored state, and a null output
            // adds Empty.
            val newState = StateMerger.merge(queryState.state, currentState)
            // The external state only feeds the result; it is not stored in the query state
            val combinedState = externalStates[queryId]?.let {
                StateMerger.merge(newState, it)
            } ?: newState
            val activations = queryState.activations
            val checksum = queryState.checksum
            // Collection and grouping see the combined state, while the returned QueryState keeps
            // the original checksum and activations.
            val result = queryDef.grouper(context, queryDef.collector.get().collect(combinedState, context))

            return QueryState(checksum, newState, result, activations)
        }

        fun segmentMapToArray(segments: Map<String, Map<String, Boolean>>): Map<String, Any> {
            // Keeps, per group, the keys whose flag is true; for example {1p: {3: true, 5: false}}
            // becomes {1p: [3]}.
            return segments.mapValues {
                it.value.asSequence()
                    .filter { it.value }.map { it.key }.toList()
            }
        }
    }

   private val resultCache: ResultCache = ResultCache()
   private val segmentAccumulator: NestedMapMerger = NestedMapMerger()

    fun processOperation(
        states: Map<String, QueryState>,
        externalStates: Map<String, QueryStateMap>,
        context: SegmentContext,
        operation: QueryOperation,
        strategy: QueryProcessStrategy
    ): SearchResult {
        val errors = mutableListOf<String>()
        val processPattern = queryIdsByOperation
        // AllUnprocessed takes every id registered for the operation name, IncrementalUnprocessed
        // only those that already have a state, IncrementallyInstalled the external-state ids that
        // have a checksum regardless of the operation, and TpdRegrouping the ids of three fixed
        // operations concatenated.
        val queryNames = when (strategy) {
            QueryProcessStrategy.AllUnprocessed -> processPattern[operation.name].orEmpty()
            QueryProcessStrategy.IncrementalUnprocessed -> processPattern[operation.name]
                ?.filter { queryId ->
                    states.containsKey(queryId)
                }
                .orEmpty()
            QueryProcessStrategy.IncrementallyInstalled -> externalStates.keys.filter { queryId ->
                checksums.containsKey(queryId)
            }.toSet()
            // An id listed under more than one of these operations is interpreted more than once
            // from the same prior state, and toMap keeps its last result.
            QueryProcessStrategy.TpdRegrouping -> processPattern["!UpdateLookalikeModels"]
                .orEmpty() + processPattern["!UpdateSecondPartyData"].orEmpty() + processPattern["!UpdateThirdPartyData"].orEmpty()
        }

        val segmentNumber =
            if (operation.name == "SegmentEntry" || operation.name == "SegmentExit") {
                // A segment_number converting to 7.9 becomes 7; a missing value, or one the
                // converter cannot turn into a double, leaves segmentNumber null and the context
                // untouched.
                operation.getProperty(listOf("segment_number"))?.let { segmentNumber -> (valueConverter.toDoubleOrNull(segmentNumber))?.toInt() }
            } else {
                null
            }
        // If they are a segment event, we need to add the segment number to the segments map
        if (segmentNumber != null) {
            // SegmentEntry sets the segment's flag to true and SegmentExit to false, overwriting
            // any earlier flag for that number in the 1p group.
            val newMapValue = mapOf(segmentNumber.toString() to (operation.name == "SegmentEntry"))
            val firstPartySegments = context.segments["1p"] as Map<String, Boolean>? ?: emptyMap()
            context.segments = context.segments + ("1p" to firstPartySegments + newMapValue)
            // segmentArrays is rebuilt from the whole segments map so both views agree; since the
            // context is mutated, later queries and operations see the change.
            context.segmentArrays = segmentMapToArray(context.segments)
        }

        val newStates = queryNames.map { id: String ->
            val localState = states[id]
                ?: run {
                    // A query without prior state starts empty with a false result and no
                    // activations; a missing checksum throws outside the try below, so it escapes
                    // processOperation.
                    val checksum = checksums[id]
                        ?: throw IllegalStateException("No checksum found for id: $id")

                    QueryState(checksum, QueryStateMap.Empty, QueryResultFlag(false), emptyMap())
                }

            try {
                id to interpretQuery(this, operation, context, externalStates, id, localState)
            } catch (e: Throwable) {
                // The error is recorded and the query keeps its current state instead of failing
                // the whole operation.
                errors += "Failed to interpret query $id, Got $e"
                id to localState
            }
        }.toMap()

        val merged = states mergeQueryResultMaps newStates
        return SearchResult(
            errors,
            merged
        )
    }

    fun processOperations(
        states: Map<String, QueryState>,
        externalStates: Map<String, QueryStateMap>,
        context: SegmentContext,
        operations: List<QueryOperation>,
        strategy: QueryProcessStrategy
    ): SearchResult {
        val errors = mutableListOf<String>()
        val newStates = mutableMapOf<String, QueryState>()
        for (operation in operations) {
            // Each operation sees the input states combined with the states produced by earlier
            // operations in this call.
            val result = processOperation(states mergeQueryResultMaps newStates, externalStates, context, operation, strategy)
            newStates.putAll(result.queries)
            errors += result.errors
        }

       // Only states produced during this call are returned, not the untouched input states.
       return SearchResult(
            errors,
            newStates
        )
    }
}
