/*
 * Builds a not-in-list predicate from a property path and a list of strings evaluated from the
 * second argument.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2

internal class InterpreterCommandToFunction39(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, ((Any?) -> Any?)?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): ((Any?) -> Any?)? {
    require(args.size == 2)

    val predicates = interpreter.queryRegistry

    val propertyPath = interpreter.getStringList(context, args[0])

    // This cast checks only the List type, and the elements are not checked to be strings.
    val constantValue = interpreter.evaluateValue(context, args[1]) as List<String>

    return predicates.binaryStringNotInList(propertyPath, constantValue)
  }
}
