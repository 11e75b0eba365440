/*
 * Builds a string-inequality predicate from a property path and a string evaluated from the second
 * argument.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2

internal class InterpreterCommandToFunction37(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, ((Any?) -> Any?)?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): ((Any?) -> Any?)? {
    require(args.size == 2)

    val predicates = interpreter.queryRegistry

    val propertyPath = interpreter.getStringList(context, args[0])

    val str = interpreter.evaluateValue(context, args[1]) as String

    // The string goes first and the path second, reversing the script's argument order.
    return predicates.binaryStringNotEquals(str, propertyPath)
  }
}
