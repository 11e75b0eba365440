/*
 * Invoking returns the object that the screen's Koin gives for the class selector picks, found
 * through getKoin().c.d.f with two nulls; each call repeats the lookup.
 */
package unnamed

import at.syrodor.myads.reasons.ReasonsScreen
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.pulse.PulseTracker

class KoinServiceProvider12(val screen: ReasonsScreen, val selector: Int) : Function0<Any?> {
   public override fun invoke(): Any? {
      val result: Any?
      when (selector) {
         // Selector 0 gives PianoTracker, 1 PulseTracker, 2 WhBrazeImpl; every other value,
         // negatives included, gives BrazePropertiesBuilder.
         0 -> result = screen.getKoin().c.d.f(null, null, PianoTracker::class)
         1 -> result = screen.getKoin().c.d.f(null, null, PulseTracker::class)
         2 -> result = screen.getKoin().c.d.f(null, null, WhBrazeImpl::class)
         else -> result = screen.getKoin().c.d.f(null, null, BrazePropertiesBuilder::class)
      }

      return result
   }
}
