/*
 * Builds a greater-or-equal predicate from a property path in the first argument and a number
 * evaluated from the second.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2

internal class InterpreterCommandToFunction35(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, ((Any?) -> Any?)?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): ((Any?) -> Any?)? {
    // Exactly two arguments are required: the property path, then the threshold.
    require(args.size == 2)

    val predicates = interpreter.queryRegistry

    val propertyPath = interpreter.getStringList(context, args[0])

    val number = interpreter.evaluateValue(context, args[1]) as Number

    return predicates.propertyGreaterEqual(propertyPath, number)
  }
}
