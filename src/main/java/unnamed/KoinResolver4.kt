/*
 * Returns a Koin-resolved dependency chosen by kind: 0 and 1 give the two registries, and any
 * other value gives Context.
 */
package unnamed

import android.content.Context

class KoinResolver4(val scope: ViewStateBase2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> scope.getKoin().c.d.f(null, null, ListenerRegistry2::class)
        1 -> scope.getKoin().c.d.f(null, null, ListenerRegistry::class)
        else -> scope.getKoin().c.d.f(null, null, Context::class)
    }
}
