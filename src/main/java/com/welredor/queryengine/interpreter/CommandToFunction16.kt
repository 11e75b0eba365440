/*
 * Builds a QueryExpression from a source query, a name, a start and an end. The arguments pass
 * through outer.a with a target of 4 and LongLiteral(1) as the default. The start seeds the
 * TaggedDelegate, the binding receives end before start, and the source goes both to the binding
 * and to the TransformStep.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.c
import unnamed.BuyerProtectionItemBinding
import unnamed.EvalContext
import unnamed.Expression
import unnamed.LongLiteral
import unnamed.QueryExpression
import unnamed.TaggedDelegate
import unnamed.TransformStep

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction16(private val outer: Interpreter) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        val padded: List<Expression> = outer.a(args, 4, LongLiteral(1L))
        if (padded.size == 4) {
            val queries: c = outer.b
            val source: QueryExpression = outer.h(evalContext, padded[0]) as QueryExpression
            // the second argument is read but its value is not used
            outer.d(evalContext, padded[1])
            // Both bounds are cast to Number, not Long, so whatever numeric type outer.h returns
            // is passed on without conversion.
            val start: Number = outer.h(evalContext, padded[2]) as Number
            val end: Number = outer.h(evalContext, padded[3]) as Number
            val initializer = TaggedDelegate(6, emptyList<Any>(), start)
            val binding = BuyerProtectionItemBinding(source, queries, end, start, source, 2)

            return TransformStep(initializer, binding, source, 4)
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
