/*
 * Evaluates two or more arguments as queries, left to right, and joins them with the query
 * builder's orQueries.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2
import unnamed.QueryExpression

internal class InterpreterCommandToFunction28(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, QueryExpression?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): QueryExpression? {
    // Fewer than two arguments fail here, and there is no upper limit.
    require(args.size >= 2)

    val queryBuilder = interpreter.queryBuilder

    val exprs = args.map { interpreter.evaluateValue(context, it) as QueryExpression }

    return queryBuilder.orQueries(exprs)
  }
}
