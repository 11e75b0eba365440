/*
 * Builds a QueryExpression from exactly three arguments. The first and third are evaluated by
 * outer.h and must be a QueryExpression and a Number. The query is passed twice to the
 * BuyerProtectionItemBinding and again as the TransformStep's third argument, and the size also
 * seeds the TaggedInitializer.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.c
import unnamed.BuyerProtectionItemBinding
import unnamed.EvalContext
import unnamed.Expression
import unnamed.QueryExpression
import unnamed.TaggedInitializer
import unnamed.TransformStep

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction15(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        if (args.size == 3) {
            val queries: c = outer.b
            val query = outer.h(evalContext, args[0]) as QueryExpression
            // the second argument is read but its value is not used
            outer.d(evalContext, args[1])
            // A non-Number or null result fails this cast with an exception, not with the
            // IllegalArgumentException below.
            val size = outer.h(evalContext, args[2]) as Number
            return TransformStep(
                TaggedInitializer(2, emptyList<Any>(), size),
                BuyerProtectionItemBinding(query, queries, -1, size, query, 2),
                query,
                3
            )
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
