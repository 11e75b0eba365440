/*
 * Builds a call to interpreter.a.r from up to four argument expressions, evaluating positions 0
 * and 1 through Interpreter.g and converting positions 2 and 3 with IdGenerator2.toFunction, with
 * each result cast to k.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.DefaultExpressions
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.IdGenerator2
import unnamed.ThrowHelper

internal final class InterpreterCommandToFunction6(
   val interpreter: Interpreter
) : Lambda<k?>(3), Function3<EvalContext, String, List<Expression2>, k?> {

   override fun invoke(context: EvalContext, command: String, args: List<Expression2>): k? {
      // Missing trailing arguments are filled up with the placeholder expression.
      val padded = Interpreter.a(args, 4, arrayOf<Expression2>(DefaultExpressions.PLACEHOLDER))
      // After padding, any length other than four is rejected through ThrowHelper.
      if (padded.size != 4) {
         ThrowHelper.throwIllegalArgument("Failed requirement.")
         return null
      }

      // With three arguments [x, y, z] the padded array is [x, y, z, PLACEHOLDER], so only the
      // fourth argument to r comes from the placeholder.
      return interpreter.a.r(
         Interpreter.g(context, padded[0] as Expression2),
         Interpreter.g(context, padded[1] as Expression2),
         IdGenerator2.toFunction(interpreter, context, padded[2] as Expression2, 1) as k,
         IdGenerator2.toFunction(interpreter, context, padded[3] as Expression2, 1) as k
      )
   }
}
