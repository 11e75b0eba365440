package unnamed

import android.app.Activity
import at.syrodor.tracking.zalviria.WhZalviriaImpl

/**
 * Hands the resumed main activity to the parts that need a live, resumed host: the survey tracker
 * starts its SDK once it has both an attached activity and a resumed host.
 */
class LifecycleHandler(private val zalviria: WhZalviriaImpl) {

    fun initialize(activity: Activity) {
        zalviria.onActivityAttached(activity)
        zalviria.onHostResumed()
    }
}
