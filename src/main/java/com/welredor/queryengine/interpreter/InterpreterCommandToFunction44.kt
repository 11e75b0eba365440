/*
 * Forwards the Interpreter.f result of the first argument expression to interpreter.a.R, with no
 * check on the argument count.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal final class InterpreterCommandToFunction44(
   val interpreter: Interpreter
) : Lambda<k?>(3), Function3<EvalContext, String, List<Expression2>, k?> {

   override fun invoke(context: EvalContext, command: String, args: List<Expression2>): k? {
      // Extra arguments are ignored, and an empty list throws IndexOutOfBoundsException at
      // args[0].
      return interpreter.a.R(Interpreter.f(context, args[0]))
   }
}
