/*
 * Pairs two evaluated queries and also resolves a third argument as a function. It returns a
 * QueryFunction built from a ByteCodec seed, a PairQueryNode and that function.
 */
package com.welredor.queryengine.interpreter

import unnamed.ByteCodec
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.IdGenerator2
import unnamed.PairQueryNode
import unnamed.QueryExpression
import unnamed.QueryFunction

internal class InterpreterCommandToFunction29(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, QueryExpression?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): QueryExpression? {
    require(args.size == 3)

    val queryBuilder = interpreter.queryBuilder

    val query1 = interpreter.evaluateValue(context, args[0]) as QueryExpression
    val query2 = interpreter.evaluateValue(context, args[1]) as QueryExpression

    // The function is resolved only after both queries are evaluated, so an error in either query
    // surfaces first.
    val matchedFun = IdGenerator2.resolveFunction(interpreter, context, args[2], 1)

    val default = Pair(query1.combiner().initial(), query2.combiner().initial())

    val pairCombiner = ByteCodec(default, 21, query1, query2)
    val pairNode = PairQueryNode(queryBuilder, query1, query2, query1, query2, 2)

    return QueryFunction(pairCombiner, pairNode, matchedFun, query1, query2, 1)
  }
}
