/*
 * Adapts one wrapped target to several RxJava callback interfaces and a refresh listener, with the
 * integer kind choosing the type each method casts the target to. Callers must pair kind with a
 * matching target, or the cast throws ClassCastException. The transformer path builds two more
 * instances of this class, with kinds 10 and 11, around its own helpers.
 */
package unnamed

import at.syrodor.myads.MyAdsScreen
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.fuseable.FuseToFlowable
import io.reactivex.internal.operators.single.SingleToFlowable
import kotlin.jvm.internal.Ref

class DispatchingCallback2(
   val target: Any,
   val kind: Int
) : Consumer<Any>, Function<Any, Any>, BiFunction<Any, Any, Any>, Predicate<Any>, RefreshListener,
   SingleTransformer<Any, Any> {

   /**
    * Unlisted kinds, including unknown values, fall through to IdentitiesLoadHandler.
    */
   override fun accept(arg0: Any) {
      when (kind) {
         0 -> (target as MetricsFunction).invoke(arg0)
         8 -> (target as ItemConsumer).invoke(arg0)
         10 -> (target as (Any?) -> Any?).invoke(arg0)
         12 -> (target as LambdaDispatcher4).invoke(arg0)
         15 -> (target as EventConsumer).invoke(arg0)
         18 -> (target as ResultConsumer).invoke(arg0)
         19 -> (target as ResultConsumer).invoke(arg0)
         20 -> (target as SwitchLambda2).invoke(arg0)
         21 -> (target as (Any?) -> Any?).invoke(arg0)
         22 -> (target as UpdateConsumer).invoke(arg0)
         23 -> (target as LambdaDispatcher4).invoke(arg0)
         24 -> (target as IdentitiesLoadHandler).invoke(arg0)
         25 -> (target as MultiplexLambda).invoke(arg0)
         27 -> (target as UpdateConsumer).invoke(arg0)
         else -> (target as IdentitiesLoadHandler).invoke(arg0)
      }
   }

   /**
    * Unlisted kinds fall through to MultiActionFunction3, the same type test uses.
    */
   override fun apply(arg0: Any): Any? {
      return when (kind) {
         1 -> (target as MetricsFunction).invoke(arg0)
         2 -> (target as DispatchingFunction2).invoke(arg0)
         4 -> (target as SwitchLambda3).invoke(arg0)
         5 -> (target as RoomSqlAction).invoke(arg0)
         6 -> (target as TaskDispatcher).invoke(arg0)
         7 -> (target as ObservableMapper).invoke(arg0)
         9 -> (target as ObservableMapper).invoke(arg0)
         11 -> (target as RetryWithBackoff).invoke(arg0)
         13 -> (target as RetryWithBackoff).invoke(arg0)
         14 -> (target as MultiplexLambda).invoke(arg0)
         else -> (target as MultiActionFunction3).invoke(arg0)
      }
   }

   /**
    * Ignores kind; the target's result must be a Boolean or the cast fails.
    */
   override fun test(arg0: Any): Boolean {
      return (target as MultiActionFunction3).invoke(arg0) as Boolean
   }

   override fun onRefresh() {
      (target as MyAdsScreen).pagingAdapter.e()
   }

   // Wraps the upstream with the counter callback and the retry handler.
   override fun apply(upstream: Single<Any>): SingleSource<Any> {
      // Created once per apply call, so the reset callback and RetryWithBackoff below share this
      // one counter.
      val selectedTimestamp = Ref.IntRef()
      val entitySubject = (target as com.welredor.android.network.a)
      val counter: (Any?) -> Any? = {
         // Resets the numbering for this subscription.
         selectedTimestamp.element = 0
         Unit
      }
      // Kind 10 makes accept invoke the counter lambda.
      val counterCallback = DispatchingCallback2(counter, 10)
      val single = io.reactivex.internal.operators.single.f(upstream, counterCallback, 1)
      val retry = RetryWithBackoff(selectedTimestamp, entitySubject, 0)
      // Kind 11 makes apply route to RetryWithBackoff.
      val retryCallback = DispatchingCallback2(retry, 11)
      // Uses the fused Flowable when the operator offers one, otherwise wraps the Single, before
      // attaching the retry handler.
      val flowable = if ((single as Any) is FuseToFlowable<*>) (single as FuseToFlowable<Any>).fuseToFlowable() else SingleToFlowable(single)
      return io.reactivex.internal.operators.flowable.b0(io.reactivex.internal.operators.flowable.p(flowable, retryCallback, 3))
   }

   /**
    * arg0 must be a Pair, or the cast throws before the target runs.
    */
   override fun apply(arg0: Any, arg1: Any): Any? {
      return (target as SwitchFunction5).invoke(
         arg0 as Pair<*, *>,
         arg1
      )
   }
}
