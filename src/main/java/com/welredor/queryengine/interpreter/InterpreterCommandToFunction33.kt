/*
 * Builds a property-inequality predicate from a string-list path and a marker taken from the
 * second argument.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExtendedMarker2

internal class InterpreterCommandToFunction33(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, ((Any?) -> Any?)?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): ((Any?) -> Any?)? {
    require(args.size == 2)

    val predicates = interpreter.queryRegistry

    val predicate1Args = interpreter.getStringList(context, args[0])
    // This argument is passed through unevaluated and must already be an ExtendedMarker2, or the
    // cast fails.
    val predicate1Fun = args[1] as ExtendedMarker2

    return predicates.propertyNotEqual(predicate1Args, predicate1Fun)
  }
}
