/*
 * Takes exactly one argument and evaluates it with outer.h as a String name. The name is wrapped
 * with outer.b in an ExpressionNode, along with a VariantDispatcher and a Dispatcher that are both
 * built with 13.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.c
import unnamed.Dispatcher
import unnamed.EvalContext
import unnamed.Expression
import unnamed.ExpressionNode
import unnamed.QueryExpression
import unnamed.VariantDispatcher

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction20(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        if (args.size == 1) {
            val queries: c = outer.b
            // A non-String or null value fails this cast instead of reaching the count check's
            // exception.
            val name = outer.h(evalContext, args[0]) as String
            return ExpressionNode(VariantDispatcher(13), Dispatcher(13), queries, name, 1)
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
