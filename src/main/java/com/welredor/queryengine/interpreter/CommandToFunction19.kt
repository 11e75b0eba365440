/*
 * Builds a QueryExpression from up to four arguments. The list from outer.a, with a target of 4
 * and the query default, yields a name, a first function, a value from outer.g and a second
 * function, evaluated in that order. A MultiTypeHolder over outer.b holds the name, the first
 * function and the outer.g value, and a TransformStep joins it with a Dispatcher and the second
 * function.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.c
import unnamed.DefaultExpressions
import unnamed.Dispatcher
import unnamed.EvalContext
import unnamed.Expression
import unnamed.IdGenerator2
import unnamed.MultiTypeHolder
import unnamed.QueryExpression
import unnamed.TransformStep

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction19(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        val padded: List<Expression> = outer.a(args, 4, DefaultExpressions.queryDefault)
        if (padded.size == 4) {
            val queries: c = outer.b
            val name: String = outer.d(evalContext, padded[0])
            val first = IdGenerator2.evaluateFunction(outer, evalContext, padded[1], 1) as Function1<Any?, Any?>
            val names = outer.g(evalContext, padded[2])
            val second = IdGenerator2.evaluateFunction(outer, evalContext, padded[3], 1) as Function1<Any?, Any?>
            return TransformStep(Dispatcher(14), MultiTypeHolder(queries, name, first, names), second, 5)
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
