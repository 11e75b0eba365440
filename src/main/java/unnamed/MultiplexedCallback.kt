/*
 * Adapts one stored target object to many callback interfaces at once. Inside each method, the
 * integer type code picks which functional type the target is cast to and invoked as. The caller
 * must pair a target with a code these methods expect, because a mismatched pair fails with a
 * ClassCastException only when the callback fires. apply and onSubscribe ignore the code, while
 * applyDispatch, accept, onSuccess and onRefresh branch on it.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.login.SetUserDataCallback
import at.syrodor.tenant_profile.screens.LessorExchangeArchiveScreen
import at.syrodor.tenant_profile.screens.LessorOverviewScreen
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.e
import io.reactivex.e0
import io.reactivex.functions.g
import io.reactivex.functions.j
import io.reactivex.functions.o
import io.reactivex.s
import kotlin.Triple

class MultiplexedCallback(val target: Any, val type: Int) :
    o, FutureFunction, RefreshListener, Marker, Readable, g, SuccessListener, j {

    override fun apply(o: Any): ListenableFuture<*> {
        return (target as SwitchLambda3).invoke(o) as ListenableFuture<*>
    }

    /**
     * Codes 0, 16, 17 and 18 all invoke a MiscFunction1 but expect different result types. Any
     * code without its own branch, such as 4 or 5, falls to the last branch, which needs a
     * DispatchingFunction2 that returns an Int.
     */
    override fun applyDispatch(o: Any): Any? {
        return when (type) {
            0 -> (target as MiscFunction1).invoke(o) as MappedResult
            1 -> (target as MappingLambda).invoke(o) as Triple<*, *, *>
            2 -> (target as MappingLambda).invoke(o) as e
            6 -> (target as (Any?) -> Any?).invoke(o) as Void?
            9 -> (target as SwitchLambda3).invoke(o) as e0<*>
            10 -> (target as LookalikeHandler).invoke(o) as s<*>
            12 -> (target as LookalikeHandler).invoke(o) as e0<*>
            13 -> (target as LambdaDispatcher4).invoke(o) as e0<*>
            16 -> (target as MiscFunction1).invoke(o) as Boolean
            17 -> (target as MiscFunction1).invoke(o) as Long
            18 -> (target as MiscFunction1).invoke(o) as Boolean
            21 -> (target as DispatchingFunction2).invoke(o) as e
            22 -> (target as ConvertingLambda).invoke(o) as ConvertedResult
            23 -> (target as ConvertingLambda).invoke(o) as e
            24 -> (target as LambdaDispatcher4).invoke(o) as e
            25 -> (target as (Any?) -> Any?).invoke(o) as e
            26 -> (target as LambdaDispatcher4).invoke(o) as e
            27 -> (target as MetricsFunction).invoke(o) as e0<*>
            else -> (target as DispatchingFunction2).invoke(o) as Int
        }
    }

    override fun accept(o: Any) {
        when (type) {
            // Codes 8 and 11 go to LookalikeHandler, and every other code is treated as a
            // plain one-argument function.
            8, 11 -> (target as LookalikeHandler).invoke(o)
            else -> (target as (Any?) -> Any?).invoke(o)
        }
    }

    /**
     * Only code 7 treats the target as a SetUserDataCallback; every other code expects a
     * SwitchLambda3.
     */
    override fun onSuccess(o: Any) {
        when (type) {
            7 -> {
                (target as SetUserDataCallback).invoke(o)
            }
            else -> {
                (target as SwitchLambda3).invoke(o)
            }
        }
    }

    override fun onSubscribe(image: ImageProxy) {
        val handler = target as ImageProxyHandler
        val lock = handler.lock
        // The image count is raised while holding the handler's own lock object, and handleImage
        // runs only after the lock is released.
        synchronized(lock) {
            handler.imageCount++
            Unit
        }
        handler.handleImage(image)
    }

    override fun onRefresh() {
        // Code 3 means the target is a LessorExchangeArchiveScreen, and every other code is taken
        // as a LessorOverviewScreen. In both cases the refresh spinner is turned off before the
        // paging adapter reloads.
        when (type) {
            3 -> {
                (target as LessorExchangeArchiveScreen).let { view ->
                    val binding = view.binding
                    (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
                    view.pagingAdapter.refresh()
                }
            }
            else -> {
                (target as LessorOverviewScreen).let { view ->
                    val binding = view.binding
                    (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
                    view.pagingAdapter.refresh()
                }
            }
        }
    }
}
