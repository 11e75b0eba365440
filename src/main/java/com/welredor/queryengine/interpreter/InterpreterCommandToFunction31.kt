/*
 * Builds a property-equality predicate from a string-list path and a marker taken from the second
 * argument.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExtendedMarker2

internal class InterpreterCommandToFunction31(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, ((Any?) -> Any?)?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): ((Any?) -> Any?)? {
    require(args.size == 2)

    val predicates = interpreter.queryRegistry

    val predicate1Args = interpreter.getStringList(context, args[0])
    // The second argument is cast as an expression, not evaluated, so it must already be an
    // ExtendedMarker2.
    val predicate1Fun = args[1] as ExtendedMarker2

    return predicates.propertyEqual(predicate1Args, predicate1Fun)
  }
}
