/*
 * Builds a QueryExpression by passing a string, two built arguments and a number to the query
 * builder's transform, with an empty map last.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2
import unnamed.QueryExpression
import unnamed.buildArgument

class CommandToFunction91(private val interpreter: Interpreter) : (EvalContext, String, List<Expression2>) -> QueryExpression {
    override fun invoke(context: EvalContext, command: String, list: List<Expression2>): QueryExpression {
        // Any other argument count throws IllegalArgumentException.
        require(list.size == 4)

        return interpreter.queryBuilder.transform(
            interpreter.getString(context, list[0]),
            buildArgument(interpreter, context, list[1]),
            buildArgument(interpreter, context, list[2]),
            interpreter.evaluateValue(context, list[3]) as Number,
            mapOf(),
        )
    }
}
