/*
 * Function0 resolving a Koin dependency from the view on each invoke, with no qualifier or
 * parameters: selector 0 gives AdDetailConfig, any other value PianoTracker.
 */
package unnamed

import at.syrodor.search_views.SearchNavigationView
import at.syrodor.tracking.piano.PianoTracker

class SearchNavigationKoinProvider(val view: SearchNavigationView, val selector: Int) : Function0<Any?> {
   public override fun invoke(): Any? {
      val result: Any?
      when (selector) {
         0 -> result = view.getKoin().get<AdDetailConfig>(AdDetailConfig::class, null, null)
         else -> result = view.getKoin().get<PianoTracker>(PianoTracker::class, null, null)
      }

      return result
   }
}
