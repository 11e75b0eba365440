/*
 * Groups records by time bucket. processEvent checks whether a record's group key equals the key
 * derived from the schema; if so, it wraps the inner node's state under that key inside a single
 * bucket. evaluate later reads each bucket's state for the schema key and evaluates the aggregator
 * node on it. It then folds the results with the aggregator's combine, starting from its empty
 * value. The fields are typed Any? so both constructors can fill them, and the casts in both
 * methods expect the types the query constructor stores.
 */
package unnamed

import kotlin.math.floor

/**
 * Group-by query that stores the inner state per time bucket of width [bucketWidth], keyed by the
 * value of [keyFunction].
 *
 * The second constructor carries class header data instead: the kind is kept in [source], the metadata
 * version in [groupExpressions], the remaining values in the other fields. It is only used by [toString].
 */
class BucketedGroupQuery : QueryExpression {
    /**
     * Set to 0 by the query constructor and 1 by the header constructor; only toString reads it.
     */
    val variant: Int
    val source: Any?
    val groupExpressions: Any?
    val keyFunction: Any?
    val innerNode: Any?
    val bucketWidth: Int
    val aggregator: Any?
    val valueFunction: Any?

    constructor(
        source: com.welredor.queryengine.queries.c,
        groupExpressions: List<*>,
        keyFunction: (com.welredor.queryengine.queries.d) -> String,
        innerNode: QueryNode,
        bucketWidth: Int,
        aggregator: QueryNode,
        valueFunction: (com.welredor.queryengine.queries.d) -> String,
    ) {
        variant = 0
        this.source = source
        this.groupExpressions = groupExpressions
        this.keyFunction = keyFunction
        this.innerNode = innerNode
        this.bucketWidth = bucketWidth
        this.aggregator = aggregator
        this.valueFunction = valueFunction
    }

    constructor(
        kind: kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind,
        version: kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.f?,
        data: Array<String>?,
        strings: Array<String>?,
        otherStrings: Array<String>?,
        extraString: String?,
        extraInt: Int,
    ) {
        variant = 1
        source = kind
        groupExpressions = version
        keyFunction = data
        valueFunction = strings
        innerNode = otherStrings
        aggregator = extraString
        bucketWidth = extraInt
    }

    override fun processEvent(
        record: ListMapper,
        schema: com.welredor.queryengine.queries.d,
    ): com.welredor.queryengine.state.c? {
        val query = source as com.welredor.queryengine.queries.c
        // The record's resolved group expressions give its key, and records whose key differs from
        // the schema's key reach the null return and contribute nothing.
        val key = query.d(record.resolve(groupExpressions as List<*>))
        @Suppress("UNCHECKED_CAST")
        val newKey = (keyFunction as (com.welredor.queryengine.queries.d) -> String)(schema)

        if (key == newKey) {
            val innerState = (innerNode as QueryNode).expression().processEvent(record, schema)
            if (innerState != null) {
                // The bucket index is the resolved Long divided by bucketWidth and rounded down.
                // With width 60, a value of 125 gives 2.0, as does anything from 120 to 179, while
                // -1 gives -1.0. A value that is not a Long fails the cast.
                val bucket = floor((query.c(record.resolve(query.c)) as Long).toDouble() / bucketWidth)
                val stateNode = innerState.a.value() as StateNode?
                val keys = stateNode?.keys
                // The result nests one bucket holding one key whose value is the inner state. The
                // inner node's keys are kept on the outer StateNode so that evaluate can pass them
                // on.
                val bucketKey = BucketKey(bucket)
                val sessionState = innerState.c(null)
                val sessionGroup = com.welredor.queryengine.state.c(mapOf(newKey.toString() to sessionState))
                val groups = mapOf(bucketKey to sessionGroup)
                return com.welredor.queryengine.state.c(
                    StateNode(keys, NumberGroup(UniqueLimit(1, null, groups)))
                )
            }
        }
        return null
    }

    override fun evaluate(
        state: com.welredor.queryengine.state.c?,
        schema: com.welredor.queryengine.queries.d,
    ): Any? {
        val aggregatorNode = aggregator as QueryNode
        // A null state, or content that is not a UniqueLimit, leaves result null and falls through
        // to the default view at the end.
        val result = state?.let { queryState ->
            val content = (queryState.a.value() as StateNode?)?.content
            ((content as? ValueStateContent)?.value as? UniqueLimit)?.let { group ->
                @Suppress("UNCHECKED_CAST")
                val key = (valueFunction as (com.welredor.queryengine.queries.d) -> String)(schema)

                // Take the state stored under the key from every bucket
                val relevantState = group.groups.values.map { bucketState ->
                    (bucketState as com.welredor.queryengine.state.c).b()?.a?.get(key.toString())
                        as com.welredor.queryengine.state.c?
                }.filterNotNull()

                // Each bucket is evaluated on its own with its stored keys, so the aggregator's
                // combine alone decides how buckets merge.
                val views = relevantState.map { sessionState ->
                    val expression = aggregatorNode.expression()
                    val node = sessionState.a.value() as StateNode?
                    expression.evaluate(sessionState.c(node?.keys), schema)
                }

                // Reduce the bucketed views into a single value
                var total = aggregatorNode.aggregation().empty()
                // If no bucket holds the key, total stays empty, and the view still carries the
                // key, unlike the fallback below, whose key is null.
                for (view in views) {
                    total = aggregatorNode.aggregation().combine(total, view)
                }
                SessionViewQueryState(key, total)
            }
        }
        return result ?: SessionViewQueryState(null, aggregatorNode.aggregation().empty())
    }

    override fun toString(): String =
        when (variant) {
            // Only header-built instances print their kind and version; query-built ones use the
            // default text.
            1 -> "$source version=$groupExpressions"
            else -> super.toString()
        }
}
