/*
 * On invoke, returns what f on the screen's getKoin().c.d yields for a requested class:
 * PulseTracker when selector is 0, AzaStoreImpl otherwise.
 */
package unnamed

import at.syrodor.aza.bapAza.BapAzaFormScreen
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.tracking.pulse.PulseTracker
import kotlin.jvm.internal.Reflection

class BapAzaKoinFactory(
    val screen: BapAzaFormScreen,
    val selector: Int,
) : Function0<Any?> {

    /**
     * Any selector other than 0, including negative values, takes the AzaStoreImpl branch, and the
     * result is untyped.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // PulseTracker
            val context = screen.getKoin().c.d
            context.f(null, null, Reflection.getOrCreateKotlinClass(PulseTracker::class.java))
        }
        else -> {
            // AzaStoreImpl
            val context = screen.getKoin().c.d
            context.f(null, null, Reflection.getOrCreateKotlinClass(AzaStoreImpl::class.java))
        }
    }
}
