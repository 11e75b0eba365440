/*
 * Builds queryRegistry.arrayUnion from three arguments after padding shorter lists: a list from
 * getStringList, then two functions built by IdGenerator2.evaluateAsFunction.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.DefaultExpressions
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.IdGenerator2

internal class CommandToFunction7(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    // Pad the arguments to the expected count with the default expression.
    val extendedArgs = interpreter.padToSize(args, 3, DefaultExpressions.paddingExpression)
    // Fails with IllegalArgumentException unless padToSize produced exactly three expressions; for
    // example, a one-argument call needs both later slots filled by the padding expression.
    require(extendedArgs.size == 3)

    val activities = interpreter.getStringList(evalContext, extendedArgs[0])
    val minActivities = IdGenerator2.evaluateAsFunction(interpreter, evalContext, extendedArgs[1], 1) as k
    val maxActivities = IdGenerator2.evaluateAsFunction(interpreter, evalContext, extendedArgs[2], 1) as k

    return interpreter.queryRegistry.arrayUnion(activities, minActivities, maxActivities)
  }
}
