/*
 * Pads the arguments to four, then builds queryRegistry.arrayMax from two lists via getStringList
 * and two functions built by IdGenerator2.evaluateAsFunction, passed in argument order.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.DefaultExpressions
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.IdGenerator2

internal class CommandToFunction8(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    // Pad the arguments to the expected count with the default expression.
    val extendedArgs = interpreter.padToSize(args, 4, DefaultExpressions.paddingExpression)
    // Throws IllegalArgumentException unless padToSize returned exactly four expressions; for
    // example, a two-argument call relies on slots 2 and 3 being padding.
    require(extendedArgs.size == 4)

    return interpreter.queryRegistry.arrayMax(
      interpreter.getStringList(evalContext, extendedArgs[0]),
      interpreter.getStringList(evalContext, extendedArgs[1]),
      IdGenerator2.evaluateAsFunction(interpreter, evalContext, extendedArgs[2], 1) as k,
      IdGenerator2.evaluateAsFunction(interpreter, evalContext, extendedArgs[3], 1) as k
    )
  }
}
