/*
 * Wraps an inner aggregation so that its state is scoped to one session or view id taken from the
 * processing context. It also offers small helpers for parsing values and for combining or
 * compiling queries. On write, toState keeps only records whose id property matches the context's
 * id, puts each into a time-window index and nests the inner state under that window and id. On
 * read, fromState pulls the current id's entries back out, rebuilds them through the inner reducer
 * and folds them with the inner monoid. The wrapper's monoid and evaluate both drop state that
 * belongs to a different id.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.state.CRDTGroup
import com.welredor.queryengine.state.CRDTState
import com.welredor.queryengine.state.Node
import com.welredor.queryengine.state.Payload
import com.welredor.queryengine.state.Primitive
import kotlin.math.floor
import properties.PropertyRecord
import properties.ValueParser

/**
 * P is the raw property value type; converter turns it into strings for id comparison and into
 * doubles for time bucketing.
 */
class Queries<P : Any>(val converter: ValueParser<P>) {

    /**
     * uuid is the id that m was accumulated for; null marks state not yet tied to any id, as in
     * the monoid's empty value and the fallback in fromState.
     */
    data class SessionViewQueryState<M>(
        val uuid: String?,
        val m: M
    )

    data class TimeWindowMonoidState<M>(
        val n: Long?,
        val m: Map<Long, M>
    )

    /**
     * Returns null for null input without calling the parser.
     */
    fun convert(p: P?) = p?.let { converter.parseString(it) }

    companion object {
        /**
         * Returns null only when both inputs are null; otherwise each present state is stored
         * under key a or b, so a single input gives a one-entry state.
         */
        fun Queries<Any>.combineStates(s1: CRDTState?, s2: CRDTState?) =
            if (s1 == null && s2 == null) null
            else CRDTState(
                listOfNotNull(
                    s1?.let { "a" to it },
                    s2?.let { "b" to it }
                ).toMap()
            )

        /**
         * Throws when v is null; the cast to T is unchecked, so it does not verify the value's
         * runtime type.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> Queries<T>.asDouble(v: Any?): Double =
            v?.let { converter.parseDouble(it as T) } ?: throw IllegalArgumentException("value mustn't be null")

        /**
         * The aggregation is passed both as the query and as the last argument, and the evaluator
         * wraps the inner outcome's result in a QueryResult.
         */
        fun makeQuery(q: Aggregation<Any?, Any?>): CompiledQuery =
            CompiledQuery(
                q,
                { pc: ProcessingContext, m: Any? ->
                    QueryResult(q.evaluate(pc, m).result())
                },
                q
            )
    }

    val nameProps = listOf("name")
    /**
     * Path that toState reads to get the event time for window bucketing.
     */
    val timeProps = listOf("time")

    /**
     * Sessions are keyed by the session_id property with a window size of 1800000 in the units of
     * the time property; the casts erase M and P so the shared builder can work on Any?.
     */
    @Suppress("UNCHECKED_CAST")
    fun <M> sessionQuery(query: Aggregation<M, P>): Aggregation<SessionViewQueryState<M>, P> =
        sessionViewQuery(
            getter = { pc -> pc.sessionId() },
            prop = listOf("session_id"),
            windowSize = 1800000
        )(query as Aggregation<Any?, Any?>) as Aggregation<SessionViewQueryState<M>, P>

    /**
     * Same as sessionQuery, but keyed by view_id with the smaller window size of 300000.
     */
    @Suppress("UNCHECKED_CAST")
    fun <M> viewQuery(query: Aggregation<M, P>): Aggregation<SessionViewQueryState<M>, P> =
        sessionViewQuery(
            getter = { pc -> pc.viewId() },
            prop = listOf("view_id"),
            windowSize = 300000
        )(query as Aggregation<Any?, Any?>) as Aggregation<SessionViewQueryState<M>, P>

    // A generic query that can be used to build a session or view query
    @Suppress("UNCHECKED_CAST")
    private fun sessionViewQuery(
        getter: (pc: ProcessingContext) -> String,
        prop: List<String>,
        windowSize: Int
    ) =
        { query: Aggregation<Any?, Any?> ->
            val emptyState = SessionViewQueryState<Any?>(
                null,
                query.monoid().empty()
            )

            val monoid = object : Monoid<SessionViewQueryState<Any?>> {

                // The result always takes v2's id, and v1's inner value is kept only when both
                // share the same non-null id; combining state for id x with state for id y leaves
                // only y's part.
                override fun combine(v1: SessionViewQueryState<Any?>, v2: SessionViewQueryState<Any?>): SessionViewQueryState<Any?> =
                    SessionViewQueryState<Any?>(
                        v2.uuid,
                        query.monoid().combine(
                            if (v1.uuid != null && v1.uuid == v2.uuid) v1.m else query.monoid().empty(),
                            v2.m
                        )
                    )

                // Returns the single instance built above, with a null id and the inner monoid's
                // empty value.
                override fun empty(): SessionViewQueryState<Any?> =
                    emptyState

            }

            val reducer = object : Reducer<SessionViewQueryState<Any?>, Any?> {
                // Falls back to a null id and the inner empty value when the context or the state
                // is null, or when the root payload is not a group holding a UniqueLimit.
                override fun fromState(v1: CRDTState?, v2: ProcessingContext?): SessionViewQueryState<Any?> =
                    v2?.let {
                        v1?.let { crdtState ->
                            val c =
                                (crdtState.ref.value()?.payload as? Payload.GroupPayload)
                                    ?.value as? CRDTGroup.UniqueLimit<*>
                            c?.let { uniqueLimit ->
                                val view = getter(it)
                                // Each group entry is a time window; entries with no members for
                                // the current id are skipped, and the rest get the root node's
                                // children put back, since toState moved them to the root, then
                                // are folded into one inner value.
                                val cm =
                                    uniqueLimit.group.mapNotNull { groupState ->
                                        groupState.value.asUnbounded()?.members?.get(view.toString())
                                    }.map { mm ->
                                        query.reducer().fromState(mm.withChildren(crdtState.ref.value()?.children), it)
                                    }.fold(query.monoid().empty()) { m: Any?, m2: Any? -> query.monoid().combine(m, m2) }
                                // Tagging the result with the current id lets combine and evaluate
                                // keep it.
                                SessionViewQueryState(
                                    view,
                                    cm
                                )
                            }
                        }
                    } ?: SessionViewQueryState(
                        null,
                        query.monoid().empty()
                    )

                override fun toState(record: PropertyRecord, v2: ProcessingContext): CRDTState? {
                    // A missing property converts to null and so never equals the id.
                    val current = convert(record.valueAt(prop) as P?)
                    val id = getter(v2)
                    // Records that belong to another session or view produce no state.
                    return if (current == id) {
                        // If the inner reducer yields null, the whole result is null.
                        query.reducer().toState(record, v2)?.let {
                            // index of the time window the event falls into
                            val time =
                                floor(asDouble(record.valueAt(timeProps)).toLong() / windowSize.toDouble())

                            // With windowSize 1800000, a time of 3600000 gives index 2.0 and
                            // 3599999 gives 1.0; the index keys the group, the id keys the inner
                            // map, and the inner state's children move up to the new root node.
                            CRDTState(
                                Node(
                                    children = it.ref.value()?.children,
                                    payload = Payload.PrimitiveGroupPayload(
                                        CRDTGroup.UniqueLimit(
                                            1,
                                            null,
                                            mapOf(
                                                Primitive.DoubleValue(time) to CRDTState(
                                                    mapOf(
                                                        id.toString() to
                                                                it.withChildren(null)
                                                    )
                                                )
                                            )
                                        )
                                    )
                                )
                            )
                        }
                    } else null
                }
            }

            object : Aggregation<SessionViewQueryState<Any?>, Any?> {
                override fun reducer(): Reducer<SessionViewQueryState<Any?>, Any?> =
                    reducer

                override fun monoid(): Monoid<SessionViewQueryState<Any?>> =
                    monoid

                /**
                 * Uses the stored inner value only when it belongs to the context's current id;
                 * otherwise the inner query sees its empty value, as though nothing had been
                 * recorded.
                 */
                override fun evaluate(pc: ProcessingContext, s: SessionViewQueryState<Any?>): QueryOutcome {
                    val curWindowMonoid =
                        if (s.uuid != null && s.uuid == getter(pc)) s.m else query.monoid().empty()

                    return query.evaluate(pc, curWindowMonoid)
                }
            }
        }
}
