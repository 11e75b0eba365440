/*
 * Adapts one target object to several callback interfaces: RxJava consumer, function and
 * predicate, a synchronized section, a task continuation and a refresh listener. The constructor's
 * index picks the branch in accept, apply and test. execute, then and onRefresh ignore index and
 * rely only on the type that target is cast to.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import at.syrodor.useralerts.screen.list.UserAlertListScreen

import com.welredor.android.TriggersProviderImpl

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import java.util.concurrent.CountDownLatch

/**
 * target must match the method actually called: a lambda for accept, apply and test, otherwise an
 * EventStoreHolder, CountDownLatch or UserAlertListScreen. A mismatch fails with
 * ClassCastException only when that method runs.
 */
class DispatchingCallback(private val target: Any, private val index: Int): Consumer<Any>, Function<Any, Any>, Predicate<Any>, SynchronizedSection, TaskContinuation, RefreshListener {
    override fun accept(t: Any?) {
        // Every branch, including else, makes the same call, so any index works here and the
        // lambda's return value is dropped.
        when (index) {
            3 ->
                (target as (Any?) -> Any?)(t)
            6 -> (target as (Any?) -> Any?)(t)
            12 ->
                (target as (Any?) -> Any?)(t)
            13 -> (target as (Any?) -> Any?)(t)
            15 -> (target as (Any?) -> Any?)(t)
            25 ->
                (target as (Any?) -> Any?)(t)
            26 -> (target as (Any?) -> Any?)(t)
            else -> (target as (Any?) -> Any?)(t)
        }
    }

    override fun apply(t: Any): Any? {
        return when (index) {
            0 -> (target as (Any) -> Any?)(t)
            1 -> (target as (Any) -> Any?)(t)
            2 -> (target as (Any) -> Any?)(t)
            4 -> (target as (Any) -> Any?)(t)
            5 -> (target as (Any) -> Any?)(t)
            7 -> (target as (Any) -> Any?)(t)
            // Index 9 runs target only for its effect and returns a fixed value from the RxJava
            // class instead of target's result.
            9 -> {
                (target as (Any) -> Any?)(t)
                io.reactivex.internal.operators.completable.g.b
            }
            10 -> (target as (Any) -> Any?)(t)
            11 -> (target as (Any) -> Any?)(t)
            // From index 16 on, and for any index not listed, target and t go to a static
            // TriggersProviderImpl helper chosen by index.
            16 -> TriggersProviderImpl.C(target as (Any?) -> Any?, t)
            17 -> TriggersProviderImpl.t(target as (Any?) -> Any?, t)
            18 -> TriggersProviderImpl.r(target as (Any?) -> Any?, t)
            19 -> TriggersProviderImpl.h(target as (Any?) -> Any?, t)
            20 -> TriggersProviderImpl.b(target as (Any?) -> Any?, t)
            21 -> TriggersProviderImpl.i(target as (Any?) -> Any?, t)
            else -> TriggersProviderImpl.c(target as (Any?) -> Any?, t)
        }
    }

    override fun execute(): Any? {
        val eventStore = (target as EventStoreHolder).eventStore as EventStore
        val db: SQLiteDatabase = eventStore.database()
        // The delete of dropped log events and the update of the metrics upload time commit
        // together or not at all.
        db.beginTransaction()
        try {
            db.compileStatement("DELETE FROM log_event_dropped").execute()

            // Record the clock value of the metrics upload.
            db.compileStatement(
                "UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.metricsClock.getTime()
            )
                .execute()
            // Without this mark, endTransaction rolls back both the delete and the update.
            db.setTransactionSuccessful()
        } finally {
            // Runs even if a statement throws; the transaction then ends unmarked and rolls back.
            db.endTransaction()
        }
        return null
    }

    override fun then(task: TaskResult): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun onRefresh() {
        with(target as UserAlertListScreen) {
            (binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            userAlertListUm.reload()
        }
    }

    override fun test(t: Any): Boolean {
        when (index) {
            8 -> {
                return (target as (Any) -> Boolean)(t)
            }
            14 -> {
                return (target as (Any) -> Boolean)(t)
            }
            else -> {
                return (target as (Any) -> Boolean)(t)
            }
        }
    }
}
