/*
 * Turns a query, a window size and a bucket count into a bucketed aggregate joined to a tagged
 * delegate through a TransformStep.
 */
package com.welredor.queryengine.interpreter

import kotlin.math.ceil
import unnamed.BucketedAggregate
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.LongConstant
import unnamed.QueryExpression
import unnamed.TaggedDelegate
import unnamed.TimeWindowMonoidState
import unnamed.TransformStep

internal class InterpreterCommandToFunction24(private val interpreter: Interpreter) :
  Function3<EvalContext, String, List<Expression2>, QueryExpression?> {
  override fun invoke(
    context: EvalContext,
    command: String,
    args: List<Expression2>
  ): QueryExpression? {
    // Padding targets three expressions with LongConstant(100) as filler, and the require below
    // rejects any other length.
    val paddedArgs = interpreter.padToSize(args, 3, LongConstant(100))

    require(paddedArgs.size == 3)

    val queryBuilder = interpreter.queryBuilder

    val expr = interpreter.evaluateValue(context, paddedArgs[0]) as QueryExpression
    val windowSize = interpreter.evaluateValue(context, paddedArgs[1]) as Number
    val bucketCount = interpreter.evaluateValue(context, paddedArgs[2]) as Number

    // Bucket size is rounded up so the buckets cover the whole window: 100 over 30 gives 3.33, and
    // ceil makes it 4.0. A zero bucket count with a positive window gives Infinity, not an error.
    val bucketSize = ceil(windowSize.toDouble() / bucketCount.toDouble())

    val taggedDelegate =
      TaggedDelegate(
        7,
        TimeWindowMonoidState(Long.MIN_VALUE, emptyList()),
        expr
      )

    val aggregate =
      BucketedAggregate(
        expr,
        queryBuilder,
        windowSize,
        bucketSize,
        windowSize,
        bucketSize,
        expr
      )

    return TransformStep(taggedDelegate, aggregate, expr, 7)
  }
}
