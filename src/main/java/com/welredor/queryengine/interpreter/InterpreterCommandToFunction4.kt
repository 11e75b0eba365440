/*
 * Builds a function through the query registry's arrayMin from two string lists and two resolved
 * functions read from up to four arguments.
 */
package com.welredor.queryengine.interpreter

import unnamed.DefaultExpressions
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.IdGenerator2

internal class InterpreterCommandToFunction4(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, ((Any?) -> Any?)?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): ((Any?) -> Any?)? {
    // Padding targets four expressions with DefaultExpressions.padding as filler, and the require
    // fails for any other resulting length.
    val paddedArgs = interpreter.padToSize(args, 4, DefaultExpressions.padding)

    require(paddedArgs.size == 4)

    val predicates = interpreter.queryRegistry

    val predicate1Args = interpreter.getStringList(context, paddedArgs[0])
    val predicate2Args = interpreter.getStringList(context, paddedArgs[1])

    // Both functions are resolved after both lists are read, in argument order.
    val predicate1Fun = IdGenerator2.resolveFunction(interpreter, context, paddedArgs[2], 1)
    val predicate2Fun = IdGenerator2.resolveFunction(interpreter, context, paddedArgs[3], 1)

    return predicates.arrayMin(predicate1Args, predicate2Args, predicate1Fun, predicate2Fun)
  }
}
