/*
 * Builds a QueryExpression from up to three arguments. The list from outer.a, with a target of 3
 * and the query default, gives a name read by outer.d and two expressions evaluated as
 * one-argument functions. A RegistryBuilder over outer.b, the name and the first function is
 * wrapped in a TransformStep together with the second function.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.c
import unnamed.DefaultExpressions
import unnamed.EvalContext
import unnamed.Expression
import unnamed.IdGenerator2
import unnamed.PriceFormatter
import unnamed.QueryExpression
import unnamed.RegistryBuilder
import unnamed.TransformStep

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction13(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        val padded: List<Expression> = outer.a(args, 3, DefaultExpressions.queryDefault)
        if (padded.size == 3) {
            val queries: c = outer.b
            val name: String = outer.d(evalContext, padded[0])
            // The functions are evaluated in argument order. Each cast checks only that the value
            // is a Function1, not its parameter types.
            val first = IdGenerator2.evaluateFunction(outer, evalContext, padded[1], 1) as Function1<Any?, Any?>
            val second = IdGenerator2.evaluateFunction(outer, evalContext, padded[2], 1) as Function1<Any?, Any?>
            return TransformStep(PriceFormatter(13), RegistryBuilder(queries, 19, name, first), second, 1)
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
