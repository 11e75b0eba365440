/*
 * Reads a query id, a function, a list of field names and a final function from up to four
 * arguments. The first three are bound in an EmployeeItemBinding, which is joined to a
 * VariantDispatcher through a TransformStep that also takes the final function.
 */
package com.welredor.queryengine.interpreter

import unnamed.DefaultExpressions
import unnamed.EmployeeItemBinding
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.IdGenerator2
import unnamed.QueryExpression
import unnamed.TransformStep
import unnamed.VariantDispatcher

internal class InterpreterCommandToFunction30(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, QueryExpression?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): QueryExpression? {
    // Padding targets four expressions with DefaultExpressions.placeholder2 as filler, and the
    // require rejects any other length.
    val paddedArgs =
      interpreter.padToSize(args, 4, DefaultExpressions.placeholder2)

    require(paddedArgs.size == 4)

    val queryBuilder = interpreter.queryBuilder

    val queryId = interpreter.getString(context, paddedArgs[0])
    val fitler1Fun = IdGenerator2.resolveFunction(interpreter, context, paddedArgs[1], 1)
    val injectedFields = interpreter.getStringList(context, paddedArgs[2])
    val final = IdGenerator2.resolveFunction(interpreter, context, paddedArgs[3], 1)

    val dispatcher = VariantDispatcher(14)
    val binding = EmployeeItemBinding(queryBuilder, queryId, fitler1Fun, injectedFields, 11)

    return TransformStep(dispatcher, binding, final, 6)
  }
}
