/*
 * A lazy supplier that resolves one of five dependencies from the payment summary screen's Koin
 * container, picked by index each time invoke runs.
 */
package unnamed

import at.syrodor.payment.PaymentSummaryScreen
import at.syrodor.tracking.pulse.PulseTracker

class PaymentSummaryKoinProvider(
    val screen: PaymentSummaryScreen,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Indices 0 to 3 map to fixed types. Every other index, whether negative or above 3,
        // yields PaymentService.
        return when (index) {
            0 -> screen.getKoin().c.d.f(null, null, ListenerRegistry2::class)
            1 -> screen.getKoin().c.d.f(null, null, ListenerRegistry::class)
            2 -> screen.getKoin().c.d.f(null, null, TrackingHolder2::class)
            3 -> screen.getKoin().c.d.f(null, null, PulseTracker::class)
            else -> screen.getKoin().c.d.f(null, null, PaymentService::class)
        }
    }
}
