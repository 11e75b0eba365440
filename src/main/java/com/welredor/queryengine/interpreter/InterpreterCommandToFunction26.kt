/*
 * Combines two evaluated queries into one ExpressionNode built from an EntryStore, seeded with
 * both queries' initial values, and a PairQueryNode over the pair.
 */
package com.welredor.queryengine.interpreter

import unnamed.EntryStore
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExpressionNode
import unnamed.PairQueryNode
import unnamed.QueryExpression

internal class InterpreterCommandToFunction26(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, QueryExpression?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): QueryExpression? {
    // Exactly two arguments are required, and each must evaluate to a QueryExpression or the casts
    // on the next lines fail.
    require(args.size == 2)

    val queryBuilder = interpreter.queryBuilder

    val query1 = interpreter.evaluateValue(context, args[0]) as QueryExpression
    val query2 = interpreter.evaluateValue(context, args[1]) as QueryExpression

    val default = Pair(query1.combiner().initial(), query2.combiner().initial())

    val pairCombiner = EntryStore(default, 18, query1, query2)
    val pairNode = PairQueryNode(queryBuilder, query1, query2, query1, query2, 1)

    return ExpressionNode(pairCombiner, pairNode, query1, query2, 3)
  }
}
