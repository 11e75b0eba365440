/*
 * When called as a Callable, performs one of five operations on a g target, chosen by kind. Kind 0
 * wires and subscribes the main reactive chain. Kind 1 closes A() and calls d() on s, the
 * disposable container that kind 0 fills. Kind 2 forces a lazy value and calls C0, and kind 3
 * passes the component to z.a. Any other kind clears z with null and calls C0. Kind 0 returns null
 * when the loop is already running, and every other path returns Unit.
 */
package unnamed

import com.welredor.android.internal.e
import com.welredor.android.internal.g
import java.util.concurrent.Callable

class ReactiveLoopTask(
    val target: g,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? =
        when (kind) {
            // Starts the main reactive loop unless it is already running
            0 -> {
                var result: Unit? = null
                // When the s.b flag is set, only a log line is written and the call returns null
                // rather than Unit.
                if (!target.s.b) {
                    try {
                        val disposables = target.s
                        val fetchingConfigProvider = target.q
                        val configFetch = fetchingConfigProvider.a()
                        val source = target.K().b
                        val mapper = WelredorLambda(target, 2)
                        val mapped = source.map(RxFunctionAdapter(mapper, 10))
                        val comparer = DistinctComparer(3)
                        // The comparer drops consecutive equal mapped values, so the switch below
                        // is not retriggered by repeats.
                        val distinct = mapped.distinctUntilChanged(
                            RxFunctionAdapter(comparer, 11) as io.reactivex.functions.d<Any?, Any?>,
                        )
                        val switcher = com.welredor.android.internal.f(target)
                        // switchMapCompletable drops the previous inner completable whenever a new
                        // distinct value arrives. That inner chain is combined with the config
                        // fetch completable.
                        val merged = io.reactivex.a.f(configFetch, distinct.switchMapCompletable(RxFunctionAdapter(switcher, 13)))
                        val finalAction = WelredorAction(target, 2)
                        val emptyCallback = io.reactivex.internal.functions.n.d
                        val emptyHandler = io.reactivex.internal.functions.n.c
                        // The subscription is added to target.s, which is what kind 1 later calls
                        // d() on.
                        disposables.b(
                            io.reactivex.rxkotlin.b.a(
                                io.reactivex.internal.operators.completable.k(merged, emptyCallback, emptyHandler, emptyHandler, finalAction)
                                    .j(io.reactivex.schedulers.e.c),
                                WelredorLambda(target, 3),
                                io.reactivex.rxkotlin.b.c,
                            ),
                        )
                        val tracker = target.A()
                        // The tracker listener is installed only after the subscription has been
                        // registered.
                        tracker.d = TrackerListener(target)
                    } catch (throwable: Throwable) {
                        // A failure while building the chain is reported through F0 instead of
                        // being thrown, and the call still returns Unit.
                        target.F0("Unhandled error starting main reactive loop", throwable)
                    }
                    result = Unit
                } else {
                    SdkLogger.log("Welredor has already been initialized")
                }
                result
            }
            1 -> {
                target.A().close()
                target.s.d()
                Unit
            }
            2 -> {
                // Forces the lazy component to initialize
                (target.i0().get() as e).M.value
                target.C0()
                Unit
            }
            3 -> {
                target.z.a(target.i0().get() as e)
                Unit
            }
            else -> {
                target.z.a(null)
                target.C0()
                Unit
            }
        }
}
