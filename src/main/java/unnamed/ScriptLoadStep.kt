/*
 * Performs one step of a ScriptSession's script pipeline, picked by kind: publishing a fetched
 * script, checking it with the session filter, caching it, scheduling periodic reloads, or
 * exposing the cached script as a reactive source. All kinds read or write session.lastScript,
 * which must be either EmptyUserState or a UserIdChangedEvent holding the script text. Any other
 * value reaches ThrowHelper.throwNoWhenBranchMatched.
 */
package unnamed

import java.util.concurrent.TimeUnit

class ScriptLoadStep(
    val owner: ScriptSession,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun invoke(input: Any?): Any? {
        val unit = Unit
        var result: Any? = null

        val session = owner
        when (kind) {
            0 -> {
                val s = input as String
                session.scriptSource.updates.onNext(s)
                return unit
            }

            1 -> {
                val s = input as String
                if ((session.scriptFilter)(s) as Boolean) {
                    result = s
                } else {
                    val sb = StringBuilder()
                    sb.append("Fetched script is not usable by the engine (type: ")
                    sb.append(if (s.contains("{")) "json" else if (s.contains("/*!")) "legacy javascript" else "unknown")
                    sb.append(")")
                    SharedFunctions.throwIllegalArgumentFor(sb.toString())
                }
                return result
            }

            2 -> {
                val s = input as String
                // h becomes UserIdChangedEvent only when the cached script equals s. An empty
                // cache or a different script becomes EmptyUserState, which triggers the save
                // below. For example, with "a" cached, input "b" is saved, while input "a" does
                // nothing.
                var h: Any = session.lastScript
                if (h !is EmptyUserState) {
                    if (h !is UserIdChangedEvent) {
                        ThrowHelper.throwNoWhenBranchMatched()
                        return null
                    }
                    val current = h.value
                    h = if (current == s) UserIdChangedEvent(current) else EmptyUserState
                }

                if (h is EmptyUserState) {
                    session.scriptStore.save(s)
                    session.lastScript = BuiltinSerializers.optionalOf(s)
                    return unit
                }
                if (h is UserIdChangedEvent) {
                    val cached = h.value as String
                    return unit
                }

                ThrowHelper.throwNoWhenBranchMatched()
                return null
            }

            3 -> {
                // Reload the script on the session's scheduler and expose it as a Maybe
                val script = session.loadScript()

                val observed = script.c(session.schedulers.background())
                val wrapped = io.reactivex.internal.operators.maybe.b(observed, 1)
                return io.reactivex.internal.operators.maybe.n(wrapped)
            }

            4 -> {
                val period = input as Long

                val h = session.lastScript
                val timeUnit = TimeUnit.SECONDS
                val ticks: io.reactivex.n<Long>
                // With no cached script, the first tick fires at once; otherwise the first reload
                // waits a full period. For example, period 60 gives ticks at 0, 60 and 120 seconds
                // without a cache, and at 60 and 120 with one.
                if (h is EmptyUserState) {
                    ticks = io.reactivex.n.interval(0L, period, timeUnit)
                } else {
                    if (h !is UserIdChangedEvent) {
                        ThrowHelper.throwNoWhenBranchMatched()
                        return result
                    }
                    val cached = h.value as String
                    ticks = io.reactivex.n.interval(period, timeUnit)
                }

                val refreshStep = ScriptLoadStep(session, 3)
                // switchMapMaybe drops a still-pending reload when the next tick arrives, so
                // reloads never overlap.
                result = ticks.switchMapMaybe(FunctionAdapter(refreshStep, 4))
                return result
            }

            else -> {
                var h: Any = session.lastScript
                var source: Any? = null
                // A cached script is wrapped with maybe.l after a null check and carried in a
                // UserIdChangedEvent; an empty cache yields maybe.c.a instead.
                if (h !is EmptyUserState) {
                    if (h !is UserIdChangedEvent) {
                        ThrowHelper.throwNoWhenBranchMatched()
                        return result
                    }
                    source = h.value as String
                    io.reactivex.internal.functions.n.d(source, "item is null")
                    val just = io.reactivex.internal.operators.maybe.l(source)
                    h = UserIdChangedEvent(just)
                }

                if (h is EmptyUserState) {
                    source = io.reactivex.internal.operators.maybe.c.a
                } else {
                    if (h !is UserIdChangedEvent) {
                        ThrowHelper.throwNoWhenBranchMatched()
                        return result
                    }
                    source = h.value
                }

                result = source as io.reactivex.i<*>
                return result
            }
        }
    }
}
