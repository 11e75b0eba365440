/*
 * Combines two evaluated queries into one ExpressionNode. Its combiner is a VariantHolder seeded
 * with both queries' initial values, and its folder is a PairQueryNode over the pair.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExpressionNode
import unnamed.PairQueryNode
import unnamed.QueryExpression
import unnamed.VariantHolder

internal class InterpreterCommandToFunction25(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, QueryExpression?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): QueryExpression? {
    require(args.size == 2)

    val queryBuilder = interpreter.queryBuilder

    val query1 = interpreter.evaluateValue(context, args[0]) as QueryExpression
    val query2 = interpreter.evaluateValue(context, args[1]) as QueryExpression

    // The seed pairs each query's initial combiner value in argument order, so the first element
    // belongs to query1 and the second to query2.
    val default = Pair(query1.combiner().initial(), query2.combiner().initial())

    val pairCombiner = VariantHolder(default, 17, query1, query2)
    val pairNode = PairQueryNode(queryBuilder, query1, query2, query1, query2, 0)

    return ExpressionNode(pairCombiner, pairNode, query1, query2, 0)
  }
}
