package unnamed

import at.syrodor.search_views.SearchNavigationView

/**
 * Resolves one dependency from the view's Koin scope: 0 gives AdDetailConfig, any other value
 * PianoTracker.
 */
class SearchNavigationKoinProvider(val view: SearchNavigationView, val selector: Int) : Function0<Any?> {
   public override fun invoke(): Any? {
      val result: Any?
      when (selector) {
         0 -> result = view.getKoin().c.d.f(null, null, AdDetailConfig::class)
         else -> result = view.getKoin().c.d.f(null, null, PianoTracker::class)
      }

      return result
   }
}
