/*
 * Wraps an evaluated query in an ExpressionNode that reuses the query's own combiner and folder
 * and adds a function resolved from the first argument.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExpressionNode
import unnamed.IdGenerator2
import unnamed.QueryExpression

internal class InterpreterCommandToFunction32(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, QueryExpression?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): QueryExpression? {
    require(args.size == 2)

    // The function is resolved before the query is evaluated.
    val idFun = IdGenerator2.resolveFunction(interpreter, context, args[0], 1)

    val query = interpreter.evaluateValue(context, args[1]) as QueryExpression

    return ExpressionNode(query.combiner(), query.folder(), idFun, query)
  }
}
