/*
 * Wraps one adapter object and exposes it through many callback interfaces. Each override casts
 * adapter to the one type it expects, so only the override that matches the wrapped object may be
 * called; any other throws ClassCastException. index is read only in apply, where it decides
 * whether the function's result is returned or replaced. The other overrides update push status,
 * commit input content, retry an installation id, log a remote-config fetch and end a list
 * refresh, while get never touches adapter.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputContentInfo
import at.syrodor.filter.screens.subnavigators.FilterNavigatorScreen
import at.syrodor.notifications.firebase.PendingStatus
import at.syrodor.notifications.firebase.PushRegistration
import at.syrodor.whlog.LogCategory
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a wrapped object to several callback interfaces; [index] selects what the
 * wrapped function's result is used for.
 */
class FunctionAdapter(@JvmField val adapter: Any?, @JvmField val index: Int) : Consumer<Any?>, Function<Any, Any>, syc,
    io.reactivex.d, ua9, gb6, os5, tw2, in6, BiPredicate<Any, Any> {

    override fun accept(t: Any?) {
        (adapter as (Any?) -> Any?).invoke(t)
    }

    override fun apply(t: Any): Any {
        return when (index) {
            // For example, index 4 returns f(t), while index 3 calls f(t) and returns the fixed
            // value below instead.
            1, 2, 4, 6, 7, 8, 9, 20 -> (adapter as (Any) -> Any).invoke(t)
            else -> {
                (adapter as (Any) -> Any?).invoke(t)
                io.reactivex.internal.operators.completable.g.b
            }
        }
    }

    override fun b(t: io.reactivex.b) {
        with(adapter as PushRegistration) {
            // The update runs only when lastStatus is not NONE. An exception from updateViewStatus
            // is logged and swallowed, so t below is still completed on every path.
            if (lastStatus != PendingStatus.NONE) {
                try {
                    updateViewStatus.invoke()
                } catch (e: Exception) {
                    WhLog.Forest.error(LogCategory.PUSH, null, e, "Failed to update push to backend!")
                }
            }
        }
        t.onComplete()
    }

    override fun c() {
        (adapter as kotlinx.coroutines.b<Unit>).S(Unit)
    }

    override fun e(resources: iie, flags: Int, opts: Bundle?): Boolean {
        val view = adapter as yh0
        var bundle = opts
        // Bit 0 of flags asks for read permission on the content first. If requestPermission
        // throws, the method returns false before it builds anything.
        if ((flags and 1) != 0) {
            try {
                ((resources.b as f35).b as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val contentInfo = (resources.b as f35).b as InputContentInfo
            // Copies opts into a new Bundle so the caller's bundle is left unchanged, or starts an
            // empty one when opts is null.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val impl = resources.b as f35
        val description = (impl.b as InputContentInfo).description
        val contentUri = (impl.b as InputContentInfo).contentUri
        val data = ClipData(description, ClipData.Item(contentUri))
        val builder: su2
        // On API 31 and later rlf is built from the clip and 2; earlier versions fill a tu2 with
        // the same two values, so both paths share the calls below.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = rlf(data, 2)
        } else {
            val compatBuilder = tu2()
            builder = compatBuilder
            compatBuilder.b = data
            compatBuilder.c = 2
        }
        builder.f((impl.b as InputContentInfo).linkUri)
        builder.setExtras(bundle)
        // Returns true only when bee.l gives back null for the view and the built object.
        return bee.l(view, builder.build()) == null
    }

    override fun f(task: d3d<*>): Any? {
        val installations = adapter as bv9
        // A successful task is returned unchanged, and so is a failed one whose error is null, has
        // an empty message or lacks FID_ALREADY_USED:.
        if (!task.k()) {
            val error = task.h()
            if (error != null && !TextUtils.isEmpty(error.message) && error.message!!.contains("FID_ALREADY_USED:")) {
                (installations.d as com.google.firebase.installations.a).c.k().delete()
                // Calls delete through installations.d first, then returns installations.A() in
                // place of the failed task.
                return installations.A()
            }
        }
        return task
    }

    /**
     * Builds a new as5 on each call.
     */
    override fun get(): Any = as5()

    override fun k(task: d3d<*>) {
        val manager = adapter as RemoteConfigManager
        // On success it logs the updated flag from the task result, otherwise a plain failure
        // message. Both go to the DEBUG category, and nothing is rethrown.
        if (task.k()) {
            val updated = task.i() as Boolean?
            WhLog.Forest.debug(LogCategory.DEBUG, manager, "Fetch and activate succeeded - Config params updated: $updated")
            return
        }
        WhLog.Forest.debug(LogCategory.DEBUG, manager, "Fetch failed")
    }

    override fun onRefresh() {
        val screen = adapter as FilterNavigatorScreen
        // Redraws the list, then clears the refreshing state so the swipe indicator stops.
        screen.adapter.notifyDataSetChanged()
        screen.swipeRefreshLayout.isRefreshing = false
    }

    override fun test(key: Any, value: Any): Boolean {
        return (adapter as (Any, Any) -> Boolean).invoke(key, value)
    }
}
